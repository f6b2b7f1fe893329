/*
 * Binds the leave request summary, made of six LinearLayout containers, seven TextViews and one
 * plain View. inflate adds the layout's views into a required parent and then binds that parent,
 * so the binding uses the caller's ViewGroup as its root. bind resolves fourteen children by id in
 * a fixed order and throws on the first missing one. Otherwise it hands all fourteen to the
 * private constructor.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialLeaveRequestSummaryBinding implements ViewBinding {
  /**
   * Typed as a plain View since the root is whatever bind receives; through inflate it is the
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout accountedDaysContainer;

  @NonNull
  public final TextView accountedDaysCountView;

  @NonNull
  public final LinearLayout accountedHoursContainer;

  @NonNull
  public final TextView accountedHoursTextView;

  @NonNull
  public final LinearLayout dayLengthContainer;

  @NonNull
  public final TextView dayLengthTextView;

  @NonNull
  public final LinearLayout daysPerWeekContainerLayout;

  @NonNull
  public final TextView daysPerWeekTitleView;

  @NonNull
  public final LinearLayout hoursPerDayContainer;

  @NonNull
  public final TextView hoursPerDayTextView;

  @NonNull
  public final View separator1View;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final LinearLayout totalHoursContainer;

  @NonNull
  public final TextView totalHoursTextView;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private PartialLeaveRequestSummaryBinding(@NonNull View rootView,
      @NonNull LinearLayout accountedDaysContainer, @NonNull TextView accountedDaysCountView,
      @NonNull LinearLayout accountedHoursContainer, @NonNull TextView accountedHoursTextView,
      @NonNull LinearLayout dayLengthContainer, @NonNull TextView dayLengthTextView,
      @NonNull LinearLayout daysPerWeekContainerLayout, @NonNull TextView daysPerWeekTitleView,
      @NonNull LinearLayout hoursPerDayContainer, @NonNull TextView hoursPerDayTextView,
      @NonNull View separator1View, @NonNull TextView summaryTextView,
      @NonNull LinearLayout totalHoursContainer, @NonNull TextView totalHoursTextView) {
    this.rootView = rootView;
    this.accountedDaysContainer = accountedDaysContainer;
    this.accountedDaysCountView = accountedDaysCountView;
    this.accountedHoursContainer = accountedHoursContainer;
    this.accountedHoursTextView = accountedHoursTextView;
    this.dayLengthContainer = dayLengthContainer;
    this.dayLengthTextView = dayLengthTextView;
    this.daysPerWeekContainerLayout = daysPerWeekContainerLayout;
    this.daysPerWeekTitleView = daysPerWeekTitleView;
    this.hoursPerDayContainer = hoursPerDayContainer;
    this.hoursPerDayTextView = hoursPerDayTextView;
    this.separator1View = separator1View;
    this.summaryTextView = summaryTextView;
    this.totalHoursContainer = totalHoursContainer;
    this.totalHoursTextView = totalHoursTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLeaveRequestSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Despite @Nullable, a null parent is refused here, because the views are inflated into it and
    // it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent itself. That is why
    // there is no attachToParent flag and no addView.
    inflater.inflate(R.layout.partial_leave_request_summary, parent);
    // parent is bound as the root, so lookups cover every child of parent, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static PartialLeaveRequestSummaryBinding bind(@NonNull View rootView) {
    // region R.layout.partial_leave_request_summary
    int id;
    // Ids are tried in alphabetical order and id holds the current one. For example, a layout
    // lacking both day_length_text_view and total_hours_container reports day_length_text_view,
    // since it is tried sixth and the other thirteenth.
    missingId: {
      id = R.id.accounted_days_container;
      // A null result means the id is not found among rootView's children. A match of the wrong
      // type fails the cast on assignment with ClassCastException.
      LinearLayout accountedDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountedDaysContainer == null) {
        break missingId;
      }

      id = R.id.accounted_days_count_view;
      TextView accountedDaysCountView = ViewBindings.findChildViewById(rootView, id);
      if (accountedDaysCountView == null) {
        break missingId;
      }

      id = R.id.accounted_hours_container;
      LinearLayout accountedHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountedHoursContainer == null) {
        break missingId;
      }

      id = R.id.accounted_hours_text_view;
      TextView accountedHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountedHoursTextView == null) {
        break missingId;
      }

      id = R.id.day_length_container;
      LinearLayout dayLengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayLengthContainer == null) {
        break missingId;
      }

      id = R.id.day_length_text_view;
      TextView dayLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayLengthTextView == null) {
        break missingId;
      }

      id = R.id.days_per_week_container_layout;
      LinearLayout daysPerWeekContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysPerWeekContainerLayout == null) {
        break missingId;
      }

      id = R.id.days_per_week_title_view;
      TextView daysPerWeekTitleView = ViewBindings.findChildViewById(rootView, id);
      if (daysPerWeekTitleView == null) {
        break missingId;
      }

      id = R.id.hours_per_day_container;
      LinearLayout hoursPerDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursPerDayContainer == null) {
        break missingId;
      }

      id = R.id.hours_per_day_text_view;
      TextView hoursPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursPerDayTextView == null) {
        break missingId;
      }

      id = R.id.separator_1_view;
      // No narrower type is required here, so any view found under separator_1_view passes.
      View separator1View = ViewBindings.findChildViewById(rootView, id);
      if (separator1View == null) {
        break missingId;
      }

      id = R.id.summary_text_view;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.total_hours_container;
      LinearLayout totalHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursContainer == null) {
        break missingId;
      }

      id = R.id.total_hours_text_view;
      TextView totalHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed, so every @NonNull field gets a view.
      return new PartialLeaveRequestSummaryBinding(rootView, accountedDaysContainer,
          accountedDaysCountView, accountedHoursContainer, accountedHoursTextView,
          dayLengthContainer, dayLengthTextView, daysPerWeekContainerLayout, daysPerWeekTitleView,
          hoursPerDayContainer, hoursPerDayTextView, separator1View, summaryTextView,
          totalHoursContainer, totalHoursTextView);
    }
    // Only the break path arrives here. getResourceName turns the numeric id into its
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // endregion
  }
}
