/*
 * Wraps the maintenance card layout, whose root is an AlertView, in a binding. inflate builds
 * R.layout.partial_maintenance_card and calls bind. bind looks up no children: it only checks the
 * root for null and casts it, storing the same AlertView as both rootView and
 * maintenanceAlertView.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;

public final class PartialMaintenanceCardBinding implements ViewBinding {
  @NonNull
  private final AlertView rootView;

  /**
   * This is the root itself, the same reference that getRoot returns.
   */
  @NonNull
  public final AlertView maintenanceAlertView;

  private PartialMaintenanceCardBinding(@NonNull AlertView rootView,
      @NonNull AlertView maintenanceAlertView) {
    this.rootView = rootView;
    this.maintenanceAlertView = maintenanceAlertView;
  }

  @Override
  @NonNull
  public AlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMaintenanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMaintenanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below attaches on request and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.partial_maintenance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMaintenanceCardBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, so there is no missing-ID path; the only explicit check is
    // this null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not an AlertView.
    AlertView maintenanceAlertView = (AlertView) rootView;

    return new PartialMaintenanceCardBinding((AlertView) rootView, maintenanceAlertView);
  }
}
