/*
 * Wraps the item_shift_member_blank_state layout, whose root is a BlankStateNoResult view, and
 * exposes that root as blankStateNoResultView. Inflation goes through the three-argument inflate,
 * which hands the inflated root to bind. bind checks the root for null, casts it to
 * BlankStateNoResult and stores the result in both fields.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemShiftMemberBlankStateBinding implements ViewBinding {
  @NonNull
  private final com.zalsato.android.views.design_system.BlankStateNoResult rootView;

  /**
   * This refers to the same instance as rootView, because there is no child lookup in this layout.
   */
  @NonNull
  public final com.zalsato.android.views.design_system.BlankStateNoResult blankStateNoResultView;

  private ItemShiftMemberBlankStateBinding(
      @NonNull com.zalsato.android.views.design_system.BlankStateNoResult rootView,
      @NonNull com.zalsato.android.views.design_system.BlankStateNoResult blankStateNoResultView) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
  }

  @Override
  @NonNull
  public com.zalsato.android.views.design_system.BlankStateNoResult getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftMemberBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftMemberBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it. Attaching is done by
    // hand, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_shift_member_blank_state, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftMemberBlankStateBinding bind(@NonNull View rootView) {
    // Throws with the parameter name as the message, because a null root would otherwise pass the
    // cast silently and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a BlankStateNoResult throws a ClassCastException here.
    com.zalsato.android.views.design_system.BlankStateNoResult blankStateNoResultView = (com.zalsato.android.views.design_system.BlankStateNoResult) rootView;

    return new ItemShiftMemberBlankStateBinding((com.zalsato.android.views.design_system.BlankStateNoResult) rootView, blankStateNoResultView);
  }
}
