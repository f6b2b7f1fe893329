/*
 * Binds the fragment_schedule_summary_filters layout: a LinearLayout root holding an included app
 * bar, three RowButton rows for employees, employee display and positions, and an apply button.
 * inflate inflates the layout without attaching, adds it to the parent on request, and hands it to
 * bind. bind resolves each view by id in a fixed order and wraps the included app bar in its own
 * binding. It throws a NullPointerException naming the first id that is not found.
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

public final class FragmentScheduleSummaryFiltersBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; no other field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included app bar, built in bind from the include's root view.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RowButton employeesDisplayRowButton;

  @NonNull
  public final RowButton employeesRowButton;

  @NonNull
  public final RowButton positionsRowButton;

  private FragmentScheduleSummaryFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude, @NonNull Button applyButton,
      @NonNull RowButton employeesDisplayRowButton, @NonNull RowButton employeesRowButton,
      @NonNull RowButton positionsRowButton) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.applyButton = applyButton;
    this.employeesDisplayRowButton = employeesDisplayRowButton;
    this.employeesRowButton = employeesRowButton;
    this.positionsRowButton = positionsRowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleSummaryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params are taken from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleSummaryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent below,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_schedule_summary_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleSummaryFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The raw include view is replaced by the binding that
      // AppBarTransparent24dpPaddingBinding.bind returns, and only that binding is stored.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.employees_display_row_button;
      // The three row buttons share one type, so only their ids distinguish them. Lookup order
      // decides which missing one is reported: with both employees row buttons absent,
      // employees_display_row_button is named.
      RowButton employeesDisplayRowButton = ViewBindings.findChildViewById(rootView, id);
      if (employeesDisplayRowButton == null) {
        break missingId;
      }

      id = R.id.employees_row_button;
      RowButton employeesRowButton = ViewBindings.findChildViewById(rootView, id);
      if (employeesRowButton == null) {
        break missingId;
      }

      id = R.id.positions_row_button;
      RowButton positionsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (positionsRowButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a root of another type fails only after every
      // lookup succeeded.
      return new FragmentScheduleSummaryFiltersBinding((LinearLayout) rootView,
          binding_appBarInclude, applyButton, employeesDisplayRowButton, employeesRowButton,
          positionsRowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
