/*
 * Binds the schedule filters layout to typed fields: four RowButton rows, three MaterialSwitch
 * toggles, an apply Button and an included app bar. inflate builds the tree from
 * R.layout.fragment_employees_schedule_filters and passes the root to bind. bind checks every
 * required id in a fixed order and throws on the first absent one. The included app bar is not
 * kept as a raw View but wrapped in its own AppBarTransparent24dpPaddingBinding, so its children
 * are reached through appBarInclude. getRoot returns the LinearLayout that bind received.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.RowButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentEmployeesScheduleFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RowButton employeesRowButton;

  @NonNull
  public final MaterialSwitch hideOpenShiftsSwitch;

  @NonNull
  public final MaterialSwitch hideTrainingViewSwitch;

  @NonNull
  public final RowButton positionsRowButton;

  @NonNull
  public final RowButton resourcesRowButton;

  @NonNull
  public final MaterialSwitch simplifiedViewSwitch;

  @NonNull
  public final RowButton timeOffRowButton;

  private FragmentEmployeesScheduleFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude, @NonNull Button applyButton,
      @NonNull RowButton employeesRowButton, @NonNull MaterialSwitch hideOpenShiftsSwitch,
      @NonNull MaterialSwitch hideTrainingViewSwitch, @NonNull RowButton positionsRowButton,
      @NonNull RowButton resourcesRowButton, @NonNull MaterialSwitch simplifiedViewSwitch,
      @NonNull RowButton timeOffRowButton) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.applyButton = applyButton;
    this.employeesRowButton = employeesRowButton;
    this.hideOpenShiftsSwitch = hideOpenShiftsSwitch;
    this.hideTrainingViewSwitch = hideTrainingViewSwitch;
    this.positionsRowButton = positionsRowButton;
    this.resourcesRowButton = resourcesRowButton;
    this.simplifiedViewSwitch = simplifiedViewSwitch;
    this.timeOffRowButton = timeOffRowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeesScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the tree is built detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeesScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps inflation and attachment separate. If
    // attachToParent is true and the parent is null, the call reaches parent.addView and fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_employees_schedule_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeesScheduleFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left early through break, with id holding the failed lookup; reaching the
    // return inside means all nine children were found.
    missingId: {
      id = R.id.app_bar_include;
      // Looked up as a plain View because it is handed on to the nested binding rather than stored
      // directly.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. It runs before the
      // remaining lookups, so this work is done even if a later id is then missing and the whole
      // call throws.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.employees_row_button;
      RowButton employeesRowButton = ViewBindings.findChildViewById(rootView, id);
      if (employeesRowButton == null) {
        break missingId;
      }

      id = R.id.hide_open_shifts_switch;
      MaterialSwitch hideOpenShiftsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideOpenShiftsSwitch == null) {
        break missingId;
      }

      id = R.id.hide_training_view_switch;
      MaterialSwitch hideTrainingViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideTrainingViewSwitch == null) {
        break missingId;
      }

      id = R.id.positions_row_button;
      RowButton positionsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (positionsRowButton == null) {
        break missingId;
      }

      id = R.id.resources_row_button;
      RowButton resourcesRowButton = ViewBindings.findChildViewById(rootView, id);
      if (resourcesRowButton == null) {
        break missingId;
      }

      id = R.id.simplified_view_switch;
      MaterialSwitch simplifiedViewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedViewSwitch == null) {
        break missingId;
      }

      id = R.id.time_off_row_button;
      RowButton timeOffRowButton = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRowButton == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all ids were found.
      return new FragmentEmployeesScheduleFiltersBinding((LinearLayout) rootView,
          binding_appBarInclude, applyButton, employeesRowButton, hideOpenShiftsSwitch,
          hideTrainingViewSwitch, positionsRowButton, resourcesRowButton, simplifiedViewSwitch,
          timeOffRowButton);
    }
    // Converts the failed id into its resource name, for example
    // com.zalsato.android:id/time_off_row_button, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
