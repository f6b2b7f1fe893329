/*
 * Gathers the seven DashboardMenuItemView children of the dashboard week layout into public final
 * fields, so callers reach each menu item directly. inflate adds the layout's views straight into
 * a caller-supplied parent and then passes that parent to bind. bind may also be called alone on
 * any view that already holds these children. An instance exists only when every lookup succeeds;
 * otherwise bind throws, naming the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.DashboardMenuItemView;

public final class ViewDashboardThisWeekBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent rather than a view built here, because the layout's
   * views are added into the parent and bind is given the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardMenuItemView highFivesMenuItem;

  @NonNull
  public final DashboardMenuItemView myScheduleRequestsMenuItem;

  @NonNull
  public final DashboardMenuItemView myTimeOffRequestsMenuItem;

  @NonNull
  public final DashboardMenuItemView newsFeedMenuItem;

  @NonNull
  public final DashboardMenuItemView openShiftsMenuItem;

  @NonNull
  public final DashboardMenuItemView unconfirmedShiftsMenuItem;

  @NonNull
  public final DashboardMenuItemView upcomingShiftsMenuItem;

  private ViewDashboardThisWeekBinding(@NonNull View rootView,
      @NonNull DashboardMenuItemView highFivesMenuItem,
      @NonNull DashboardMenuItemView myScheduleRequestsMenuItem,
      @NonNull DashboardMenuItemView myTimeOffRequestsMenuItem,
      @NonNull DashboardMenuItemView newsFeedMenuItem,
      @NonNull DashboardMenuItemView openShiftsMenuItem,
      @NonNull DashboardMenuItemView unconfirmedShiftsMenuItem,
      @NonNull DashboardMenuItemView upcomingShiftsMenuItem) {
    this.rootView = rootView;
    this.highFivesMenuItem = highFivesMenuItem;
    this.myScheduleRequestsMenuItem = myScheduleRequestsMenuItem;
    this.myTimeOffRequestsMenuItem = myTimeOffRequestsMenuItem;
    this.newsFeedMenuItem = newsFeedMenuItem;
    this.openShiftsMenuItem = openShiftsMenuItem;
    this.unconfirmedShiftsMenuItem = unconfirmedShiftsMenuItem;
    this.upcomingShiftsMenuItem = upcomingShiftsMenuItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardThisWeekBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this test fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the new views to parent, so
    // the returned view is not needed. If parent already holds a view with one of these ids, bind
    // may pick up that earlier view instead.
    inflater.inflate(R.layout.view_dashboard_this_week, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardThisWeekBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break out of this block leaves id naming the
    // view that was absent. The ids are tried in alphabetical order, so when several are missing
    // only the first such name is reported.
    missingId: {
      id = R.id.high_fives_menu_item;
      DashboardMenuItemView highFivesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (highFivesMenuItem == null) {
        break missingId;
      }

      id = R.id.my_schedule_requests_menu_item;
      DashboardMenuItemView myScheduleRequestsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleRequestsMenuItem == null) {
        break missingId;
      }

      id = R.id.my_time_off_requests_menu_item;
      DashboardMenuItemView myTimeOffRequestsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (myTimeOffRequestsMenuItem == null) {
        break missingId;
      }

      id = R.id.news_feed_menu_item;
      DashboardMenuItemView newsFeedMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedMenuItem == null) {
        break missingId;
      }

      id = R.id.open_shifts_menu_item;
      DashboardMenuItemView openShiftsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (openShiftsMenuItem == null) {
        break missingId;
      }

      id = R.id.unconfirmed_shifts_menu_item;
      DashboardMenuItemView unconfirmedShiftsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedShiftsMenuItem == null) {
        break missingId;
      }

      id = R.id.upcoming_shifts_menu_item;
      DashboardMenuItemView upcomingShiftsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (upcomingShiftsMenuItem == null) {
        break missingId;
      }

      return new ViewDashboardThisWeekBinding(rootView, highFivesMenuItem,
          myScheduleRequestsMenuItem, myTimeOffRequestsMenuItem, newsFeedMenuItem,
          openShiftsMenuItem, unconfirmedShiftsMenuItem, upcomingShiftsMenuItem);
    }
    // getResourceName returns the package:type/entry form, so a missing open_shifts_menu_item
    // gives a message ending in ":id/open_shifts_menu_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
