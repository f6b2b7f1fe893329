/*
 * Binds the availability day-row layout, rooted in a LinearLayout, exposing a day-of-week label, a
 * changes indicator and two LinearLayout containers for current and new availabilities. The
 * inflate overloads build the layout and delegate to bind. bind looks up each child by id, in
 * order, and either returns a binding holding all four or throws naming the first one absent.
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

public final class ViewAvailabilityDayRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View changesIndicatorView;

  @NonNull
  public final LinearLayout currentAvailabilitiesContainerLayout;

  @NonNull
  public final TextView dayOfWeekView;

  @NonNull
  public final LinearLayout newAvailabilitiesContainerLayout;

  private ViewAvailabilityDayRowBinding(@NonNull LinearLayout rootView,
      @NonNull View changesIndicatorView,
      @NonNull LinearLayout currentAvailabilitiesContainerLayout, @NonNull TextView dayOfWeekView,
      @NonNull LinearLayout newAvailabilitiesContainerLayout) {
    this.rootView = rootView;
    this.changesIndicatorView = changesIndicatorView;
    this.currentAvailabilitiesContainerLayout = currentAvailabilitiesContainerLayout;
    this.dayOfWeekView = dayOfWeekView;
    this.newAvailabilitiesContainerLayout = newAvailabilitiesContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailabilityDayRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent and no attaching, leaving the caller to add getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailabilityDayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row layout params for that parent
    // while keeping the returned view the row itself.
    View root = inflater.inflate(R.layout.view_availability_day_row, parent, false);
    // Attaching is done here rather than by the inflater. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailabilityDayRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The first null lookup breaks out with id naming that view. If the indicator and day label
    // exist but the current container does not, the error reports
    // current_availabilities_container_layout, and the later lookups never run.
    missingId: {
      id = R.id.changes_indicator_view;
      View changesIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (changesIndicatorView == null) {
        break missingId;
      }

      id = R.id.current_availabilities_container_layout;
      LinearLayout currentAvailabilitiesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailabilitiesContainerLayout == null) {
        break missingId;
      }

      id = R.id.day_of_week_view;
      TextView dayOfWeekView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekView == null) {
        break missingId;
      }

      id = R.id.new_availabilities_container_layout;
      LinearLayout newAvailabilitiesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAvailabilitiesContainerLayout == null) {
        break missingId;
      }

      // The rootView passed to bind must be this layout's LinearLayout top view; the cast throws
      // ClassCastException for any other type.
      return new ViewAvailabilityDayRowBinding((LinearLayout) rootView, changesIndicatorView,
          currentAvailabilitiesContainerLayout, dayOfWeekView, newAvailabilitiesContainerLayout);
    }
    // The message carries the resource name of the failed id, in package:id/entry form, so the
    // missing child is identifiable without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
