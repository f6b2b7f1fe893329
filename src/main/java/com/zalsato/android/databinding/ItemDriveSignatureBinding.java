/*
 * Binds the item_drive_signature layout: a Badge, a date label, an icon and a text label under a
 * LinearLayout root. The constructor is private, so instances come only from bind, called directly
 * or through inflate. bind requires all four children, checking badge, date, icon, then text, and
 * throws with the resource name of the first one missing.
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

public final class ItemDriveSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Badge badgeView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView textView;

  /**
   * Private, so every instance has passed bind's lookups and holds no null view.
   */
  private ItemDriveSignatureBinding(@NonNull LinearLayout rootView, @NonNull Badge badgeView,
      @NonNull TextView dateTextView, @NonNull ImageView itemIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.dateTextView = dateTextView;
    this.itemIcon = itemIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below is the only step that attaches the root.
    View root = inflater.inflate(R.layout.item_drive_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveSignatureBinding bind(@NonNull View rootView) {
    // Assigned before each search, so breaking out of missingId leaves the failing ID here.
    int id;
    missingId: {
      id = R.id.badge_view;
      Badge badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // All four children were found; the cast of the root to LinearLayout is the last check.
      return new ItemDriveSignatureBinding((LinearLayout) rootView, badgeView, dateTextView,
          itemIcon, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name; for
    // example, an absent badge reports the name of R.id.badge_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
