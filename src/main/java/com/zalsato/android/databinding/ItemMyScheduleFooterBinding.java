/*
 * Binds the item_my_schedule_footer layout to typed fields: a ConstraintLayout root and two
 * TextViews found by ID. Both inflate overloads inflate the layout and pass it to bind. Callers
 * with an existing view can call bind directly. Either path ends in the private constructor, so
 * every field is set once and holds a view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemMyScheduleFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hoursLabelTextView;

  @NonNull
  public final TextView hoursTotalTextView;

  @NonNull
  public final ConstraintLayout scheduleFooterContainerLayout;

  private ItemMyScheduleFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hoursLabelTextView, @NonNull TextView hoursTotalTextView,
      @NonNull ConstraintLayout scheduleFooterContainerLayout) {
    this.rootView = rootView;
    this.hoursLabelTextView = hoursLabelTextView;
    this.hoursTotalTextView = hoursTotalTextView;
    this.scheduleFooterContainerLayout = scheduleFooterContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyScheduleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyScheduleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind gets the footer itself, not the parent that inflate
    // returns when attaching. addView below attaches it when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_schedule_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyScheduleFooterBinding bind(@NonNull View rootView) {
    // `id` holds the ID of the first missing view, reported in the exception below.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.hours_label_text_view;
      TextView hoursLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabelTextView == null) {
        break missingId;
      }

      id = R.id.hours_total_text_view;
      TextView hoursTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTotalTextView == null) {
        break missingId;
      }

      // The container field reuses the root, so it is the same view as getRoot(). A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout scheduleFooterContainerLayout = (ConstraintLayout) rootView;

      return new ItemMyScheduleFooterBinding((ConstraintLayout) rootView, hoursLabelTextView,
          hoursTotalTextView, scheduleFooterContainerLayout);
    }
    // For example, if only hours_total_text_view is absent, id holds that ID and the message ends
    // with a name of the form package:id/hours_total_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
