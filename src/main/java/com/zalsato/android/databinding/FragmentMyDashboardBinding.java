/*
 * Holds typed references to the views of the fragment_my_dashboard layout, whose root is a
 * FrameLayout. inflate builds the tree and passes it to bind, and bind can also be called on a
 * tree built elsewhere. bind finds twelve child views by id and takes one more, the main
 * container, from the root itself, then constructs the object only when every lookup succeeded, so
 * all public fields are non-null. A missing view ends the call with a NullPointerException naming
 * the first id not found.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.DashboardDayNoteView;
import com.zalsato.android.features.dashboard.my.this_week.DashboardThisWeekView;

public final class FragmentMyDashboardBinding implements ViewBinding {
  /**
   * Same object as mainContainerLayout, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout alertsContainerLayout;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final DashboardThisWeekView dashboardThisWeekView;

  @NonNull
  public final DashboardDayNoteView dayNoteView;

  @NonNull
  public final LinearLayout firstStepsContainerLayout;

  /**
   * Refers to the root view, not a child; changing the root's type in the layout breaks both
   * FrameLayout casts in bind.
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final LinearLayout otherOptionsContainerLayout;

  @NonNull
  public final RecyclerView otherOptionsRecyclerView;

  @NonNull
  public final TextView overviewTitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final FragmentContainerView tasksFragmentContainerLayout;

  @NonNull
  public final LinearLayout todosContainerLayout;

  /**
   * Private so that bind is the only caller, which means an instance exists only when every view
   * was found.
   */
  private FragmentMyDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout alertsContainerLayout, @NonNull LinearLayout contentContainerLayout,
      @NonNull DashboardThisWeekView dashboardThisWeekView,
      @NonNull DashboardDayNoteView dayNoteView,
      @NonNull LinearLayout firstStepsContainerLayout, @NonNull FrameLayout mainContainerLayout,
      @NonNull LinearLayout otherOptionsContainerLayout,
      @NonNull RecyclerView otherOptionsRecyclerView, @NonNull TextView overviewTitleView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressContainerLayout,
      @NonNull FragmentContainerView tasksFragmentContainerLayout,
      @NonNull LinearLayout todosContainerLayout) {
    this.rootView = rootView;
    this.alertsContainerLayout = alertsContainerLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.dashboardThisWeekView = dashboardThisWeekView;
    this.dayNoteView = dayNoteView;
    this.firstStepsContainerLayout = firstStepsContainerLayout;
    this.mainContainerLayout = mainContainerLayout;
    this.otherOptionsContainerLayout = otherOptionsContainerLayout;
    this.otherOptionsRecyclerView = otherOptionsRecyclerView;
    this.overviewTitleView = overviewTitleView;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.tasksFragmentContainerLayout = tasksFragmentContainerLayout;
    this.todosContainerLayout = todosContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root has no container-based layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so inflate returns the layout's own
    // root, which bind needs, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my_dashboard, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.alerts_container_layout;
      // findChildViewById searches the views below the root, not the root itself.
      LinearLayout alertsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsContainerLayout == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.dashboard_this_week_view;
      DashboardThisWeekView dashboardThisWeekView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardThisWeekView == null) {
        break missingId;
      }

      id = R.id.day_note_view;
      DashboardDayNoteView dayNoteView = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteView == null) {
        break missingId;
      }

      id = R.id.first_steps_container_layout;
      LinearLayout firstStepsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStepsContainerLayout == null) {
        break missingId;
      }

      // The main container is the root itself, so it is taken by cast rather than searched for and
      // needs no null check. A root that is not a FrameLayout throws ClassCastException here,
      // after the first five lookups but before the rest.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      id = R.id.other_options_container_layout;
      LinearLayout otherOptionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.other_options_recycler_view;
      RecyclerView otherOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.overview_title_view;
      TextView overviewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitleView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // A platform ProgressBar in this layout, so the progress_bar id is read as that type here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.tasks_fragment_container_layout;
      FragmentContainerView tasksFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.todos_container_layout;
      LinearLayout todosContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (todosContainerLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is passed twice, once as rootView
      // and once as mainContainerLayout.
      return new FragmentMyDashboardBinding((FrameLayout) rootView, alertsContainerLayout,
          contentContainerLayout, dashboardThisWeekView, dayNoteView, firstStepsContainerLayout,
          mainContainerLayout, otherOptionsContainerLayout, otherOptionsRecyclerView,
          overviewTitleView, progressBar, progressContainerLayout, tasksFragmentContainerLayout,
          todosContainerLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing overview_title_view yields a
    // message ending in id/overview_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
