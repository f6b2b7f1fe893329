/*
 * Binds the _shift_resources_section layout: a LinearLayout root, also exposed as
 * resourcesInfoContainerLayout, that holds an ImageView and a TextView. bind can be reached
 * through inflate or called directly, as ShiftCardBinding does for its resources include. It fails
 * on the first child it cannot find, and the error names that child's id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ShiftResourcesSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resourcesImage;

  @NonNull
  public final LinearLayout resourcesInfoContainerLayout;

  @NonNull
  public final TextView resourcesView;

  private ShiftResourcesSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView resourcesImage, @NonNull LinearLayout resourcesInfoContainerLayout,
      @NonNull TextView resourcesView) {
    this.rootView = rootView;
    this.resourcesImage = resourcesImage;
    this.resourcesInfoContainerLayout = resourcesInfoContainerLayout;
    this.resourcesView = resourcesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftResourcesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftResourcesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches the root, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout._shift_resources_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftResourcesSectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // resources_image is checked first. If both children are missing, the error therefore names
      // resources_image, not resources_view.
      id = R.id.resources_image;
      ImageView resourcesImage = ViewBindings.findChildViewById(rootView, id);
      if (resourcesImage == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout resourcesInfoContainerLayout = (LinearLayout) rootView;

      id = R.id.resources_view;
      TextView resourcesView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and, through the earlier cast, as
      // resourcesInfoContainerLayout, so both fields point at one view.
      return new ShiftResourcesSectionBinding((LinearLayout) rootView, resourcesImage,
          resourcesInfoContainerLayout, resourcesView);
    }
    // Turns the int id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
