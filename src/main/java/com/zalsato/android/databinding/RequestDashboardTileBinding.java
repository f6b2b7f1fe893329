/*
 * Binds the request_dashboard_tile layout, whose views are inflated straight into a parent the
 * caller supplies instead of under a root of their own. The binding's root is that parent, and
 * bind finds the title, badge and image by id beneath it, throwing if any is missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CountBadge;
import com.google.android.material.imageview.ShapeableImageView;

public final class RequestDashboardTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final CountBadge notificationsBadge;

  @NonNull
  public final ShapeableImageView tileImageView;

  private RequestDashboardTileBinding(@NonNull View rootView, @NonNull TextView itemTitle,
      @NonNull CountBadge notificationsBadge, @NonNull ShapeableImageView tileImageView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.notificationsBadge = notificationsBadge;
    this.tileImageView = tileImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other inflate methods, this one has no overload without a parent. parent is
   * required because the inflated views are added to it and it then serves as the binding's root.
   */
  @NonNull
  public static RequestDashboardTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. The new children are therefore
    // searched for under parent itself, and getRoot later returns parent rather than a new view.
    inflater.inflate(R.layout.request_dashboard_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestDashboardTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.notifications_badge;
      CountBadge notificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadge == null) {
        break missingId;
      }

      id = R.id.tile_image_view;
      ShapeableImageView tileImageView = ViewBindings.findChildViewById(rootView, id);
      if (tileImageView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so a root of any View type is accepted.
      return new RequestDashboardTileBinding(rootView, itemTitle, notificationsBadge, tileImageView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
