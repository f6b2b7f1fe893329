/*
 * Binds the payroll period loading placeholder, whose layout root is itself a
 * PlaceholdersShimmerLayout exposed both through getRoot and as placeholdersLayout. inflate
 * expands R.layout.item_payroll_period_shimmer and hands it to bind, which checks for null and
 * casts without looking up any children.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class ItemPayrollPeriodShimmerBinding implements ViewBinding {
  @NonNull
  private final PlaceholdersShimmerLayout rootView;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  /**
   * rootView and placeholdersLayout always receive the same object from bind, so either reference
   * reaches the same view.
   */
  private ItemPayrollPeriodShimmerBinding(@NonNull PlaceholdersShimmerLayout rootView,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout) {
    this.rootView = rootView;
    this.placeholdersLayout = placeholdersLayout;
  }

  @Override
  @NonNull
  public PlaceholdersShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayrollPeriodShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayrollPeriodShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payroll_period_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayrollPeriodShimmerBinding bind(@NonNull View rootView) {
    // This null check is the only validation besides the cast, since there are no child IDs to
    // find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is ever a different view type.
    PlaceholdersShimmerLayout placeholdersLayout = (PlaceholdersShimmerLayout) rootView;

    return new ItemPayrollPeriodShimmerBinding((PlaceholdersShimmerLayout) rootView,
        placeholdersLayout);
  }
}
