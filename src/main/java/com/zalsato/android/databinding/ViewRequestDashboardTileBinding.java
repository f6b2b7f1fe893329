/*
 * Binds a dashboard tile's shaped image, count badge and caption to typed fields after inflating
 * the tile into a supplied parent. Because bind receives that parent, the parent is both the root
 * returned by getRoot and the view searched for the three ids. A lookup that finds nothing ends
 * construction with a NullPointerException naming that id.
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

public final class ViewRequestDashboardTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView requestDashboardTileImageView;

  /**
   * Typed as CountBadge; findChildViewById returns a generic type, so a view of another class
   * under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CountBadge requestDashboardTileNotificationsBadge;

  @NonNull
  public final TextView requestDashboardTileTextView;

  private ViewRequestDashboardTileBinding(@NonNull View rootView,
      @NonNull ShapeableImageView requestDashboardTileImageView,
      @NonNull CountBadge requestDashboardTileNotificationsBadge,
      @NonNull TextView requestDashboardTileTextView) {
    this.rootView = rootView;
    this.requestDashboardTileImageView = requestDashboardTileImageView;
    this.requestDashboardTileNotificationsBadge = requestDashboardTileNotificationsBadge;
    this.requestDashboardTileTextView = requestDashboardTileTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRequestDashboardTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, so the failure names parent instead of arising later from the
    // inflater or from bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_request_dashboard_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRequestDashboardTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.request_dashboard_tile_image_view;
      ShapeableImageView requestDashboardTileImageView = ViewBindings.findChildViewById(rootView, id);
      if (requestDashboardTileImageView == null) {
        break missingId;
      }

      id = R.id.request_dashboard_tile_notifications_badge;
      CountBadge requestDashboardTileNotificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (requestDashboardTileNotificationsBadge == null) {
        break missingId;
      }

      id = R.id.request_dashboard_tile_text_view;
      TextView requestDashboardTileTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestDashboardTileTextView == null) {
        break missingId;
      }

      return new ViewRequestDashboardTileBinding(rootView, requestDashboardTileImageView,
          requestDashboardTileNotificationsBadge, requestDashboardTileTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the qualified entry name in the form package:id/name, so the message
    // identifies the exact view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
