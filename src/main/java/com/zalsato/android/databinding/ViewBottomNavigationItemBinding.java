/*
 * Binds the bottom navigation item layout's count text and icon to typed fields, so callers do not
 * have to look them up again. inflate adds the layout's views under a given parent and then hands
 * that same parent to bind. bind finds each child by id in a fixed order and stops at the first
 * one that is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewBottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bottomNavigationItemCount;

  @NonNull
  public final ImageView bottomNavigationItemIcon;

  private ViewBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull TextView bottomNavigationItemCount, @NonNull ImageView bottomNavigationItemIcon) {
    this.rootView = rootView;
    this.bottomNavigationItemCount = bottomNavigationItemCount;
    this.bottomNavigationItemIcon = bottomNavigationItemIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime, so this explicit check turns a null
    // parent into a clear failure before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_bottom_navigation_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the first view that was not
    // found. Views after it are never checked.
    missingId: {
      id = R.id.bottom_navigation_item_count;
      TextView bottomNavigationItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemCount == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_item_icon;
      ImageView bottomNavigationItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationItemIcon == null) {
        break missingId;
      }

      return new ViewBottomNavigationItemBinding((View) rootView, bottomNavigationItemCount,
          bottomNavigationItemIcon);
    }
    // This is reached only through a break. It turns the stored int id into its full resource name
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
