/*
 * Collects nineteen child views of the day constraints layout into public final fields, including
 * four pairs of a TextInput and a LabeledTextView. inflate adds the layout's views into a
 * caller-given parent and binds that parent; bind can also be used on a view that already holds
 * them. bind tries each id in turn and builds the binding only when all nineteen are present. The
 * first missing id ends the search and is reported by resource name. The binding sets no
 * visibility or values, so which of the edit and read-only containers is shown is left to its
 * caller.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.zalsato.android.views.design_system.LabeledTextView;
import com.zalsato.android.views.design_system.TextInput;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class ViewDayConstraintsBinding implements ViewBinding {
  /**
   * Typed as plain View, because after inflate it is whatever ViewGroup the caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox allDayCheckBox;

  @NonNull
  public final TextView allDayTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Each of the four values (day ratio, start time, end time, excluded minutes) has both a
   * TextInput field and a LabeledTextView field. Both are required, so a layout that drops either
   * one makes bind throw.
   */
  @NonNull
  public final TextInput dayRatioTextInput;

  @NonNull
  public final LabeledTextView dayRatioTextView;

  @NonNull
  public final Badge durationBadge;

  @NonNull
  public final LinearLayout editContainerLayout;

  @NonNull
  public final TextInput endTimeTextInput;

  @NonNull
  public final LabeledTextView endTimeTextView;

  @NonNull
  public final TextInput excludedMinutesTextInput;

  @NonNull
  public final LabeledTextView excludedMinutesTextView;

  /**
   * The view at this id must be a MaterialSwitch or a subclass. A view of another type fails with
   * ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final MaterialSwitch includeDaySwitch;

  @NonNull
  public final LinearLayout overlappingTimeOffContainerLayout;

  @NonNull
  public final TextView overlappingTimeOffTypeTextView;

  /**
   * This and editContainerLayout are both bound every time; nothing here decides which one is
   * visible.
   */
  @NonNull
  public final LinearLayout readOnlyContainerLayout;

  @NonNull
  public final LinearLayout readOnlyTimesContainerLayout;

  @NonNull
  public final TextInput startTimeTextInput;

  @NonNull
  public final LabeledTextView startTimeTextView;

  @NonNull
  public final LinearLayout timesContainerLayout;

  /**
   * Twenty parameters, taken in the same order as the fields. Every one is a View or a subclass,
   * so swapping two of matching type would still compile; bind's argument order must track this
   * list.
   */
  private ViewDayConstraintsBinding(@NonNull View rootView, @NonNull CheckBox allDayCheckBox,
      @NonNull TextView allDayTextView, @NonNull TextView dateTextView,
      @NonNull TextInput dayRatioTextInput, @NonNull LabeledTextView dayRatioTextView,
      @NonNull Badge durationBadge, @NonNull LinearLayout editContainerLayout,
      @NonNull TextInput endTimeTextInput, @NonNull LabeledTextView endTimeTextView,
      @NonNull TextInput excludedMinutesTextInput,
      @NonNull LabeledTextView excludedMinutesTextView, @NonNull MaterialSwitch includeDaySwitch,
      @NonNull LinearLayout overlappingTimeOffContainerLayout,
      @NonNull TextView overlappingTimeOffTypeTextView,
      @NonNull LinearLayout readOnlyContainerLayout,
      @NonNull LinearLayout readOnlyTimesContainerLayout,
      @NonNull TextInput startTimeTextInput, @NonNull LabeledTextView startTimeTextView,
      @NonNull LinearLayout timesContainerLayout) {
    this.rootView = rootView;
    this.allDayCheckBox = allDayCheckBox;
    this.allDayTextView = allDayTextView;
    this.dateTextView = dateTextView;
    this.dayRatioTextInput = dayRatioTextInput;
    this.dayRatioTextView = dayRatioTextView;
    this.durationBadge = durationBadge;
    this.editContainerLayout = editContainerLayout;
    this.endTimeTextInput = endTimeTextInput;
    this.endTimeTextView = endTimeTextView;
    this.excludedMinutesTextInput = excludedMinutesTextInput;
    this.excludedMinutesTextView = excludedMinutesTextView;
    this.includeDaySwitch = includeDaySwitch;
    this.overlappingTimeOffContainerLayout = overlappingTimeOffContainerLayout;
    this.overlappingTimeOffTypeTextView = overlappingTimeOffTypeTextView;
    this.readOnlyContainerLayout = readOnlyContainerLayout;
    this.readOnlyTimesContainerLayout = readOnlyTimesContainerLayout;
    this.startTimeTextInput = startTimeTextInput;
    this.startTimeTextView = startTimeTextView;
    this.timesContainerLayout = timesContainerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused by name here, since @NonNull alone does not stop one at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent as part of inflation, and any children parent had
    // before stay in place. Lookups scan children in order, so an older view with a shared id
    // would be found first.
    inflater.inflate(R.layout.view_day_constraints, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDayConstraintsBinding bind(@NonNull View rootView) {
    int id;
    // Walks nineteen ids in alphabetical order of their names, storing each in id first, so a
    // break leaves id on the first absent view. For example, if both duration_badge and
    // times_container_layout were missing, only duration_badge is reported.
    missingId: {
      id = R.id.all_day_check_box;
      CheckBox allDayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allDayCheckBox == null) {
        break missingId;
      }

      id = R.id.all_day_text_view;
      TextView allDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (allDayTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.day_ratio_text_input;
      TextInput dayRatioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioTextInput == null) {
        break missingId;
      }

      id = R.id.day_ratio_text_view;
      LabeledTextView dayRatioTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioTextView == null) {
        break missingId;
      }

      id = R.id.duration_badge;
      Badge durationBadge = ViewBindings.findChildViewById(rootView, id);
      if (durationBadge == null) {
        break missingId;
      }

      id = R.id.edit_container_layout;
      LinearLayout editContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (editContainerLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text_input;
      TextInput endTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextInput == null) {
        break missingId;
      }

      id = R.id.end_time_text_view;
      LabeledTextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.excluded_minutes_text_input;
      TextInput excludedMinutesTextInput = ViewBindings.findChildViewById(rootView, id);
      if (excludedMinutesTextInput == null) {
        break missingId;
      }

      id = R.id.excluded_minutes_text_view;
      LabeledTextView excludedMinutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (excludedMinutesTextView == null) {
        break missingId;
      }

      id = R.id.include_day_switch;
      MaterialSwitch includeDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeDaySwitch == null) {
        break missingId;
      }

      id = R.id.overlapping_time_off_container_layout;
      LinearLayout overlappingTimeOffContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlappingTimeOffContainerLayout == null) {
        break missingId;
      }

      id = R.id.overlapping_time_off_type_text_view;
      TextView overlappingTimeOffTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingTimeOffTypeTextView == null) {
        break missingId;
      }

      id = R.id.read_only_container_layout;
      LinearLayout readOnlyContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyContainerLayout == null) {
        break missingId;
      }

      id = R.id.read_only_times_container_layout;
      LinearLayout readOnlyTimesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyTimesContainerLayout == null) {
        break missingId;
      }

      id = R.id.start_time_text_input;
      TextInput startTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextInput == null) {
        break missingId;
      }

      id = R.id.start_time_text_view;
      LabeledTextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.times_container_layout;
      LinearLayout timesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesContainerLayout == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups found a view, so no argument is null.
      return new ViewDayConstraintsBinding(rootView, allDayCheckBox, allDayTextView, dateTextView,
          dayRatioTextInput, dayRatioTextView, durationBadge, editContainerLayout, endTimeTextInput,
          endTimeTextView, excludedMinutesTextInput, excludedMinutesTextView, includeDaySwitch,
          overlappingTimeOffContainerLayout, overlappingTimeOffTypeTextView, readOnlyContainerLayout,
          readOnlyTimesContainerLayout, startTimeTextInput, startTimeTextView, timesContainerLayout);
    }
    // getResourceName yields the package:type/entry form, so the message ends with something like
    // ":id/include_day_switch".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a partly filled binding never exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
