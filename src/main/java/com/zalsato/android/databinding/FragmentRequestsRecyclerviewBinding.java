/*
 * Binds the fragment_requests_recyclerview layout, whose LinearLayout root contains a search bar,
 * horizontal filters, a blank-state include, shimmer placeholders, a FadingRecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree and calls bind, which resolves each child by id in a
 * fixed order and wraps the blank-state include in its own binding. bind then either returns a
 * fully populated instance or throws, naming the first absent id. Unlike the requests dashboard
 * binding, the SwipeRefreshLayout here is a descendant found by lookup, not the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.FadingRecyclerView;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.HorizontalFiltersView;
import com.zalsato.android.views.design_system.InlineSearchBar;

/**
 * All fields are final and non-null, and instances come only from bind through the private
 * constructor.
 */
public final class FragmentRequestsRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included blank-state layout rather than the raw view, so the
   * include's own child views are reached through this object.
   */
  @NonNull
  public final PartialBlankStateBinding blankStateView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRequestsRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBlankStateBinding blankStateView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull FrameLayout mainContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout,
      @NonNull FadingRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.horizontalFiltersView = horizontalFiltersView;
    this.inlineSearchBar = inlineSearchBar;
    this.mainContainerLayout = mainContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns the LinearLayout root; swipeRefreshLayout is a separate view below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither given LayoutParams from a parent
   * nor attached to one.
   */
  @NonNull
  public static FragmentRequestsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply to the root; attachment happens
    // separately below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_requests_recyclerview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestsRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blank_state_view;
      View blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, ahead of the remaining lookups, so any
      // exception from PartialBlankStateBinding.bind propagates from here before
      // horizontal_filters_view is checked.
      PartialBlankStateBinding binding_blankStateView = PartialBlankStateBinding.bind(blankStateView);

      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.placeholders_layout;
      PlaceholdersShimmerLayout placeholdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholdersLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This SwipeRefreshLayout sits below the LinearLayout root, so it is found like any other
      // child rather than taken from the root by a cast.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root. Any other view type fails
      // here with a ClassCastException, even after every lookup has succeeded.
      return new FragmentRequestsRecyclerviewBinding((LinearLayout) rootView, binding_blankStateView,
          horizontalFiltersView, inlineSearchBar, mainContainerLayout, placeholdersLayout,
          recyclerView, swipeRefreshLayout);
    }
    // id holds the first id whose lookup returned null. An example name is
    // "com.zalsato.android:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no partly bound instance escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
