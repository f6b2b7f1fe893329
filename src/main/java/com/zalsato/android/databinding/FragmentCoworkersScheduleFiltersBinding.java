/*
 * Wraps the fragment_coworkers_schedule_filters layout: a LinearLayout root with an included app
 * bar, an apply button, three row buttons and a switch. inflate builds the tree and passes its
 * root to bind, which looks up the views in order. The included app bar is first found as a plain
 * View and then wrapped in its own binding, so callers reach its contents through a nested binding
 * object rather than a view field. Any missing id ends bind with a NullPointerException naming it.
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

public final class FragmentCoworkersScheduleFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; callers reach the included layout's views through it.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RowButton coworkersRowButton;

  @NonNull
  public final MaterialSwitch hideOpenShiftsSwitch;

  @NonNull
  public final RowButton positionsRowButton;

  @NonNull
  public final RowButton resourcesRowButton;

  private FragmentCoworkersScheduleFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude, @NonNull Button applyButton,
      @NonNull RowButton coworkersRowButton, @NonNull MaterialSwitch hideOpenShiftsSwitch,
      @NonNull RowButton positionsRowButton, @NonNull RowButton resourcesRowButton) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.applyButton = applyButton;
    this.coworkersRowButton = coworkersRowButton;
    this.hideOpenShiftsSwitch = hideOpenShiftsSwitch;
    this.positionsRowButton = positionsRowButton;
    this.resourcesRowButton = resourcesRowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoworkersScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoworkersScheduleFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs; attachment is done below
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_coworkers_schedule_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree with everything except hide_open_shifts_switch passes the include, apply and
   * coworkers lookups, then breaks with id set to hide_open_shifts_switch.
   */
  @NonNull
  public static FragmentCoworkersScheduleFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      // Found as a plain View because the include is wrapped by its own binding class below rather
      // than stored directly.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Whatever checks the nested bind makes run inside this call, before apply_button and the
      // remaining views are looked up.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.coworkers_row_button;
      RowButton coworkersRowButton = ViewBindings.findChildViewById(rootView, id);
      if (coworkersRowButton == null) {
        break missingId;
      }

      id = R.id.hide_open_shifts_switch;
      MaterialSwitch hideOpenShiftsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideOpenShiftsSwitch == null) {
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

      // The root cast comes last, so a root that is not a LinearLayout fails only once every child
      // lookup has passed.
      return new FragmentCoworkersScheduleFiltersBinding((LinearLayout) rootView,
          binding_appBarInclude, applyButton, coworkersRowButton, hideOpenShiftsSwitch,
          positionsRowButton, resourcesRowButton);
    }
    // The full resource name goes into the message, ending in ":id/" followed by the failing entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
