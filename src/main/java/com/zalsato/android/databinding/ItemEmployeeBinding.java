/*
 * Holds typed references to the avatar image and the name text inside an employee row whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up each child by id, so a row
 * built elsewhere can also be passed straight to bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView employeeAvatarView;

  @NonNull
  public final TextView employeeNameTextView;

  private ItemEmployeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView employeeAvatarView,
      @NonNull TextView employeeNameTextView) {
    this.rootView = rootView;
    this.employeeAvatarView = employeeAvatarView;
    this.employeeNameTextView = employeeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's layout
    // params for that parent, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view that was not
    // found.
    missingId: {
      id = R.id.employee_avatar_view;
      ImageView employeeAvatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (employeeAvatarView == null) {
        break missingId;
      }

      id = R.id.employee_name_text_view;
      TextView employeeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTextView == null) {
        break missingId;
      }

      return new ItemEmployeeBinding((LinearLayout) rootView, employeeAvatarView,
          employeeNameTextView);
    }
    // For example, if the avatar is found but the name is not, id still holds
    // R.id.employee_name_text_view and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
