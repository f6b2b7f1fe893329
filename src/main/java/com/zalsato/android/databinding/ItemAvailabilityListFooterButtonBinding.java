/*
 * Binds the item_availability_list_footer_button layout, whose root is itself a MaterialButton.
 * The binding holds that single view under two names and never searches for children.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

public final class ItemAvailabilityListFooterButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final MaterialButton footerButton;

  private ItemAvailabilityListFooterButtonBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton footerButton) {
    this.rootView = rootView;
    this.footerButton = footerButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_availability_list_footer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListFooterButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here with
    // a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a MaterialButton. With no
    // lookups, there is no missing-id path.
    MaterialButton footerButton = (MaterialButton) rootView;

    return new ItemAvailabilityListFooterButtonBinding((MaterialButton) rootView, footerButton);
  }
}
