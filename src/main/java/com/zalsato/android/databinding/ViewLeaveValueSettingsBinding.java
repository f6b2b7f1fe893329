/*
 * Binds a settings layout that is inflated directly into a caller's parent, exposing sixteen child
 * views as final fields: containers, date and value inputs, radio controls, alerts and
 * app-specific components. inflate adds the layout's views to the parent and hands the parent to
 * bind. bind finds each child by ID, stops at the first absent one and throws with its resource
 * name; otherwise it passes all sixteen views to the private constructor. A binding therefore
 * never holds a partial set of views.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.DayConstraintsOverlappingTimeOffsAlertView;
import com.zalsato.android.views.components.time_off_constraints.TimeOffConstraintsView;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.LabeledTextView;
import com.zalsato.android.views.design_system.SelectorToggleGroup;
import com.zalsato.android.views.design_system.TextInput;

public final class ViewLeaveValueSettingsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout automaticCalculationContainer;

  @NonNull
  public final TextInput automaticEndDateTextInput;

  @NonNull
  public final TextInput automaticStartDateTextInput;

  @NonNull
  public final LinearLayout computedAutomaticCalculationContainer;

  @NonNull
  public final LinearLayout editAutomaticCalculationContainer;

  @NonNull
  public final RadioButton fixedTypeRadioButton;

  @NonNull
  public final TextInput fixedTypeTextInput;

  @NonNull
  public final AlertView hoursCalculationAlert;

  @NonNull
  public final DayConstraintsOverlappingTimeOffsAlertView leaveValueOverlappingTimeOffsAlert;

  @NonNull
  public final LabeledTextView leaveValueTextView;

  @NonNull
  public final LinearLayout manualCalculationContainer;

  @NonNull
  public final RadioGroup radioGroupActions;

  @NonNull
  public final Button recomputeButton;

  @NonNull
  public final SelectorToggleGroup selectorToggleLayout;

  @NonNull
  public final TimeOffConstraintsView singleDayTimeOffConstraintsView;

  @NonNull
  public final RadioButton variableTypeRadioButton;

  /**
   * Only bind calls this constructor, and only after all sixteen lookups succeed. Arguments are
   * positional, and several share a type: two RadioButtons, three TextInputs and four
   * LinearLayouts. Reordering parameters here or at the call in bind still compiles but assigns
   * views to the wrong fields.
   */
  private ViewLeaveValueSettingsBinding(@NonNull View rootView,
      @NonNull LinearLayout automaticCalculationContainer,
      @NonNull TextInput automaticEndDateTextInput,
      @NonNull TextInput automaticStartDateTextInput,
      @NonNull LinearLayout computedAutomaticCalculationContainer,
      @NonNull LinearLayout editAutomaticCalculationContainer,
      @NonNull RadioButton fixedTypeRadioButton, @NonNull TextInput fixedTypeTextInput,
      @NonNull AlertView hoursCalculationAlert,
      @NonNull DayConstraintsOverlappingTimeOffsAlertView leaveValueOverlappingTimeOffsAlert,
      @NonNull LabeledTextView leaveValueTextView,
      @NonNull LinearLayout manualCalculationContainer, @NonNull RadioGroup radioGroupActions,
      @NonNull Button recomputeButton, @NonNull SelectorToggleGroup selectorToggleLayout,
      @NonNull TimeOffConstraintsView singleDayTimeOffConstraintsView,
      @NonNull RadioButton variableTypeRadioButton) {
    this.rootView = rootView;
    this.automaticCalculationContainer = automaticCalculationContainer;
    this.automaticEndDateTextInput = automaticEndDateTextInput;
    this.automaticStartDateTextInput = automaticStartDateTextInput;
    this.computedAutomaticCalculationContainer = computedAutomaticCalculationContainer;
    this.editAutomaticCalculationContainer = editAutomaticCalculationContainer;
    this.fixedTypeRadioButton = fixedTypeRadioButton;
    this.fixedTypeTextInput = fixedTypeTextInput;
    this.hoursCalculationAlert = hoursCalculationAlert;
    this.leaveValueOverlappingTimeOffsAlert = leaveValueOverlappingTimeOffsAlert;
    this.leaveValueTextView = leaveValueTextView;
    this.manualCalculationContainer = manualCalculationContainer;
    this.radioGroupActions = radioGroupActions;
    this.recomputeButton = recomputeButton;
    this.selectorToggleLayout = selectorToggleLayout;
    this.singleDayTimeOffConstraintsView = singleDayTimeOffConstraintsView;
    this.variableTypeRadioButton = variableTypeRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveValueSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime. The exception is thrown
    // before anything is inflated into the parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the views to it. That is why bind
    // receives parent, not a separate inflated root.
    inflater.inflate(R.layout.view_leave_value_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLeaveValueSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked in alphabetical order of their resource names. When several are missing,
      // the one reported is the alphabetically first, and the rest are never looked up.
      id = R.id.automatic_calculation_container;
      LinearLayout automaticCalculationContainer = ViewBindings.findChildViewById(rootView, id);
      if (automaticCalculationContainer == null) {
        break missingId;
      }

      id = R.id.automatic_end_date_text_input;
      // findChildViewById returns a generic type that is cast at this assignment. A view of
      // another class under this ID throws ClassCastException instead of breaking out with the
      // missing-ID message.
      TextInput automaticEndDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (automaticEndDateTextInput == null) {
        break missingId;
      }

      id = R.id.automatic_start_date_text_input;
      // The start date is looked up after the end date only because of the alphabetical order. The
      // order changes nothing except which missing ID gets reported.
      TextInput automaticStartDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (automaticStartDateTextInput == null) {
        break missingId;
      }

      id = R.id.computed_automatic_calculation_container;
      LinearLayout computedAutomaticCalculationContainer = ViewBindings.findChildViewById(rootView, id);
      if (computedAutomaticCalculationContainer == null) {
        break missingId;
      }

      id = R.id.edit_automatic_calculation_container;
      LinearLayout editAutomaticCalculationContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAutomaticCalculationContainer == null) {
        break missingId;
      }

      id = R.id.fixed_type_radio_button;
      // The radio button and the text input share the fixed_type prefix but are separate IDs and
      // separate checks, so either one can be the reported missing view.
      RadioButton fixedTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.fixed_type_text_input;
      TextInput fixedTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fixedTypeTextInput == null) {
        break missingId;
      }

      id = R.id.hours_calculation_alert;
      AlertView hoursCalculationAlert = ViewBindings.findChildViewById(rootView, id);
      if (hoursCalculationAlert == null) {
        break missingId;
      }

      id = R.id.leave_value_overlapping_time_offs_alert;
      // Typed as an app component class, so the view in the layout under this ID must be that
      // class or a subclass.
      DayConstraintsOverlappingTimeOffsAlertView leaveValueOverlappingTimeOffsAlert = ViewBindings.findChildViewById(rootView, id);
      if (leaveValueOverlappingTimeOffsAlert == null) {
        break missingId;
      }

      id = R.id.leave_value_text_view;
      LabeledTextView leaveValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveValueTextView == null) {
        break missingId;
      }

      id = R.id.manual_calculation_container;
      LinearLayout manualCalculationContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualCalculationContainer == null) {
        break missingId;
      }

      id = R.id.radio_group_actions;
      RadioGroup radioGroupActions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupActions == null) {
        break missingId;
      }

      id = R.id.recompute_button;
      Button recomputeButton = ViewBindings.findChildViewById(rootView, id);
      if (recomputeButton == null) {
        break missingId;
      }

      id = R.id.selector_toggle_layout;
      SelectorToggleGroup selectorToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectorToggleLayout == null) {
        break missingId;
      }

      id = R.id.single_day_time_off_constraints_view;
      TimeOffConstraintsView singleDayTimeOffConstraintsView = ViewBindings.findChildViewById(rootView, id);
      if (singleDayTimeOffConstraintsView == null) {
        break missingId;
      }

      id = R.id.variable_type_radio_button;
      RadioButton variableTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (variableTypeRadioButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, including among
      // the same-typed LinearLayouts and TextInputs.
      return new ViewLeaveValueSettingsBinding(rootView, automaticCalculationContainer,
          automaticEndDateTextInput, automaticStartDateTextInput,
          computedAutomaticCalculationContainer, editAutomaticCalculationContainer,
          fixedTypeRadioButton, fixedTypeTextInput, hoursCalculationAlert,
          leaveValueOverlappingTimeOffsAlert, leaveValueTextView, manualCalculationContainer,
          radioGroupActions, recomputeButton, selectorToggleLayout,
          singleDayTimeOffConstraintsView, variableTypeRadioButton);
    }
    // id still holds the last ID assigned before the break. For example, if only recompute_button
    // is absent, all twelve earlier lookups succeed, the remaining three are skipped, and the
    // message names recompute_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
