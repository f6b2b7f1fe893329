/*
 * Wraps the item_shift_card layout, whose root view is itself a ShiftCardView, so the binding
 * holds one view under two names. Both inflate overloads inflate the layout and pass the result to
 * bind. Callers that already hold an inflated root can call bind directly.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemShiftCardBinding implements ViewBinding {
  @NonNull
  private final com.zalsato.android.views.design_system.shift_card.ShiftCardView rootView;

  /**
   * This is the same object as rootView, because bind stores the one cast root in both fields.
   */
  @NonNull
  public final com.zalsato.android.views.design_system.shift_card.ShiftCardView shiftCardView;

  private ItemShiftCardBinding(
      @NonNull com.zalsato.android.views.design_system.shift_card.ShiftCardView rootView,
      @NonNull com.zalsato.android.views.design_system.shift_card.ShiftCardView shiftCardView) {
    this.rootView = rootView;
    this.shiftCardView = shiftCardView;
  }

  @Override
  @NonNull
  public com.zalsato.android.views.design_system.shift_card.ShiftCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. With false as the
    // last argument, the inflated root is returned rather than the parent, and it is attached
    // separately below.
    View root = inflater.inflate(R.layout.item_shift_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftCardBinding bind(@NonNull View rootView) {
    // Without this check, casting null below would succeed and give a binding whose two fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    com.zalsato.android.views.design_system.shift_card.ShiftCardView shiftCardView = (com.zalsato.android.views.design_system.shift_card.ShiftCardView) rootView;

    return new ItemShiftCardBinding((com.zalsato.android.views.design_system.shift_card.ShiftCardView) rootView, shiftCardView);
  }
}
