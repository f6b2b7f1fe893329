/*
 * Wraps the item_ag_shift_card layout, whose root is itself an AgShiftCardView. No child lookup
 * runs, so rootView and agShiftCardView are the same object, and getRoot() returns it typed as
 * AgShiftCardView.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.widgets.shift_card.AgShiftCardView;

public final class ItemAgShiftCardBinding implements ViewBinding {
  @NonNull
  private final AgShiftCardView rootView;

  @NonNull
  public final AgShiftCardView agShiftCardView;

  private ItemAgShiftCardBinding(@NonNull AgShiftCardView rootView,
      @NonNull AgShiftCardView agShiftCardView) {
    this.rootView = rootView;
    this.agShiftCardView = agShiftCardView;
  }

  @Override
  @NonNull
  public AgShiftCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding to it is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ag_shift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgShiftCardBinding bind(@NonNull View rootView) {
    // The root is cast instead of searched, so it is null-checked first; a root of another class
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AgShiftCardView agShiftCardView = (AgShiftCardView) rootView;

    return new ItemAgShiftCardBinding((AgShiftCardView) rootView, agShiftCardView);
  }
}
