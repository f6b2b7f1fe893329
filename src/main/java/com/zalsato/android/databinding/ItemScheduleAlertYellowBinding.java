/*
 * Binds the item_schedule_alert_yellow layout, a lone AlertView, so getRoot and scheduleAlertView
 * return one and the same view. The path is inflate, then bind, which rejects null and casts
 * rather than searching by id.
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

public final class ItemScheduleAlertYellowBinding implements ViewBinding {
  @NonNull
  private final AlertView rootView;

  @NonNull
  public final AlertView scheduleAlertView;

  private ItemScheduleAlertYellowBinding(@NonNull AlertView rootView,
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
  public static ItemScheduleAlertYellowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleAlertYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_alert_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleAlertYellowBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below unnoticed and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AlertView scheduleAlertView = (AlertView) rootView;

    return new ItemScheduleAlertYellowBinding((AlertView) rootView, scheduleAlertView);
  }
}
