/*
 * Binds item_selectable_shift, a LinearLayout with a checkbox image beside an included shift card,
 * and nests an ItemShiftBinding for the included part. bind first finds the checkbox, then the
 * include's root, and then hands that root to ItemShiftBinding.bind. Callers reach the card
 * through shiftInclude instead of searching the tree again.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemSelectableShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ItemShiftBinding shiftInclude;

  private ItemSelectableShiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ItemShiftBinding shiftInclude) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.shiftInclude = shiftInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, never by the inflater; attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.item_selectable_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.shift_include;
      // Looked up as a plain View because its own children are resolved by ItemShiftBinding.bind,
      // not here.
      View shiftInclude = ViewBindings.findChildViewById(rootView, id);
      if (shiftInclude == null) {
        break missingId;
      }
      // If the included layout lacks its own required child, ItemShiftBinding.bind throws with
      // that child's ID, not this method's id.
      ItemShiftBinding binding_shiftInclude = ItemShiftBinding.bind(shiftInclude);

      return new ItemSelectableShiftBinding((LinearLayout) rootView, checkbox,
          binding_shiftInclude);
    }
    // Reached only when the checkbox or the include root is missing; id names whichever failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
