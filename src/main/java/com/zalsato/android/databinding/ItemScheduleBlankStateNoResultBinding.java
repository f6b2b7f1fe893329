/*
 * Binds item_schedule_blank_state_no_result, whose whole layout is one BlankStateNoResult view, so
 * the root and blankStateNoResultView are the same object. inflate creates the view, adds it to
 * parent only when asked, and passes it to bind. bind checks the view for null and casts it
 * without any id lookup.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateNoResult;

public final class ItemScheduleBlankStateNoResultBinding implements ViewBinding {
  @NonNull
  private final BlankStateNoResult rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  private ItemScheduleBlankStateNoResultBinding(@NonNull BlankStateNoResult rootView,
      @NonNull BlankStateNoResult blankStateNoResultView) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
  }

  @Override
  @NonNull
  public BlankStateNoResult getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBlankStateNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBlankStateNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches the view. The flag is applied by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_blank_state_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBlankStateNoResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout root is not a BlankStateNoResult.
    BlankStateNoResult blankStateNoResultView = (BlankStateNoResult) rootView;

    return new ItemScheduleBlankStateNoResultBinding((BlankStateNoResult) rootView, blankStateNoResultView);
  }
}
