/*
 * Binds the _shift_additional_info_section layout: a LinearLayout root with two relative
 * containers, one for comments and one for coworkers, each pairing an image with a count text
 * view. inflate builds the tree and hands the root to bind, which can also adopt an existing tree.
 * bind looks up the six children by id in order and either returns a binding with every field set
 * or throws, naming the first id that was not found.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ShiftAdditionalInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because the container id is on the root.
   */
  @NonNull
  public final LinearLayout additionalInfoContainerLayout;

  @NonNull
  public final RelativeLayout commentsCountContainerLayout;

  @NonNull
  public final ImageView commentsCountImage;

  @NonNull
  public final TextView commentsCountView;

  @NonNull
  public final RelativeLayout coworkersCountContainerLayout;

  @NonNull
  public final ImageView coworkersCountImage;

  @NonNull
  public final TextView coworkersCountView;

  private ShiftAdditionalInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalInfoContainerLayout,
      @NonNull RelativeLayout commentsCountContainerLayout,
      @NonNull ImageView commentsCountImage, @NonNull TextView commentsCountView,
      @NonNull RelativeLayout coworkersCountContainerLayout,
      @NonNull ImageView coworkersCountImage, @NonNull TextView coworkersCountView) {
    this.rootView = rootView;
    this.additionalInfoContainerLayout = additionalInfoContainerLayout;
    this.commentsCountContainerLayout = commentsCountContainerLayout;
    this.commentsCountImage = commentsCountImage;
    this.commentsCountView = commentsCountView;
    this.coworkersCountContainerLayout = coworkersCountContainerLayout;
    this.coworkersCountImage = coworkersCountImage;
    this.coworkersCountView = coworkersCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftAdditionalInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftAdditionalInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params only. The view is attached below only
    // when attachToParent is true, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout._shift_additional_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftAdditionalInfoSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-view error.
      LinearLayout additionalInfoContainerLayout = (LinearLayout) rootView;

      // Lookups search below the root, not just its direct children. A missing comments container
      // stops bind here, and the error names comments_count_container_layout.
      id = R.id.comments_count_container_layout;
      RelativeLayout commentsCountContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountContainerLayout == null) {
        break missingId;
      }

      id = R.id.comments_count_image;
      ImageView commentsCountImage = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountImage == null) {
        break missingId;
      }

      id = R.id.comments_count_view;
      TextView commentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountView == null) {
        break missingId;
      }

      id = R.id.coworkers_count_container_layout;
      RelativeLayout coworkersCountContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (coworkersCountContainerLayout == null) {
        break missingId;
      }

      id = R.id.coworkers_count_image;
      ImageView coworkersCountImage = ViewBindings.findChildViewById(rootView, id);
      if (coworkersCountImage == null) {
        break missingId;
      }

      id = R.id.coworkers_count_view;
      TextView coworkersCountView = ViewBindings.findChildViewById(rootView, id);
      if (coworkersCountView == null) {
        break missingId;
      }

      return new ShiftAdditionalInfoSectionBinding((LinearLayout) rootView,
          additionalInfoContainerLayout, commentsCountContainerLayout, commentsCountImage,
          commentsCountView, coworkersCountContainerLayout, coworkersCountImage, coworkersCountView
          );
    }
    // Reached only through a break, with id still set to the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
