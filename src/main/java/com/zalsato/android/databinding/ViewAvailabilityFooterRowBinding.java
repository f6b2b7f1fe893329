/*
 * Binds the availability footer row, a LinearLayout root holding one required ShapeableImageView.
 * inflate creates the layout and calls bind, which finds that image by id and throws naming it if
 * it is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewAvailabilityFooterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView footerRoundedImageView;

  private ViewAvailabilityFooterRowBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView footerRoundedImageView) {
    this.rootView = rootView;
    this.footerRoundedImageView = footerRoundedImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailabilityFooterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailabilityFooterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent's layout params; attaching, when asked for, happens in the
    // next step, so the returned root stays the footer's LinearLayout.
    View root = inflater.inflate(R.layout.view_availability_footer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailabilityFooterRowBinding bind(@NonNull View rootView) {
    // With only one required child, a single check replaces the labelled block used where several
    // views are looked up.
    int id = R.id.footer_rounded_image_view;
    ShapeableImageView footerRoundedImageView = ViewBindings.findChildViewById(rootView, id);
    if (footerRoundedImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be the footer's LinearLayout, otherwise ClassCastException is
    // thrown.
    return new ViewAvailabilityFooterRowBinding((LinearLayout) rootView, footerRoundedImageView);
  }
}
