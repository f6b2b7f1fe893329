/*
 * Binds the payroll period list item, a LinearLayout holding a CheckableCircleView and a TextView
 * for the period dates. inflate expands R.layout.item_payroll_period and passes the root to bind,
 * which looks both children up by ID and throws naming the first one missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ItemPayrollPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableCircleView currentPeriodCheckmarkView;

  @NonNull
  public final TextView periodDatesView;

  /**
   * All three references come from bind, so they are non-null for the life of the binding.
   */
  private ItemPayrollPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableCircleView currentPeriodCheckmarkView,
      @NonNull TextView periodDatesView) {
    this.rootView = rootView;
    this.currentPeriodCheckmarkView = currentPeriodCheckmarkView;
    this.periodDatesView = periodDatesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayrollPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayrollPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added to parent afterwards only when
    // asked, and a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_payroll_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayrollPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkmark is checked first, so if neither child exists the error names
      // current_period_checkmark_view.
      id = R.id.current_period_checkmark_view;
      CheckableCircleView currentPeriodCheckmarkView = ViewBindings.findChildViewById(rootView, id);
      if (currentPeriodCheckmarkView == null) {
        break missingId;
      }

      id = R.id.period_dates_view;
      TextView periodDatesView = ViewBindings.findChildViewById(rootView, id);
      if (periodDatesView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new ItemPayrollPeriodBinding((LinearLayout) rootView, currentPeriodCheckmarkView,
          periodDatesView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
