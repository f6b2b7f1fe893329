/*
 * Gives typed access to a row button made of a badge, a guideline, a label and left and right
 * icons inside a ConstraintLayout root. Callers either inflate the row, optionally adding it to a
 * parent, or wrap an existing row with bind. bind finds all five children under the root in a
 * fixed order, then casts the root to ConstraintLayout for the returned object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CountBadge;

public final class ViewRowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountBadge rowButtonBadgeView;

  /**
   * Exposed like the visible children, though a Guideline draws nothing and only serves as a
   * position for constraints.
   */
  @NonNull
  public final Guideline rowButtonGuideline;

  @NonNull
  public final TextView rowButtonLabelView;

  @NonNull
  public final ImageView rowButtonLeftIconImageView;

  @NonNull
  public final ImageView rowButtonRightIconImageView;

  private ViewRowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountBadge rowButtonBadgeView, @NonNull Guideline rowButtonGuideline,
      @NonNull TextView rowButtonLabelView, @NonNull ImageView rowButtonLeftIconImageView,
      @NonNull ImageView rowButtonRightIconImageView) {
    this.rootView = rootView;
    this.rowButtonBadgeView = rowButtonBadgeView;
    this.rowButtonGuideline = rowButtonGuideline;
    this.rowButtonLabelView = rowButtonLabelView;
    this.rowButtonLeftIconImageView = rowButtonLeftIconImageView;
    this.rowButtonRightIconImageView = rowButtonRightIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a detached row that the caller must add
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets the row's XML layout params be
    // resolved against it, and addView afterwards appends the row at the end of the parent's
    // children.
    View root = inflater.inflate(R.layout.view_row_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if the badge and guideline are found but the label is absent, id equals
      // row_button_label_view at the break, the error names it, and both icons are left unchecked.
      id = R.id.row_button_badge_view;
      CountBadge rowButtonBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonBadgeView == null) {
        break missingId;
      }

      id = R.id.row_button_guideline;
      Guideline rowButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonGuideline == null) {
        break missingId;
      }

      id = R.id.row_button_label_view;
      TextView rowButtonLabelView = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonLabelView == null) {
        break missingId;
      }

      id = R.id.row_button_left_icon_image_view;
      ImageView rowButtonLeftIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonLeftIconImageView == null) {
        break missingId;
      }

      id = R.id.row_button_right_icon_image_view;
      ImageView rowButtonRightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowButtonRightIconImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException only here, after all five
      // lookups have already succeeded.
      return new ViewRowButtonBinding((ConstraintLayout) rootView, rowButtonBadgeView,
          rowButtonGuideline, rowButtonLabelView, rowButtonLeftIconImageView,
          rowButtonRightIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
