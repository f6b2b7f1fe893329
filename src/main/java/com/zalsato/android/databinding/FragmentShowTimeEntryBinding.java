/*
 * Inflates or wraps the show-time-entry layout and holds typed references to its views, with a
 * ScrollingBottomSheet as the root. Callers either call inflate, which builds the tree from
 * R.layout.fragment_show_time_entry and hands it to bind, or call bind on a tree they already
 * have. bind looks up each required child by id. It returns an instance only when every one was
 * found and otherwise throws, so a returned binding never holds a null field. Beyond these
 * references the instance keeps no state, and getRoot returns the same object as the
 * scrollingBottomSheet field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.InfoRowView;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetContent;

public final class FragmentShowTimeEntryBinding implements ViewBinding {
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final InfoRowView breakInfoRowView;

  @NonNull
  public final InfoRowView clockInNotesInfoRowView;

  @NonNull
  public final InfoRowView clockInfoRowView;

  @NonNull
  public final InfoRowView clockOutNotesInfoRowView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final InfoRowView jobSiteInfoRowView;

  @NonNull
  public final InfoRowView leaveTypeInfoRowView;

  @NonNull
  public final InfoRowView lengthInfoRowView;

  @NonNull
  public final InfoRowView positionInfoRowView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainerLayout;

  @NonNull
  public final ScrollingBottomSheetContent scrollableContentContainerLayout;

  /**
   * Same object as rootView, exposed publicly under the root's own id; bind sets it from the cast
   * rather than from a child lookup.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final InfoRowView shiftTypeInfoRowView;

  @NonNull
  public final InfoRowView siteInfoRowView;

  @NonNull
  public final LinearLayout timeEntryContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Private so that bind is the only way to build an instance, which ensures every argument has
   * already been checked for null.
   */
  private FragmentShowTimeEntryBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull InfoRowView breakInfoRowView, @NonNull InfoRowView clockInNotesInfoRowView,
      @NonNull InfoRowView clockInfoRowView, @NonNull InfoRowView clockOutNotesInfoRowView,
      @NonNull TextView dateView, @NonNull TextView detailsView,
      @NonNull InfoRowView jobSiteInfoRowView, @NonNull InfoRowView leaveTypeInfoRowView,
      @NonNull InfoRowView lengthInfoRowView, @NonNull InfoRowView positionInfoRowView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainerLayout,
      @NonNull ScrollingBottomSheetContent scrollableContentContainerLayout,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull InfoRowView shiftTypeInfoRowView, @NonNull InfoRowView siteInfoRowView,
      @NonNull LinearLayout timeEntryContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.breakInfoRowView = breakInfoRowView;
    this.clockInNotesInfoRowView = clockInNotesInfoRowView;
    this.clockInfoRowView = clockInfoRowView;
    this.clockOutNotesInfoRowView = clockOutNotesInfoRowView;
    this.dateView = dateView;
    this.detailsView = detailsView;
    this.jobSiteInfoRowView = jobSiteInfoRowView;
    this.leaveTypeInfoRowView = leaveTypeInfoRowView;
    this.lengthInfoRowView = lengthInfoRowView;
    this.positionInfoRowView = positionInfoRowView;
    this.progressBar = progressBar;
    this.progressBarContainerLayout = progressBarContainerLayout;
    this.scrollableContentContainerLayout = scrollableContentContainerLayout;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.shiftTypeInfoRowView = shiftTypeInfoRowView;
    this.siteInfoRowView = siteInfoRowView;
    this.timeEntryContainer = timeEntryContainer;
    this.titleView = titleView;
  }

  /**
   * Returns the root as its concrete ScrollingBottomSheet type, narrowing the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the new tree has no parent and gets no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because with true the inflater would return parent instead of
    // the new root, and bind needs the new root; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_show_time_entry, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTimeEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. Checks
    // run in the order below, so only the first missing view is reported: if date_view and
    // title_view are both absent, the message names date_view.
    missingId: {
      id = R.id.break_info_row_view;
      // findChildViewById searches the descendants of rootView but not rootView itself, which is
      // why the root is obtained by a cast further down instead.
      InfoRowView breakInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (breakInfoRowView == null) {
        break missingId;
      }

      id = R.id.clock_in_notes_info_row_view;
      InfoRowView clockInNotesInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (clockInNotesInfoRowView == null) {
        break missingId;
      }

      id = R.id.clock_info_row_view;
      InfoRowView clockInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (clockInfoRowView == null) {
        break missingId;
      }

      id = R.id.clock_out_notes_info_row_view;
      InfoRowView clockOutNotesInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (clockOutNotesInfoRowView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.details_view;
      TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.job_site_info_row_view;
      InfoRowView jobSiteInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (jobSiteInfoRowView == null) {
        break missingId;
      }

      id = R.id.leave_type_info_row_view;
      InfoRowView leaveTypeInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeInfoRowView == null) {
        break missingId;
      }

      id = R.id.length_info_row_view;
      InfoRowView lengthInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (lengthInfoRowView == null) {
        break missingId;
      }

      id = R.id.position_info_row_view;
      InfoRowView positionInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoRowView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container_layout;
      FrameLayout progressBarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerLayout == null) {
        break missingId;
      }

      id = R.id.scrollable_content_container_layout;
      ScrollingBottomSheetContent scrollableContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContentContainerLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view exception below.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.shift_type_info_row_view;
      InfoRowView shiftTypeInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeInfoRowView == null) {
        break missingId;
      }

      id = R.id.site_info_row_view;
      InfoRowView siteInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (siteInfoRowView == null) {
        break missingId;
      }

      id = R.id.time_entry_container;
      LinearLayout timeEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeEntryContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is passed twice, as rootView
      // and as scrollingBottomSheet.
      return new FragmentShowTimeEntryBinding((ScrollingBottomSheet) rootView, breakInfoRowView,
          clockInNotesInfoRowView, clockInfoRowView, clockOutNotesInfoRowView, dateView, detailsView,
          jobSiteInfoRowView, leaveTypeInfoRowView, lengthInfoRowView, positionInfoRowView,
          progressBar, progressBarContainerLayout, scrollableContentContainerLayout,
          scrollingBottomSheet, shiftTypeInfoRowView, siteInfoRowView, timeEntryContainer,
          titleView);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any required id fails at bind time rather than at the
    // first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
