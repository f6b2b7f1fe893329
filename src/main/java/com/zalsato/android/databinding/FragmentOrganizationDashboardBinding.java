/*
 * Binds the fragment_organization_dashboard layout, which has a LinearLayout root. bind resolves
 * seven required children in a fixed order, including a HorizontalFiltersView, a
 * DashboardDayNoteView and two widget views from the app's own packages. It stores the root under
 * mainContainerLayout instead of looking that field up. An instance exists only after every lookup
 * succeeds, whether bind is called directly or through either inflate overload.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.DashboardDayNoteView;
import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusWidgetView;
import com.zalsato.android.features.dashboard.organization.widgets.upcoming_requests.UpcomingRequestsWidgetView;
import com.zalsato.android.views.design_system.HorizontalFiltersView;

public final class FragmentOrganizationDashboardBinding implements ViewBinding {
  /**
   * This is the same object as mainContainerLayout, and it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final DashboardDayNoteView dayNoteView;

  @NonNull
  public final EmployeeWorkStatusWidgetView employeeWorkStatusWidgetView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final UpcomingRequestsWidgetView upcomingRequestsWidgetView;

  /**
   * The constructor is private, and it stores references that bind has already verified as
   * non-null.
   */
  private FragmentOrganizationDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainerLayout, @NonNull DashboardDayNoteView dayNoteView,
      @NonNull EmployeeWorkStatusWidgetView employeeWorkStatusWidgetView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull LinearLayout mainContainerLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainerLayout,
      @NonNull UpcomingRequestsWidgetView upcomingRequestsWidgetView) {
    this.rootView = rootView;
    this.contentContainerLayout = contentContainerLayout;
    this.dayNoteView = dayNoteView;
    this.employeeWorkStatusWidgetView = employeeWorkStatusWidgetView;
    this.horizontalFiltersView = horizontalFiltersView;
    this.mainContainerLayout = mainContainerLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.upcomingRequestsWidgetView = upcomingRequestsWidgetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive LayoutParams for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the LinearLayout root that bind expects.
    // The parent only supplies LayoutParams, and attachment, if requested, follows as a separate
    // addView.
    View root = inflater.inflate(R.layout.fragment_organization_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, with its id.
    int id;
    missingId: {
      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.day_note_view;
      DashboardDayNoteView dayNoteView = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteView == null) {
        break missingId;
      }

      id = R.id.employee_work_status_widget_view;
      EmployeeWorkStatusWidgetView employeeWorkStatusWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (employeeWorkStatusWidgetView == null) {
        break missingId;
      }

      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
        break missingId;
      }

      // The root serves as the main container, so it is taken by cast rather than lookup. A root
      // that is not a LinearLayout fails here, after the first four lookups have succeeded.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the next statement means all seven children were found.
      id = R.id.upcoming_requests_widget_view;
      UpcomingRequestsWidgetView upcomingRequestsWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingRequestsWidgetView == null) {
        break missingId;
      }

      // The root is cast again for rootView, which ends up holding the same object as
      // mainContainerLayout.
      return new FragmentOrganizationDashboardBinding((LinearLayout) rootView,
          contentContainerLayout, dayNoteView, employeeWorkStatusWidgetView, horizontalFiltersView,
          mainContainerLayout, progressBar, progressContainerLayout, upcomingRequestsWidgetView);
    }
    // getResourceName converts the integer id into a "package:id/name" string, so a missing
    // horizontal_filters_view is reported with a message ending in ":id/horizontal_filters_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
