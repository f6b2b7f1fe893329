/*
 * Wraps the item_schedule_alert_red layout, whose root view is itself an AlertView, so bind has no
 * children to look up. rootView and scheduleAlertView hold the same object, and inflate simply
 * feeds the inflated root into bind.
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

public final class ItemScheduleAlertRedBinding implements ViewBinding {
  @NonNull
  private final AlertView rootView;

  @NonNull
  public final AlertView scheduleAlertView;

  private ItemScheduleAlertRedBinding(@NonNull AlertView rootView,
      @NonNull AlertView scheduleAlertView) {
    this.rootView = rootView;
    this.scheduleAlertView = scheduleAlertView;
  }

  @Override
  @NonNull
  public AlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleAlertRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleAlertRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_alert_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleAlertRedBinding bind(@NonNull View rootView) {
    // Casting a null View does not throw, so this check is what rejects a null root before it
    // could be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id happens here. The cast throws ClassCastException if the layout root is not
    // an AlertView.
    AlertView scheduleAlertView = (AlertView) rootView;

    return new ItemScheduleAlertRedBinding((AlertView) rootView, scheduleAlertView);
  }
}
