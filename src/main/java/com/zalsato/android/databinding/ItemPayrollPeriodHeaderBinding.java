/*
 * Binds the payroll period header item, whose whole layout is a single TextView; that view is both
 * the root and payrollPeriodStateView, so no child lookups are needed.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemPayrollPeriodHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView payrollPeriodStateView;

  private ItemPayrollPeriodHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView payrollPeriodStateView) {
    this.rootView = rootView;
    this.payrollPeriodStateView = payrollPeriodStateView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayrollPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayrollPeriodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payroll_period_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayrollPeriodHeaderBinding bind(@NonNull View rootView) {
    // Without child lookups, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException at this cast.
    TextView payrollPeriodStateView = (TextView) rootView;

    // The same TextView is stored twice, so text set through payrollPeriodStateView shows on
    // getRoot() too.
    return new ItemPayrollPeriodHeaderBinding((TextView) rootView, payrollPeriodStateView);
  }
}
