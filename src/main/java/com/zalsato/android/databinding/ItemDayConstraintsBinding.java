/*
 * Wraps the item_day_constraints layout, whose root is itself a DayConstraintsView. The binding
 * therefore holds that single view under two names, rootView and dayConstraintsView.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.components.time_off_constraints.DayConstraintsView;

public final class ItemDayConstraintsBinding implements ViewBinding {
  @NonNull
  private final DayConstraintsView rootView;

  @NonNull
  public final DayConstraintsView dayConstraintsView;

  private ItemDayConstraintsBinding(@NonNull DayConstraintsView rootView,
      @NonNull DayConstraintsView dayConstraintsView) {
    this.rootView = rootView;
    this.dayConstraintsView = dayConstraintsView;
  }

  @Override
  @NonNull
  public DayConstraintsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayConstraintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which keeps bind as the single place where the root is
    // wrapped.
    View root = inflater.inflate(R.layout.item_day_constraints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayConstraintsBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-ID path, so a null root is rejected
    // directly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a DayConstraintsView.
    DayConstraintsView dayConstraintsView = (DayConstraintsView) rootView;

    return new ItemDayConstraintsBinding((DayConstraintsView) rootView, dayConstraintsView);
  }
}
