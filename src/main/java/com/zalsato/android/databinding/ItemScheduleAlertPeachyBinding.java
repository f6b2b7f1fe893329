/*
 * Wraps a layout whose root is itself an AlertView, so binding needs no lookups: bind casts the
 * root and stores it both as rootView and as scheduleAlertView. inflate inflates
 * R.layout.item_schedule_alert_peachy and then calls bind.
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

public final class ItemScheduleAlertPeachyBinding implements ViewBinding {
  @NonNull
  private final AlertView rootView;

  /**
   * The same object as the root, held under its own name so callers can use it like the views of
   * other bindings.
   */
  @NonNull
  public final AlertView scheduleAlertView;

  private ItemScheduleAlertPeachyBinding(@NonNull AlertView rootView,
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
  public static ItemScheduleAlertPeachyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleAlertPeachyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_alert_peachy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleAlertPeachyBinding bind(@NonNull View rootView) {
    // There is no id to report here, so a null root fails at this check with the message rootView
    // instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AlertView.
    AlertView scheduleAlertView = (AlertView) rootView;

    return new ItemScheduleAlertPeachyBinding((AlertView) rootView, scheduleAlertView);
  }
}
