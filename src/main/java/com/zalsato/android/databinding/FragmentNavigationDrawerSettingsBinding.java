/*
 * Gives typed access to the views of the settings drawer layout. inflate builds the layout with
 * its parent's layout params but unattached, adds it when asked, and hands the root to bind. bind
 * looks up eight views by id and reuses the root itself as the settings container. It then either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentNavigationDrawerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout headerContainerLayout;

  @NonNull
  public final TextView logoutView;

  @NonNull
  public final TextView notificationsView;

  @NonNull
  public final TextView passwordSettingsView;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * same view.
   */
  @NonNull
  public final LinearLayout settingsDrawerContainerLayout;

  @NonNull
  public final TextView shareScheduleView;

  @NonNull
  public final TextView syncCalendarView;

  @NonNull
  public final TextView versionView;

  private FragmentNavigationDrawerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout headerContainerLayout,
      @NonNull TextView logoutView, @NonNull TextView notificationsView,
      @NonNull TextView passwordSettingsView,
      @NonNull LinearLayout settingsDrawerContainerLayout, @NonNull TextView shareScheduleView,
      @NonNull TextView syncCalendarView, @NonNull TextView versionView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerContainerLayout = headerContainerLayout;
    this.logoutView = logoutView;
    this.notificationsView = notificationsView;
    this.passwordSettingsView = passwordSettingsView;
    this.settingsDrawerContainerLayout = settingsDrawerContainerLayout;
    this.shareScheduleView = shareScheduleView;
    this.syncCalendarView = syncCalendarView;
    this.versionView = versionView;
  }

  /**
   * Returns the same LinearLayout that settingsDrawerContainerLayout holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // Lookups follow field-name order, so when several views are missing the earliest in that
      // order is reported.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      FrameLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.logout_view;
      TextView logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.notifications_view;
      TextView notificationsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsView == null) {
        break missingId;
      }

      id = R.id.password_settings_view;
      TextView passwordSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (passwordSettingsView == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, so no id is set and this step
      // cannot break out. The cast throws a ClassCastException if the root is not a LinearLayout,
      // before the remaining lookups run.
      LinearLayout settingsDrawerContainerLayout = (LinearLayout) rootView;

      id = R.id.share_schedule_view;
      TextView shareScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (shareScheduleView == null) {
        break missingId;
      }

      id = R.id.sync_calendar_view;
      TextView syncCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (syncCalendarView == null) {
        break missingId;
      }

      id = R.id.version_view;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // rootView was already cast once above, so this second cast cannot fail.
      return new FragmentNavigationDrawerSettingsBinding((LinearLayout) rootView, backButton,
          headerContainerLayout, logoutView, notificationsView, passwordSettingsView,
          settingsDrawerContainerLayout, shareScheduleView, syncCalendarView, versionView);
    }
    // Reached only through a break, when id holds the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
