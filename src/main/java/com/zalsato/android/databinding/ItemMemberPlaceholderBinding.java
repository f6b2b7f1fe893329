/*
 * Binds item_member_placeholder, a ConstraintLayout holding an avatar placeholder and two further
 * placeholder views. bind looks up the three children in order and also stores the root itself as
 * memberPlaceholderContainerLayout. The binding is created only when every child is present;
 * otherwise it throws naming the first missing ID. Both inflate overloads pass their new root to
 * bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemMemberPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatarPlaceholderView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns it from the root, not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout memberPlaceholderContainerLayout;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  private ItemMemberPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarPlaceholderView,
      @NonNull ConstraintLayout memberPlaceholderContainerLayout, @NonNull View placeholder1View,
      @NonNull View placeholder2View) {
    this.rootView = rootView;
    this.avatarPlaceholderView = avatarPlaceholderView;
    this.memberPlaceholderContainerLayout = memberPlaceholderContainerLayout;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_member_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatar_placeholder_view;
      View avatarPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholderView == null) {
        break missingId;
      }

      // Taken from the root between two child lookups. It can never trigger the missing-ID path,
      // only a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout memberPlaceholderContainerLayout = (ConstraintLayout) rootView;

      // placeholder_1_view is checked before placeholder_2_view, so a layout missing both reports
      // placeholder_1_view.
      id = R.id.placeholder_1_view;
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }

      id = R.id.placeholder_2_view;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }

      // All three children are non-null here. The root is passed twice, once as rootView and once
      // as the container field.
      return new ItemMemberPlaceholderBinding((ConstraintLayout) rootView, avatarPlaceholderView,
          memberPlaceholderContainerLayout, placeholder1View, placeholder2View);
    }
    // id still holds the ID of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
