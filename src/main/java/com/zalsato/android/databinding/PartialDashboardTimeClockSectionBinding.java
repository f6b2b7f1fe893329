/*
 * Binds the time clock section layout to five typed view fields. inflate builds the tree from
 * R.layout.partial_dashboard_time_clock_section, optionally adds it to a parent, and calls bind.
 * bind looks up four children in a fixed order and casts the root to LinearLayout, which it also
 * stores as timeClockSectionContainerLayout. Any child missing under the root ends bind with a
 * NullPointerException naming that child's ID, so a returned binding never has an empty field.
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
import com.google.android.material.card.MaterialCardView;

public final class PartialDashboardTimeClockSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clockingTimeView;

  @NonNull
  public final TextView pressToClockOutView;

  @NonNull
  public final MaterialCardView timeClockInProgressCardView;

  @NonNull
  public final ImageView timeClockOutImage;

  /**
   * This is the root itself, not a child; it is the same reference that getRoot returns.
   */
  @NonNull
  public final LinearLayout timeClockSectionContainerLayout;

  private PartialDashboardTimeClockSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clockingTimeView, @NonNull TextView pressToClockOutView,
      @NonNull MaterialCardView timeClockInProgressCardView, @NonNull ImageView timeClockOutImage,
      @NonNull LinearLayout timeClockSectionContainerLayout) {
    this.rootView = rootView;
    this.clockingTimeView = clockingTimeView;
    this.pressToClockOutView = pressToClockOutView;
    this.timeClockInProgressCardView = timeClockInProgressCardView;
    this.timeClockOutImage = timeClockOutImage;
    this.timeClockSectionContainerLayout = timeClockSectionContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardTimeClockSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root gets no parent-based layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardTimeClockSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false builds the layout params from the parent without
    // adding the view. The manual addView that follows does the attaching, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.partial_dashboard_time_clock_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardTimeClockSectionBinding bind(@NonNull View rootView) {
    // Each lookup first assigns id, so a break leaves id set to the child that failed. For
    // example, if the clocking time and press-to-clock-out views exist but the in-progress card
    // does not, the thrown message names time_clock_in_progress_card_view.
    int id;
    missingId: {
      id = R.id.clocking_time_view;
      TextView clockingTimeView = ViewBindings.findChildViewById(rootView, id);
      if (clockingTimeView == null) {
        break missingId;
      }

      id = R.id.press_to_clock_out_view;
      TextView pressToClockOutView = ViewBindings.findChildViewById(rootView, id);
      if (pressToClockOutView == null) {
        break missingId;
      }

      id = R.id.time_clock_in_progress_card_view;
      MaterialCardView timeClockInProgressCardView = ViewBindings.findChildViewById(rootView, id);
      if (timeClockInProgressCardView == null) {
        break missingId;
      }

      id = R.id.time_clock_out_image;
      ImageView timeClockOutImage = ViewBindings.findChildViewById(rootView, id);
      if (timeClockOutImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. It runs
      // only after all four lookups have succeeded.
      LinearLayout timeClockSectionContainerLayout = (LinearLayout) rootView;

      return new PartialDashboardTimeClockSectionBinding((LinearLayout) rootView, clockingTimeView,
          pressToClockOutView, timeClockInProgressCardView, timeClockOutImage,
          timeClockSectionContainerLayout);
    }
    // This is reached only by a break, and it turns the failing int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
