/*
 * Binds the six child views of the in-progress time entry layout into public final fields. inflate
 * places the layout's views directly inside the given parent and binds that parent, so getRoot
 * later returns the caller's own view group. bind looks the ids up one by one and builds the
 * binding only once all six are found; otherwise it throws with the absent id's name.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.shift_card.ShiftCardInfoLineView;

public final class ViewDashboardTimeEntryInProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each lookup's type is checked only by its assignment. If this id were on a view that is not a
   * LinearLayout, bind would throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout breakInProgressContainer;

  @NonNull
  public final ShiftCardInfoLineView breakInfoLineView;

  @NonNull
  public final TextView breakStartedAtTextView;

  @NonNull
  public final ImageButton showShiftButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  private ViewDashboardTimeEntryInProgressBinding(@NonNull View rootView,
      @NonNull LinearLayout breakInProgressContainer,
      @NonNull ShiftCardInfoLineView breakInfoLineView,
      @NonNull TextView breakStartedAtTextView,
      @NonNull ImageButton showShiftButton,
      @NonNull TextView statusTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.breakInProgressContainer = breakInProgressContainer;
    this.breakInfoLineView = breakInfoLineView;
    this.breakStartedAtTextView = breakStartedAtTextView;
    this.showShiftButton = showShiftButton;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardTimeEntryInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what @NonNull only documents, so a null parent is reported by name before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_dashboard_time_entry_in_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardTimeEntryInProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated ahead of every lookup, so leaving the block by break lets the code after it
    // name the missing view.
    missingId: {
      id = R.id.break_in_progress_container;
      LinearLayout breakInProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (breakInProgressContainer == null) {
        break missingId;
      }

      id = R.id.break_info_line_view;
      ShiftCardInfoLineView breakInfoLineView = ViewBindings.findChildViewById(rootView, id);
      if (breakInfoLineView == null) {
        break missingId;
      }

      id = R.id.break_started_at_text_view;
      TextView breakStartedAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (breakStartedAtTextView == null) {
        break missingId;
      }

      id = R.id.show_shift_button;
      ImageButton showShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (showShiftButton == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out, so every argument here is non-null.
      return new ViewDashboardTimeEntryInProgressBinding(rootView, breakInProgressContainer,
          breakInfoLineView, breakStartedAtTextView, showShiftButton, statusTextView, timeTextView);
    }
    // Turns the numeric id into its resource name, such as one ending in ":id/time_text_view", so
    // the message reads as a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
