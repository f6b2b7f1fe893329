/*
 * Wraps the dashboard screen's inflated view tree so callers reach its seven child views through
 * typed final fields instead of repeated lookups. Callers either inflate the fragment_dashboard
 * layout through one of the two inflate overloads, both of which end in bind, or hand an already
 * inflated root to bind directly. bind resolves each required view by ID in a fixed order, then
 * either builds the holder or throws naming the first ID it could not find. The root is a
 * SwipeRefreshLayout and is exposed twice, as getRoot() and as the swipeRefreshLayout field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.DashboardClockButton;
import com.zalsato.android.features.dashboard.header.DashboardHeaderView;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as swipeRefreshLayout, because bind takes both
   * from the one root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DashboardClockButton dashboardClockButton;

  @NonNull
  public final DashboardHeaderView dashboardHeaderView;

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DashboardClockButton dashboardClockButton,
      @NonNull DashboardHeaderView dashboardHeaderView,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dashboardClockButton = dashboardClockButton;
    this.dashboardHeaderView = dashboardHeaderView;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so root is the
    // layout's own top view rather than the parent, while a given parent still supplies layout
    // params. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Reaching the
    // return inside means all views were found.
    missingId: {
      id = R.id.dashboard_clock_button;
      // The assignment to a typed local casts the found view. A view with this ID but of another
      // class throws ClassCastException instead of being reported as missing.
      DashboardClockButton dashboardClockButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardClockButton == null) {
        break missingId;
      }

      id = R.id.dashboard_header_view;
      DashboardHeaderView dashboardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeaderView == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet;
      ScrollingBottomSheet scrollingBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheet == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet_footer;
      ScrollingBottomSheetFooter scrollingBottomSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooter == null) {
        break missingId;
      }

      // Not looked up by ID, because the root view itself is the swipe-refresh layout. The cast
      // runs before the tab and pager checks, so a root of another type throws ClassCastException
      // ahead of any missing-ID error for those two.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, dashboardClockButton,
          dashboardHeaderView, scrollingBottomSheet, scrollingBottomSheetFooter,
          swipeRefreshLayout, tabLayout, viewPager);
    }
    // Example: if dashboard_header_view is absent, id still holds R.id.dashboard_header_view, and
    // the message ends with its full resource name, of the form package:id/dashboard_header_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
