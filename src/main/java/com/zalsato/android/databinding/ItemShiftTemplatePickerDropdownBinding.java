/*
 * Wraps the item_shift_template_picker_dropdown layout, whose root is a TextInput, exposed under
 * the field name filterPickerView. The inflate overloads inflate the layout and delegate to bind.
 * bind checks for null, casts the root once and stores it as both rootView and filterPickerView,
 * so both getters give back the same view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemShiftTemplatePickerDropdownBinding implements ViewBinding {
  @NonNull
  private final com.zalsato.android.views.design_system.TextInput rootView;

  /**
   * This holds the same reference as rootView, because the layout root is the picker itself.
   */
  @NonNull
  public final com.zalsato.android.views.design_system.TextInput filterPickerView;

  private ItemShiftTemplatePickerDropdownBinding(
      @NonNull com.zalsato.android.views.design_system.TextInput rootView,
      @NonNull com.zalsato.android.views.design_system.TextInput filterPickerView) {
    this.rootView = rootView;
    this.filterPickerView = filterPickerView;
  }

  @Override
  @NonNull
  public com.zalsato.android.views.design_system.TextInput getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftTemplatePickerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftTemplatePickerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. The attach step
    // is handled after inflation, so the inflated root is what reaches bind.
    View root = inflater.inflate(R.layout.item_shift_template_picker_dropdown, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftTemplatePickerDropdownBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below and produce null fields, so it is rejected here with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of another type fails at this cast with a ClassCastException.
    com.zalsato.android.views.design_system.TextInput filterPickerView = (com.zalsato.android.views.design_system.TextInput) rootView;

    return new ItemShiftTemplatePickerDropdownBinding((com.zalsato.android.views.design_system.TextInput) rootView, filterPickerView);
  }
}
