/*
 * Binds the two AlertView children of the overlapping time-offs alert layout. inflate adds the
 * layout's views into the given parent and binds that parent. bind throws, naming the id, if
 * either alert view cannot be found.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;

public final class ViewDayConstraintsOverlappingTimeOffsAlertBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, so getRoot returns a
   * view the caller already owned.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AlertView overlappingTimeOffsConflictsAlertView;

  @NonNull
  public final AlertView overlappingTimeOffsHandledAlertView;

  private ViewDayConstraintsOverlappingTimeOffsAlertBinding(@NonNull View rootView,
      @NonNull AlertView overlappingTimeOffsConflictsAlertView,
      @NonNull AlertView overlappingTimeOffsHandledAlertView) {
    this.rootView = rootView;
    this.overlappingTimeOffsConflictsAlertView = overlappingTimeOffsConflictsAlertView;
    this.overlappingTimeOffsHandledAlertView = overlappingTimeOffsHandledAlertView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayConstraintsOverlappingTimeOffsAlertBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_day_constraints_overlapping_time_offs_alert, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDayConstraintsOverlappingTimeOffsAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The conflicts view is looked up first, so if both are absent the message names
      // overlapping_time_offs_conflicts_alert_view.
      id = R.id.overlapping_time_offs_conflicts_alert_view;
      AlertView overlappingTimeOffsConflictsAlertView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingTimeOffsConflictsAlertView == null) {
        break missingId;
      }

      id = R.id.overlapping_time_offs_handled_alert_view;
      AlertView overlappingTimeOffsHandledAlertView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingTimeOffsHandledAlertView == null) {
        break missingId;
      }

      return new ViewDayConstraintsOverlappingTimeOffsAlertBinding(rootView,
          overlappingTimeOffsConflictsAlertView, overlappingTimeOffsHandledAlertView);
    }
    // Reached only by a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
