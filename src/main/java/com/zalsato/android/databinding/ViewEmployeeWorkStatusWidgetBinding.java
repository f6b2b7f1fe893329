/*
 * Binds a widget layout holding three EmployeeWorkStatusView children, one each for late or
 * absent, on break and working, to typed fields. inflate puts the layout into the supplied parent
 * and binds the parent, so getRoot returns that parent rather than a separately inflated view.
 * bind resolves the three ids in field order and throws a NullPointerException carrying the
 * resource name of the first one not found; otherwise all three fields are non-null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusView;

public final class ViewEmployeeWorkStatusWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmployeeWorkStatusView lateOrAbsentEmployeeWorkStatusView;

  @NonNull
  public final EmployeeWorkStatusView onBreakEmployeeWorkStatusView;

  @NonNull
  public final EmployeeWorkStatusView workingEmployeeWorkStatusView;

  private ViewEmployeeWorkStatusWidgetBinding(@NonNull View rootView,
      @NonNull EmployeeWorkStatusView lateOrAbsentEmployeeWorkStatusView,
      @NonNull EmployeeWorkStatusView onBreakEmployeeWorkStatusView,
      @NonNull EmployeeWorkStatusView workingEmployeeWorkStatusView) {
    this.rootView = rootView;
    this.lateOrAbsentEmployeeWorkStatusView = lateOrAbsentEmployeeWorkStatusView;
    this.onBreakEmployeeWorkStatusView = onBreakEmployeeWorkStatusView;
    this.workingEmployeeWorkStatusView = workingEmployeeWorkStatusView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmployeeWorkStatusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the inflated content to parent, which
    // is why the next line binds parent itself instead of a returned view.
    inflater.inflate(R.layout.view_employee_work_status_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmployeeWorkStatusWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.late_or_absent_employee_work_status_view;
      EmployeeWorkStatusView lateOrAbsentEmployeeWorkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (lateOrAbsentEmployeeWorkStatusView == null) {
        break missingId;
      }

      id = R.id.on_break_employee_work_status_view;
      EmployeeWorkStatusView onBreakEmployeeWorkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (onBreakEmployeeWorkStatusView == null) {
        break missingId;
      }

      id = R.id.working_employee_work_status_view;
      EmployeeWorkStatusView workingEmployeeWorkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (workingEmployeeWorkStatusView == null) {
        break missingId;
      }

      return new ViewEmployeeWorkStatusWidgetBinding(rootView, lateOrAbsentEmployeeWorkStatusView,
          onBreakEmployeeWorkStatusView, workingEmployeeWorkStatusView);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name, so if only the on-break view is
    // missing the message ends in id/on_break_employee_work_status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
