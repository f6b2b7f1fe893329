/*
 * Wraps the fragment_coworkers layout around a CoordinatorLayout root that holds a custom app bar,
 * the expanded title text, a container, a list and its refresh wrapper. Both inflate overloads
 * create the tree and pass its root to bind. bind looks up the five views in turn and constructs
 * the binding only if none is missing; otherwise it throws, naming the first missing id. getRoot
 * returns a CoordinatorLayout, so the cast in bind requires that root type.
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

public final class FragmentCoworkersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the project's CollapsingThenRevealingAppBarLayout; the lookup in bind casts to it, so
   * the layout must use that class for app_bar_layout.
   */
  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCoworkersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull TextView expandedToolbarTitleView, @NonNull LinearLayout mainContainerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Return type narrowed to CoordinatorLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoworkersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoworkersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_coworkers, parent, false);
    // parent may be null only in the detached case; with attachToParent true it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoworkersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // A null result means no view below rootView has this id; findChildViewById does not check
      // rootView itself.
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The root is cast only after all lookups pass, so a wrong root type shows up as
      // ClassCastException rather than the missing-view exception.
      return new FragmentCoworkersBinding((CoordinatorLayout) rootView, appBarLayout,
          expandedToolbarTitleView, mainContainerLayout, recyclerView, swipeRefreshLayout);
    }
    // id still holds the failed lookup, for example recycler_view if the first three were found,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
