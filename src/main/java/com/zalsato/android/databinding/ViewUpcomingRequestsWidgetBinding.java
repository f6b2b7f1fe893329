/*
 * Binds the upcoming-requests widget layout: four RequestDashboardTile views for availability,
 * leave, open-shift and transfer requests, plus a HorizontalFiltersView. inflate adds the layout's
 * views into the given parent and binds against that parent, which becomes the root. bind looks up
 * the five children in a fixed order and stops at the first one absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestDashboardTile;
import com.zalsato.android.views.design_system.HorizontalFiltersView;

public final class ViewUpcomingRequestsWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RequestDashboardTile availabilityRequestsTile;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final RequestDashboardTile leaveRequestsTile;

  @NonNull
  public final RequestDashboardTile openShiftRequestsTile;

  @NonNull
  public final RequestDashboardTile transferRequestsTile;

  private ViewUpcomingRequestsWidgetBinding(@NonNull View rootView,
      @NonNull RequestDashboardTile availabilityRequestsTile,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull RequestDashboardTile leaveRequestsTile,
      @NonNull RequestDashboardTile openShiftRequestsTile,
      @NonNull RequestDashboardTile transferRequestsTile) {
    this.rootView = rootView;
    this.availabilityRequestsTile = availabilityRequestsTile;
    this.horizontalFiltersView = horizontalFiltersView;
    this.leaveRequestsTile = leaveRequestsTile;
    this.openShiftRequestsTile = openShiftRequestsTile;
    this.transferRequestsTile = transferRequestsTile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpcomingRequestsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, since the annotation has no run-time effect and the
    // two-argument inflate below needs a group to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and ignores the returned view. If bind then throws,
    // the added views stay in parent.
    inflater.inflate(R.layout.view_upcoming_requests_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUpcomingRequestsWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.availability_requests_tile;
      // The generic lookup is cast to the declared type, so a view with this id of another class
      // fails with ClassCastException instead of the missing-view message.
      RequestDashboardTile availabilityRequestsTile = ViewBindings.findChildViewById(rootView, id);
      if (availabilityRequestsTile == null) {
        break missingId;
      }

      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
        break missingId;
      }

      id = R.id.leave_requests_tile;
      RequestDashboardTile leaveRequestsTile = ViewBindings.findChildViewById(rootView, id);
      if (leaveRequestsTile == null) {
        break missingId;
      }

      id = R.id.open_shift_requests_tile;
      RequestDashboardTile openShiftRequestsTile = ViewBindings.findChildViewById(rootView, id);
      if (openShiftRequestsTile == null) {
        break missingId;
      }

      id = R.id.transfer_requests_tile;
      RequestDashboardTile transferRequestsTile = ViewBindings.findChildViewById(rootView, id);
      if (transferRequestsTile == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null values.
      return new ViewUpcomingRequestsWidgetBinding(rootView, availabilityRequestsTile,
          horizontalFiltersView, leaveRequestsTile, openShiftRequestsTile, transferRequestsTile);
    }
    // Builds a message such as "Missing required view with ID:
    // com.zalsato.android:id/leave_requests_tile". NullPointerException is the type thrown for
    // every missing view in this binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
