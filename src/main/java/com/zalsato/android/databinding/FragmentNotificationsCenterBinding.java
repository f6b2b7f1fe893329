/*
 * Binds the fragment_notifications_center layout, rooted in a CoordinatorLayout, to typed fields
 * for its app bar, blank-state view, expanded title, main container, list and swipe-refresh
 * wrapper. inflate creates the tree from the layout resource, may add it to a parent, then defers
 * to bind. bind resolves the six children by id and is the only caller of the private constructor,
 * so a returned binding has no null field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;
import com.zalsato.android.views.design_system.BlankStateNoResult;

/**
 * Holds typed references into fragment_notifications_center.
 */
public final class FragmentNotificationsCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNotificationsCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull BlankStateNoResult blankStateView, @NonNull TextView expandedToolbarTitleView,
      @NonNull LinearLayout mainContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blankStateView = blankStateView;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no layout parameters from
    // a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here; when attachToParent is true the view is added after
    // inflation with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so when a lookup returns null the
    // break leaves id pointing at the missing view. The first missing view stops the search; later
    // ones are neither checked nor reported.
    missingId: {
      id = R.id.app_bar_layout;
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentNotificationsCenterBinding((CoordinatorLayout) rootView, appBarLayout,
          blankStateView, expandedToolbarTitleView, mainContainerLayout, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the
    // NullPointerException message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
