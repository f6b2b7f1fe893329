/*
 * Holds one row of a publish summary from item_schedule_publish_summary_row: a LinearLayout root
 * with a change-type image and two container layouts for the new and old shift. inflate builds the
 * tree, and bind finds the three children in the order image, new container, old container. A
 * missing child stops the search, and the exception names it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemSchedulePublishSummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changeTypeImageView;

  @NonNull
  public final LinearLayout newShiftContainerLayout;

  @NonNull
  public final LinearLayout oldShiftContainerLayout;

  private ItemSchedulePublishSummaryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changeTypeImageView,
      @NonNull LinearLayout newShiftContainerLayout,
      @NonNull LinearLayout oldShiftContainerLayout) {
    this.rootView = rootView;
    this.changeTypeImageView = changeTypeImageView;
    this.newShiftContainerLayout = newShiftContainerLayout;
    this.oldShiftContainerLayout = oldShiftContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchedulePublishSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchedulePublishSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, not by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.item_schedule_publish_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulePublishSummaryRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed lookup can report it.
    int id;
    // A null from any lookup breaks here to the error path. Because lookups run in a fixed order,
    // if both containers are missing the message names new_shift_container_layout, the first one
    // checked.
    missingId: {
      id = R.id.change_type_image_view;
      ImageView changeTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeTypeImageView == null) {
        break missingId;
      }

      id = R.id.new_shift_container_layout;
      LinearLayout newShiftContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newShiftContainerLayout == null) {
        break missingId;
      }

      id = R.id.old_shift_container_layout;
      LinearLayout oldShiftContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldShiftContainerLayout == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ItemSchedulePublishSummaryRowBinding((LinearLayout) rootView, changeTypeImageView,
          newShiftContainerLayout, oldShiftContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
