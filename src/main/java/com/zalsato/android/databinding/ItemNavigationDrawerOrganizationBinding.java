/*
 * Wraps one inflated drawer row layout and exposes its avatar image, check circle, name text and
 * role pill as typed fields. Views arrive through inflate, which builds the layout and hands its
 * root to bind, or through bind directly for a view that already exists. bind looks up each child
 * by ID and either returns a fully filled binding or throws, so every public field of a returned
 * instance is non-null.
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
import com.zalsato.android.views.components.RolePill;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ItemNavigationDrawerOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RolePill rolePill;

  @NonNull
  public final LinearLayout rowContainerLayout;

  /**
   * Only bind calls this, after it has found every child; rowContainerLayout is passed the same
   * object as rootView.
   */
  private ItemNavigationDrawerOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull CheckableCircleView checkableCircleView,
      @NonNull TextView nameView, @NonNull RolePill rolePill,
      @NonNull LinearLayout rowContainerLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.checkableCircleView = checkableCircleView;
    this.nameView = nameView;
    this.rolePill = rolePill;
    this.rowContainerLayout = rowContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationDrawerOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationDrawerOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but attaching is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_navigation_drawer_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationDrawerOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block breaks, id
    // still holds the missing view's ID; if name_view is absent, for example, the first two
    // lookups succeed and the message ends with the full resource name for id/name_view.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.role_pill;
      RolePill rolePill = ViewBindings.findChildViewById(rootView, id);
      if (rolePill == null) {
        break missingId;
      }

      // The row container is the root itself, so this cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout rowContainerLayout = (LinearLayout) rootView;

      return new ItemNavigationDrawerOrganizationBinding((LinearLayout) rootView, avatarImageView,
          checkableCircleView, nameView, rolePill, rowContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
