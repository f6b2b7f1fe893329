/*
 * Binds item_schedule_alert_secondary, a layout made of a single AlertView that is both the root
 * and the one exposed field. inflate creates that view, optionally adds it to a parent, and passes
 * it to bind. bind only checks the view for null and casts it.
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

public final class ItemScheduleAlertSecondaryBinding implements ViewBinding {
  @NonNull
  private final AlertView rootView;

  @NonNull
  public final AlertView scheduleAlertView;

  private ItemScheduleAlertSecondaryBinding(@NonNull AlertView rootView,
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
  public static ItemScheduleAlertSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleAlertSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is kept away from the inflater and handled by addView below, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_alert_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleAlertSecondaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself. A root of any other type makes this cast throw
    // ClassCastException.
    AlertView scheduleAlertView = (AlertView) rootView;

    return new ItemScheduleAlertSecondaryBinding((AlertView) rootView, scheduleAlertView);
  }
}
