/*
 * Gives typed access to three views of the single-day constraint layout, whose contents are
 * inflated straight into a parent the caller supplies. inflate adds the layout's children to that
 * parent and then binds the parent itself, so getRoot returns the parent rather than a new view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class ViewSingleDayConstraintBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout accountedHoursContainerLayout;

  @NonNull
  public final TextInput leaveValueTextInput;

  @NonNull
  public final LinearLayout weeksConstraintsContainerLayout;

  private ViewSingleDayConstraintBinding(@NonNull View rootView,
      @NonNull LinearLayout accountedHoursContainerLayout, @NonNull TextInput leaveValueTextInput,
      @NonNull LinearLayout weeksConstraintsContainerLayout) {
    this.rootView = rootView;
    this.accountedHoursContainerLayout = accountedHoursContainerLayout;
    this.leaveValueTextInput = leaveValueTextInput;
    this.weeksConstraintsContainerLayout = weeksConstraintsContainerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleDayConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a named exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent. Binding must come after this
    // call, because before it the children are not yet under parent.
    inflater.inflate(R.layout.view_single_day_constraint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSingleDayConstraintBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The three lookups are not tied to a particular inflation, so bind also accepts any view that
    // already contains children with these ids; the first absent one is reported.
    missingId: {
      id = R.id.accounted_hours_container_layout;
      LinearLayout accountedHoursContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountedHoursContainerLayout == null) {
        break missingId;
      }

      id = R.id.leave_value_text_input;
      TextInput leaveValueTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leaveValueTextInput == null) {
        break missingId;
      }

      id = R.id.weeks_constraints_container_layout;
      LinearLayout weeksConstraintsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeksConstraintsContainerLayout == null) {
        break missingId;
      }

      return new ViewSingleDayConstraintBinding(rootView, accountedHoursContainerLayout,
          leaveValueTextInput, weeksConstraintsContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
