/*
 * Binds the leave-request form layout: an inner form container, a RemovableEmployeeItem and an
 * AddElementButton under a LinearLayout root. inflate inflates
 * R.layout.fragment_leave_request_form and hands the root to bind. bind searches for three
 * children in order and throws, naming the first missing id. masterFormContainerLayout is not
 * searched for but taken from the root, so it and rootView are the same LinearLayout.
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
import com.zalsato.android.views.components.RemovableEmployeeItem;
import com.zalsato.android.views.design_system.AddElementButton;

public final class FragmentLeaveRequestFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formContainerLayout;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout masterFormContainerLayout;

  @NonNull
  public final RemovableEmployeeItem removableEmployeeItem;

  @NonNull
  public final AddElementButton selectEmployeeButton;

  private FragmentLeaveRequestFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formContainerLayout, @NonNull LinearLayout masterFormContainerLayout,
      @NonNull RemovableEmployeeItem removableEmployeeItem,
      @NonNull AddElementButton selectEmployeeButton) {
    this.rootView = rootView;
    this.formContainerLayout = formContainerLayout;
    this.masterFormContainerLayout = masterFormContainerLayout;
    this.removableEmployeeItem = removableEmployeeItem;
    this.selectEmployeeButton = selectEmployeeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null whenever attachToParent is true, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.fragment_leave_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveRequestFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      // The root is taken between two lookups; this cast throws ClassCastException for a
      // non-LinearLayout root, but only once form_container_layout has been found, since a missing
      // container breaks out first.
      LinearLayout masterFormContainerLayout = (LinearLayout) rootView;

      id = R.id.removable_employee_item;
      RemovableEmployeeItem removableEmployeeItem = ViewBindings.findChildViewById(rootView, id);
      if (removableEmployeeItem == null) {
        break missingId;
      }

      id = R.id.select_employee_button;
      AddElementButton selectEmployeeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectEmployeeButton == null) {
        break missingId;
      }

      return new FragmentLeaveRequestFormBinding((LinearLayout) rootView, formContainerLayout,
          masterFormContainerLayout, removableEmployeeItem, selectEmployeeButton);
    }
    // For example, a layout lacking only the select button reports select_employee_button, the
    // last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
