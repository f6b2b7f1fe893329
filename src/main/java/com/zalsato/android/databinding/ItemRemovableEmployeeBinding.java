/*
 * Binds the item_removable_employee layout, a LinearLayout row with an avatar image and two text
 * views for name and position, and exposes them as final fields. Both inflate overloads end in
 * bind, which finds the three children by ID and throws on the first one missing. A binding is
 * fixed to one inflated row and is built only through these static methods.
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

public final class ItemRemovableEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectedEmployeeAvatarImageView;

  @NonNull
  public final TextView selectedEmployeeNameView;

  @NonNull
  public final TextView selectedEmployeePositionView;

  private ItemRemovableEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectedEmployeeAvatarImageView,
      @NonNull TextView selectedEmployeeNameView,
      @NonNull TextView selectedEmployeePositionView) {
    this.rootView = rootView;
    this.selectedEmployeeAvatarImageView = selectedEmployeeAvatarImageView;
    this.selectedEmployeeNameView = selectedEmployeeNameView;
    this.selectedEmployeePositionView = selectedEmployeePositionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovableEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent-derived layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovableEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true; the explicit addView below does
    // that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_removable_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovableEmployeeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters only for error reporting: with avatar and name both missing, the exception
      // names the avatar ID.
      id = R.id.selected_employee_avatar_image_view;
      ImageView selectedEmployeeAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmployeeAvatarImageView == null) {
        break missingId;
      }

      id = R.id.selected_employee_name_view;
      TextView selectedEmployeeNameView = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmployeeNameView == null) {
        break missingId;
      }

      id = R.id.selected_employee_position_view;
      TextView selectedEmployeePositionView = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmployeePositionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails with ClassCastException once
      // every lookup has passed.
      return new ItemRemovableEmployeeBinding((LinearLayout) rootView,
          selectedEmployeeAvatarImageView, selectedEmployeeNameView, selectedEmployeePositionView);
    }
    // id still holds the last ID assigned before the break, which is the missing view's, so the
    // message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
