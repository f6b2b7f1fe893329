/*
 * Wraps the view tree of the fragment_requests layout in typed fields, so callers reach its three
 * RequestDashboardTile items, progress views and containers without repeated findViewById calls.
 * The inflate overloads build the tree and hand it to bind. bind looks up each required child,
 * stops at the first absent one, and only then calls the private constructor. The root is itself
 * the SwipeRefreshLayout, so getRoot and swipeRefreshLayout return the same object, and the
 * binding holds view references and no other state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestDashboardTile;

/**
 * Implements the androidx ViewBinding contract. Every field is final and set once, and because the
 * constructor is private, an instance can only come from bind or inflate.
 */
public final class FragmentRequestsBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout, exposed through getRoot with the narrower
   * SwipeRefreshLayout type so callers need no cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RequestDashboardTile availabilitiesDashboardItem;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RequestDashboardTile openShiftsDashboardItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RequestDashboardTile transfersDashboardItem;

  private FragmentRequestsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RequestDashboardTile availabilitiesDashboardItem,
      @NonNull LinearLayout mainContainerLayout,
      @NonNull RequestDashboardTile openShiftsDashboardItem, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainerLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RequestDashboardTile transfersDashboardItem) {
    this.rootView = rootView;
    this.availabilitiesDashboardItem = availabilitiesDashboardItem;
    this.mainContainerLayout = mainContainerLayout;
    this.openShiftsDashboardItem = openShiftsDashboardItem;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transfersDashboardItem = transfersDashboardItem;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent, the root's layout_
   * attributes have no container to build LayoutParams from, so they are dropped and nothing is
   * attached.
   */
  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply LayoutParams for the
    // root, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_requests, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the SwipeRefreshLayout at the top of this layout. Any other type fails the
   * cast below with a ClassCastException, but only after the first five lookups have passed.
   */
  @NonNull
  public static FragmentRequestsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written. If both progress_bar and transfers_dashboard_item are
    // absent, id stops at progress_bar, and that is the name reported.
    missingId: {
      id = R.id.availabilities_dashboard_item;
      RequestDashboardTile availabilitiesDashboardItem = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesDashboardItem == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.open_shifts_dashboard_item;
      RequestDashboardTile openShiftsDashboardItem = ViewBindings.findChildViewById(rootView, id);
      if (openShiftsDashboardItem == null) {
        break missingId;
      }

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

      // ViewBindings.findChildViewById searches only the root's descendants and never matches the
      // root itself, so this field is taken by casting the root instead of by lookup.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.transfers_dashboard_item;
      RequestDashboardTile transfersDashboardItem = ViewBindings.findChildViewById(rootView, id);
      if (transfersDashboardItem == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the root is cast again here for the
      // rootView argument.
      return new FragmentRequestsBinding((SwipeRefreshLayout) rootView,
          availabilitiesDashboardItem, mainContainerLayout, openShiftsDashboardItem, progressBar,
          progressContainerLayout, swipeRefreshLayout, transfersDashboardItem);
    }
    // Reached only when a lookup returned null, with id still holding that view's id. The name
    // reads like "com.zalsato.android:id/progress_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
