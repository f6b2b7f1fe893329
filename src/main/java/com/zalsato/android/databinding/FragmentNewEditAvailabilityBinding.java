/*
 * Binds the availability edit form, a ScrollView root holding an all-day switch, available and
 * unavailable radio choices, date and hours views, a week-day selector and a delete button, to
 * typed fields. Both inflate overloads build the tree from R.layout.fragment_new_edit_availability
 * and pass it to bind, which finds each required child by id in a fixed order. Only when all
 * twelve are found does the private constructor run; otherwise bind throws and names the first id
 * it could not find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.WeekDaysSelector;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentNewEditAvailabilityBinding implements ViewBinding {
  /**
   * The root itself, returned by getRoot; unlike the other layouts here, mainContainerLayout is a
   * separate LinearLayout found by id below it, not the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialSwitch allDaySwitch;

  @NonNull
  public final RadioButton availableRadioButton;

  @NonNull
  public final RadioGroup availableRadioGroup;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout hoursContainerLayout;

  @NonNull
  public final LinearLayout hoursSectionContainerLayout;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final WeekDaysSelector repeatWeekDaysCheckboxesLayout;

  @NonNull
  public final LinearLayout repeatWeekDaysContainerLayout;

  @NonNull
  public final RadioButton unavailableRadioButton;

  /**
   * Called only from bind after every check; several neighbouring parameters share a type, such as
   * the LinearLayout containers, so a swapped argument in bind would compile and bind the wrong
   * view.
   */
  private FragmentNewEditAvailabilityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialSwitch allDaySwitch, @NonNull RadioButton availableRadioButton,
      @NonNull RadioGroup availableRadioGroup, @NonNull TextView dateView,
      @NonNull Button deleteButton, @NonNull LinearLayout hoursContainerLayout,
      @NonNull LinearLayout hoursSectionContainerLayout, @NonNull TextView hoursView,
      @NonNull LinearLayout mainContainerLayout,
      @NonNull WeekDaysSelector repeatWeekDaysCheckboxesLayout,
      @NonNull LinearLayout repeatWeekDaysContainerLayout,
      @NonNull RadioButton unavailableRadioButton) {
    this.rootView = rootView;
    this.allDaySwitch = allDaySwitch;
    this.availableRadioButton = availableRadioButton;
    this.availableRadioGroup = availableRadioGroup;
    this.dateView = dateView;
    this.deleteButton = deleteButton;
    this.hoursContainerLayout = hoursContainerLayout;
    this.hoursSectionContainerLayout = hoursSectionContainerLayout;
    this.hoursView = hoursView;
    this.mainContainerLayout = mainContainerLayout;
    this.repeatWeekDaysCheckboxesLayout = repeatWeekDaysCheckboxesLayout;
    this.repeatWeekDaysContainerLayout = repeatWeekDaysContainerLayout;
    this.unavailableRadioButton = unavailableRadioButton;
  }

  /**
   * Returns the ScrollView root directly, sparing callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflater returns the layout's root for bind, with the parent
    // used only for layout params.
    View root = inflater.inflate(R.layout.fragment_new_edit_availability, parent, false);
    // Manual attach; parent is dereferenced in this branch and must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so with both date_view and hours_view absent the error names
   * date_view, and hours_view is never checked.
   */
  @NonNull
  public static FragmentNewEditAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    // break missingId skips the return with id left at the failing lookup, which the code after
    // the block turns into a resource name.
    missingId: {
      id = R.id.all_day_switch;
      MaterialSwitch allDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (allDaySwitch == null) {
        break missingId;
      }

      id = R.id.available_radio_button;
      RadioButton availableRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (availableRadioButton == null) {
        break missingId;
      }

      id = R.id.available_radio_group;
      RadioGroup availableRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableRadioGroup == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.hours_container_layout;
      LinearLayout hoursContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainerLayout == null) {
        break missingId;
      }

      id = R.id.hours_section_container_layout;
      LinearLayout hoursSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.hours_view;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      // Found by id under the root, since findChildViewById never matches the root itself and the
      // root is the ScrollView, not this LinearLayout.
      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      // A view with this id that is not a WeekDaysSelector fails this assignment with
      // ClassCastException instead of the missing-view message.
      id = R.id.repeat_week_days_checkboxes_layout;
      WeekDaysSelector repeatWeekDaysCheckboxesLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeekDaysCheckboxesLayout == null) {
        break missingId;
      }

      id = R.id.repeat_week_days_container_layout;
      LinearLayout repeatWeekDaysContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatWeekDaysContainerLayout == null) {
        break missingId;
      }

      id = R.id.unavailable_radio_button;
      RadioButton unavailableRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (unavailableRadioButton == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ScrollView throws ClassCastException even
      // though all twelve lookups passed.
      return new FragmentNewEditAvailabilityBinding((ScrollView) rootView, allDaySwitch,
          availableRadioButton, availableRadioGroup, dateView, deleteButton, hoursContainerLayout,
          hoursSectionContainerLayout, hoursView, mainContainerLayout, repeatWeekDaysCheckboxesLayout,
          repeatWeekDaysContainerLayout, unavailableRadioButton);
    }
    // For example, a missing hours_view gives "Missing required view with ID:
    // com.zalsato.android:id/hours_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and thrown instead of returning null, so any caller of inflate or bind either gets
    // a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
