/*
 * Binds a resource row from item_resource: a LinearLayout root with an arrow image and a name text
 * view. inflate and bind form a single path, inflation first and then lookup. Any View already
 * built from this layout can also be passed straight to bind.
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

public final class ItemResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView resourceName;

  private ItemResourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView resourceName) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.resourceName = resourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params,
    // while the flag below still decides whether it is added.
    View root = inflater.inflate(R.layout.item_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.resource_name;
      TextView resourceName = ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      return new ItemResourceBinding((LinearLayout) rootView, arrowImageView, resourceName);
    }
    // getResourceName turns the stored int id into its package, type and entry name. For example,
    // a missing resource_name child yields a message naming resource_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
