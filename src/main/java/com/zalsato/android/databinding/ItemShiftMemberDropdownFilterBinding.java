/*
 * Wraps the item_shift_member_dropdown_filter layout, whose single root view is a TextInput,
 * exposed as filterPickerView. Both inflate overloads end in bind, which rejects a null root,
 * casts it to TextInput and uses the result for both fields. getRoot and filterPickerView
 * therefore return the same view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemShiftMemberDropdownFilterBinding implements ViewBinding {
  @NonNull
  private final com.zalsato.android.views.design_system.TextInput rootView;

  /**
   * This is identical to rootView, because it is set from the same cast in bind.
   */
  @NonNull
  public final com.zalsato.android.views.design_system.TextInput filterPickerView;

  private ItemShiftMemberDropdownFilterBinding(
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
  public static ItemShiftMemberDropdownFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftMemberDropdownFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Passing false keeps the return value as the
    // inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_shift_member_dropdown_filter, parent, false);
    // When this flag is true, a non-null parent is required, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftMemberDropdownFilterBinding bind(@NonNull View rootView) {
    // This check is needed because the cast below would accept null without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextInput fails with a ClassCastException at this cast.
    com.zalsato.android.views.design_system.TextInput filterPickerView = (com.zalsato.android.views.design_system.TextInput) rootView;

    return new ItemShiftMemberDropdownFilterBinding((com.zalsato.android.views.design_system.TextInput) rootView, filterPickerView);
  }
}
