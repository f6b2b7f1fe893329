/*
 * Pairs the ShiftCardView of the time clock shift layout with its LinearLayout root. inflate
 * creates the layout and passes the root to bind, which looks the card up and throws naming
 * shift_card_view when it is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;

public final class PartialTimeClockShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShiftCardView shiftCardView;

  private PartialTimeClockShiftBinding(@NonNull LinearLayout rootView,
      @NonNull ShiftCardView shiftCardView) {
    this.rootView = rootView;
    this.shiftCardView = shiftCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires parent to be non-null; the inflater only borrows parent for
   * layout params, and addView attaches the root afterwards.
   */
  @NonNull
  public static PartialTimeClockShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_time_clock_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockShiftBinding bind(@NonNull View rootView) {
    // Only one view is required, so the id is checked directly and its resource name goes into the
    // exception message.
    int id = R.id.shift_card_view;
    ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
    if (shiftCardView == null) {
      throw new NullPointerException(String.format("Missing required view with ID: %s",
          rootView.getResources().getResourceName(id)));
    }

    // Casting fails with ClassCastException unless the root is a LinearLayout.
    return new PartialTimeClockShiftBinding((LinearLayout) rootView, shiftCardView);
  }
}
