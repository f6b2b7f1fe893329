/*
 * Gives typed access to the views of the fragment_scheduler_logs layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up eleven child views by id in a fixed order and takes the root itself as a twelfth
 * reference. It then builds one holder whose fields are assigned once and never change, or throws
 * as soon as a view is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalsato.android.views.design_system.InlineSearchBar;

/**
 * Only bind can create an instance, because the constructor is private, so every instance has
 * passed all lookups and none of its fields is null.
 */
public final class FragmentSchedulerLogsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same object as
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout blankStateContainerLayout;

  @NonNull
  public final ImageView blankStateImageView;

  @NonNull
  public final TextView blankStateView;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so it always equals
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final LinearLayout filtersContainerLayout;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the references without checking them; the null checks all happen in bind before this
   * runs.
   */
  private FragmentSchedulerLogsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull LinearLayout blankStateContainerLayout, @NonNull ImageView blankStateImageView,
      @NonNull TextView blankStateView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView expandedToolbarTitleView, @NonNull LinearLayout filtersContainerLayout,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull LinearLayout mainContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateImageView = blankStateImageView;
    this.blankStateView = blankStateView;
    this.coordinatorLayout = coordinatorLayout;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.filtersContainerLayout = filtersContainerLayout;
    this.inlineSearchBar = inlineSearchBar;
    this.mainContainerLayout = mainContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater does not turn the root's layout_ attributes into LayoutParams, and
   * the returned root is attached to nothing.
   */
  @NonNull
  public static FragmentSchedulerLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulerLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it. Passing false keeps the
    // return value the layout root; with true, inflate would return parent, and bind would search
    // from the wrong view.
    View root = inflater.inflate(R.layout.fragment_scheduler_logs, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root inflated elsewhere may be passed too, but it must be a CoordinatorLayout holding every
   * id below.
   */
  @NonNull
  public static FragmentSchedulerLogsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // Lookups run in this order, so only the first absent view is reported. If inline_search_bar
    // and swipe_refresh_layout are both missing, id still holds R.id.inline_search_bar at the
    // break.
    missingId: {
      id = R.id.app_bar_layout;
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blank_state_container_layout;
      LinearLayout blankStateContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankStateContainerLayout == null) {
        break missingId;
      }

      id = R.id.blank_state_image_view;
      ImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another type throws ClassCastException
      // here, but only after the four lookups above succeed, so a missing app_bar_layout is still
      // reported first as a NullPointerException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.filters_container_layout;
      LinearLayout filtersContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainerLayout == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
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

      // Reached only when every lookup found its view; this second cast of the root cannot fail,
      // since the same cast already passed above.
      return new FragmentSchedulerLogsBinding((CoordinatorLayout) rootView, appBarLayout,
          blankStateContainerLayout, blankStateImageView, blankStateView, coordinatorLayout,
          expandedToolbarTitleView, filtersContainerLayout, inlineSearchBar, mainContainerLayout,
          placeholdersLayout, recyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the full name, e.g. "com.zalsato.android:id/recycler_view", so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException although nothing was dereferenced, so code that handles
    // failures from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
