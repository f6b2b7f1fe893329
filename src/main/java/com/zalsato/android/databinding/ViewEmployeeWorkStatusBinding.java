/*
 * Binds a layout's three child views, a count text, an icon and a status text, to typed fields so
 * callers reach them without repeated id lookups. inflate adds the layout's children straight into
 * the given parent and then binds against that parent, so the parent itself becomes the binding's
 * root. bind looks up each required view in a fixed order and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewEmployeeWorkStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView employeeWorkStatusCountView;

  @NonNull
  public final ImageView employeeWorkStatusIconView;

  @NonNull
  public final TextView employeeWorkStatusTextView;

  private ViewEmployeeWorkStatusBinding(@NonNull View rootView,
      @NonNull TextView employeeWorkStatusCountView, @NonNull ImageView employeeWorkStatusIconView,
      @NonNull TextView employeeWorkStatusTextView) {
    this.rootView = rootView;
    this.employeeWorkStatusCountView = employeeWorkStatusCountView;
    this.employeeWorkStatusIconView = employeeWorkStatusIconView;
    this.employeeWorkStatusTextView = employeeWorkStatusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmployeeWorkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then bound from it; a null
    // parent fails here with the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_employee_work_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmployeeWorkStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the missing view's id and the error path below can name it.
    missingId: {
      id = R.id.employee_work_status_count_view;
      TextView employeeWorkStatusCountView = ViewBindings.findChildViewById(rootView, id);
      if (employeeWorkStatusCountView == null) {
        break missingId;
      }

      id = R.id.employee_work_status_icon_view;
      ImageView employeeWorkStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (employeeWorkStatusIconView == null) {
        break missingId;
      }

      id = R.id.employee_work_status_text_view;
      TextView employeeWorkStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeWorkStatusTextView == null) {
        break missingId;
      }

      return new ViewEmployeeWorkStatusBinding(rootView, employeeWorkStatusCountView,
          employeeWorkStatusIconView, employeeWorkStatusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
