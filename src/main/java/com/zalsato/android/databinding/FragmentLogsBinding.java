/*
 * Inflates or binds the fragment_logs layout and holds typed references to its eight named child
 * views, so callers avoid repeated id lookups. Both inflate overloads build the view tree and then
 * hand its root to bind. bind resolves every required id and either returns a fully populated
 * binding or throws. The root must be a CoordinatorLayout, because bind casts it before calling
 * the private constructor. All fields are final and set once, so a binding refers to exactly one
 * inflated tree, and inflating again yields a separate binding.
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
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.BlankStateNoResult;
import com.zalsato.android.views.design_system.HorizontalFiltersView;

public final class FragmentLogsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that instances come only from bind, which passes a view only after checking that
   * its lookup was not null.
   */
  private FragmentLogsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull BlankStateNoResult blankStateView, @NonNull TextView expandedToolbarTitleView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull LinearLayout mainContainerLayout, @NonNull PlaceholdersShimmerLayout placeholdersLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blankStateView = blankStateView;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.horizontalFiltersView = horizontalFiltersView;
    this.mainContainerLayout = mainContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogsBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.placeholders_layout;
      PlaceholdersShimmerLayout placeholdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholdersLayout == null) {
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

      return new FragmentLogsBinding((CoordinatorLayout) rootView, appBarLayout, blankStateView,
          expandedToolbarTitleView, horizontalFiltersView, mainContainerLayout, placeholdersLayout,
          recyclerView, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/recycler_view, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
