/*
 * Wraps the item_week_constraints layout, whose root is a single WeekConstraintsView. bind exposes
 * that view both through getRoot and as the weekConstraintsView field, so both refer to one
 * object. No child lookups happen.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.components.time_off_constraints.WeekConstraintsView;

public final class ItemWeekConstraintsBinding implements ViewBinding {
  @NonNull
  private final WeekConstraintsView rootView;

  @NonNull
  public final WeekConstraintsView weekConstraintsView;

  private ItemWeekConstraintsBinding(@NonNull WeekConstraintsView rootView,
      @NonNull WeekConstraintsView weekConstraintsView) {
    this.rootView = rootView;
    this.weekConstraintsView = weekConstraintsView;
  }

  @Override
  @NonNull
  public WeekConstraintsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekConstraintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_week_constraints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekConstraintsBinding bind(@NonNull View rootView) {
    // Rejects null up front; otherwise both casts below would pass and store null in fields marked
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view itself, so this cast throws ClassCastException if the layout root is of
    // another class.
    WeekConstraintsView weekConstraintsView = (WeekConstraintsView) rootView;

    return new ItemWeekConstraintsBinding((WeekConstraintsView) rootView, weekConstraintsView);
  }
}
