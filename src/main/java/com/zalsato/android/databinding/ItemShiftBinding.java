/*
 * Binds item_shift, a FrameLayout that wraps one ShiftCardView and exposes it as shiftCardView.
 * Either inflate overload defers to bind, which needs that one child and throws naming its ID when
 * it is absent. ItemSelectableShiftBinding calls this bind on its included view, so the same
 * lookup also runs inside that layout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.widgets.ShiftCardView;

public final class ItemShiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShiftCardView shiftCardView;

  private ItemShiftBinding(@NonNull FrameLayout rootView, @NonNull ShiftCardView shiftCardView) {
    this.rootView = rootView;
    this.shiftCardView = shiftCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.shift_card_view;
      // findChildViewById is generic, so a view with this ID that is not a ShiftCardView throws
      // ClassCastException on assignment instead of returning null.
      ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; when this is reached through ItemSelectableShiftBinding,
      // the include's root must meet the same rule.
      return new ItemShiftBinding((FrameLayout) rootView, shiftCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
