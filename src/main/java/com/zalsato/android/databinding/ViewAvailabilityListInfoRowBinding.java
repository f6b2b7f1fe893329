/*
 * Binds the availability list info row, a LinearLayout root holding ten required children. These
 * are the hour, repeat and starting-date text views for the current and changes groups, plus three
 * LinearLayout containers. inflate creates the layout, optionally attaches it, and calls bind.
 * bind looks up each child by id in a fixed order and either builds a binding holding all ten or
 * throws naming the first missing id. No binding with partial views can exist, so callers can use
 * every field without null checks.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewAvailabilityListInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changesMaxHourView;

  @NonNull
  public final TextView changesMinHourView;

  /**
   * Typed as AppCompatTextView, not TextView, so the layout must declare this view with that class
   * or a subclass of it; the same holds for currentRepeatView.
   */
  @NonNull
  public final AppCompatTextView changesRepeatView;

  @NonNull
  public final TextView changesStartingDateView;

  @NonNull
  public final LinearLayout currentAvailabilityInfoContainerLayout;

  @NonNull
  public final TextView currentMaxHourView;

  @NonNull
  public final TextView currentMinHourView;

  @NonNull
  public final AppCompatTextView currentRepeatView;

  @NonNull
  public final LinearLayout newAvailabilitiesContainerLayout;

  @NonNull
  public final LinearLayout newAvailabilityInfoContainerLayout;

  private ViewAvailabilityListInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changesMaxHourView, @NonNull TextView changesMinHourView,
      @NonNull AppCompatTextView changesRepeatView, @NonNull TextView changesStartingDateView,
      @NonNull LinearLayout currentAvailabilityInfoContainerLayout,
      @NonNull TextView currentMaxHourView, @NonNull TextView currentMinHourView,
      @NonNull AppCompatTextView currentRepeatView,
      @NonNull LinearLayout newAvailabilitiesContainerLayout,
      @NonNull LinearLayout newAvailabilityInfoContainerLayout) {
    this.rootView = rootView;
    this.changesMaxHourView = changesMaxHourView;
    this.changesMinHourView = changesMinHourView;
    this.changesRepeatView = changesRepeatView;
    this.changesStartingDateView = changesStartingDateView;
    this.currentAvailabilityInfoContainerLayout = currentAvailabilityInfoContainerLayout;
    this.currentMaxHourView = currentMaxHourView;
    this.currentMinHourView = currentMinHourView;
    this.currentRepeatView = currentRepeatView;
    this.newAvailabilitiesContainerLayout = newAvailabilitiesContainerLayout;
    this.newAvailabilityInfoContainerLayout = newAvailabilityInfoContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvailabilityListInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent, so getRoot has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailabilityListInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent
    // while keeping the inflater from adding it.
    View root = inflater.inflate(R.layout.view_availability_list_info_row, parent, false);
    // Attaching happens here so the root returned by bind is always the row's LinearLayout. A true
    // flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailabilityListInfoRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Each break leaves with id pointing at the lookup that failed, skipping the constructor.
    // Lookups run from the changes group, through the current group, to the new-availability
    // containers. For example, if only the current min hour view is missing, the six views before
    // it are found and the error names current_min_hour_view.
    missingId: {
      id = R.id.changes_max_hour_view;
      TextView changesMaxHourView = ViewBindings.findChildViewById(rootView, id);
      if (changesMaxHourView == null) {
        break missingId;
      }

      id = R.id.changes_min_hour_view;
      TextView changesMinHourView = ViewBindings.findChildViewById(rootView, id);
      if (changesMinHourView == null) {
        break missingId;
      }

      id = R.id.changes_repeat_view;
      // The assignment assumes the view with this id is an AppCompatTextView; a view of another
      // class under this id fails with ClassCastException rather than with the missing-view error.
      AppCompatTextView changesRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (changesRepeatView == null) {
        break missingId;
      }

      id = R.id.changes_starting_date_view;
      TextView changesStartingDateView = ViewBindings.findChildViewById(rootView, id);
      if (changesStartingDateView == null) {
        break missingId;
      }

      id = R.id.current_availability_info_container_layout;
      LinearLayout currentAvailabilityInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailabilityInfoContainerLayout == null) {
        break missingId;
      }

      id = R.id.current_max_hour_view;
      TextView currentMaxHourView = ViewBindings.findChildViewById(rootView, id);
      if (currentMaxHourView == null) {
        break missingId;
      }

      id = R.id.current_min_hour_view;
      TextView currentMinHourView = ViewBindings.findChildViewById(rootView, id);
      if (currentMinHourView == null) {
        break missingId;
      }

      id = R.id.current_repeat_view;
      AppCompatTextView currentRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (currentRepeatView == null) {
        break missingId;
      }

      // This id resource is named newAvailabilitiesContainerLayout as it stands, so a missing view
      // here is reported under that name rather than under a lower-case underscored one.
      id = R.id.newAvailabilitiesContainerLayout;
      LinearLayout newAvailabilitiesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAvailabilitiesContainerLayout == null) {
        break missingId;
      }

      id = R.id.new_availability_info_container_layout;
      LinearLayout newAvailabilityInfoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAvailabilityInfoContainerLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind must receive this layout's top view; any other
      // type throws ClassCastException.
      return new ViewAvailabilityListInfoRowBinding((LinearLayout) rootView, changesMaxHourView,
          changesMinHourView, changesRepeatView, changesStartingDateView,
          currentAvailabilityInfoContainerLayout, currentMaxHourView, currentMinHourView,
          currentRepeatView, newAvailabilitiesContainerLayout, newAvailabilityInfoContainerLayout);
    }
    // getResourceName gives the failed id's package:id/entry name, so the exception states which
    // of the ten views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
