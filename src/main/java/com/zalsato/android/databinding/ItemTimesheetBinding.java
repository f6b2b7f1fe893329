/*
 * Gives callers typed references to the views of the item_timesheet layout, whose root is a
 * LinearLayout. inflate builds the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind resolves seven views by id, in field-name order, and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemTimesheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView entriesDaysCountView;

  @NonNull
  public final TextView entriesHoursCountView;

  /**
   * Typed as LinearLayout, so the layout must use that class for this id or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout totalDaysContainer;

  @NonNull
  public final TextView totalDaysView;

  @NonNull
  public final LinearLayout totalHoursContainer;

  @NonNull
  public final TextView totalHoursView;

  /**
   * Private, so only bind creates instances, after all seven lookups have succeeded.
   */
  private ItemTimesheetBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull TextView entriesDaysCountView, @NonNull TextView entriesHoursCountView,
      @NonNull LinearLayout totalDaysContainer, @NonNull TextView totalDaysView,
      @NonNull LinearLayout totalHoursContainer, @NonNull TextView totalHoursView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.entriesDaysCountView = entriesDaysCountView;
    this.entriesHoursCountView = entriesHoursCountView;
    this.totalDaysContainer = totalDaysContainer;
    this.totalDaysView = totalDaysView;
    this.totalHoursContainer = totalHoursContainer;
    this.totalHoursView = totalHoursView;
  }

  /**
   * Returns the LinearLayout root bind was given, typed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_timesheet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast when the binding is constructed.
   */
  @NonNull
  public static ItemTimesheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break; with several
      // missing, only the first in this order is reported.
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.entries_days_count_view;
      TextView entriesDaysCountView = ViewBindings.findChildViewById(rootView, id);
      if (entriesDaysCountView == null) {
        break missingId;
      }

      id = R.id.entries_hours_count_view;
      TextView entriesHoursCountView = ViewBindings.findChildViewById(rootView, id);
      if (entriesHoursCountView == null) {
        break missingId;
      }

      id = R.id.total_days_container;
      LinearLayout totalDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysContainer == null) {
        break missingId;
      }

      id = R.id.total_days_view;
      TextView totalDaysView = ViewBindings.findChildViewById(rootView, id);
      if (totalDaysView == null) {
        break missingId;
      }

      id = R.id.total_hours_container;
      LinearLayout totalHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursContainer == null) {
        break missingId;
      }

      id = R.id.total_hours_view;
      TextView totalHoursView = ViewBindings.findChildViewById(rootView, id);
      if (totalHoursView == null) {
        break missingId;
      }

      // Five TextView and two LinearLayout parameters share types, so the arguments must stay in
      // constructor order or views would be silently mis-wired.
      return new ItemTimesheetBinding((LinearLayout) rootView, dateView, entriesDaysCountView,
          entriesHoursCountView, totalDaysContainer, totalDaysView, totalHoursContainer,
          totalHoursView);
    }
    // Builds the message from the resource name, e.g. one ending in id/total_hours_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
