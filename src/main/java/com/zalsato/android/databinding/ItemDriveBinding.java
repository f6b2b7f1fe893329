/*
 * Holds typed references for the item_drive layout: an icon, a text label and a Badge view, all
 * under a LinearLayout root. bind resolves the three children in the order icon, badge, text, and
 * throws with the resource name of the first missing ID. inflate produces the tree and delegates
 * to bind, so both entry points share those checks.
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
import com.zalsato.android.views.design_system.Badge;

public final class ItemDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final Badge teamLibraryBadgeView;

  @NonNull
  public final TextView textView;

  private ItemDriveBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull Badge teamLibraryBadgeView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.teamLibraryBadgeView = teamLibraryBadgeView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the attach flag false lets the root take layout parameters from it.
    // The addView below then attaches the root when asked.
    View root = inflater.inflate(R.layout.item_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveBinding bind(@NonNull View rootView) {
    // The id variable outlives the labeled block so the message below can name the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.team_library_badge_view;
      Badge teamLibraryBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (teamLibraryBadgeView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemDriveBinding((LinearLayout) rootView, itemIcon, teamLibraryBadgeView,
          textView);
    }
    // getResourceName gives the package:type/name form of the ID, which is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
