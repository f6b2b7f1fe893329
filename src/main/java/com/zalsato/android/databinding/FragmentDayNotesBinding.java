/*
 * Typed view holder for the fragment_day_notes layout: a CoordinatorLayout with a custom app bar,
 * an expanded title, a linear container, a RecyclerView and a SwipeRefreshLayout. Callers obtain
 * it from inflate, which inflates the layout and forwards to bind, or from bind on an existing
 * tree. bind looks up the five children by ID in field-name order and throws on the first one
 * missing. Unlike the dashboard holder, the swipe-refresh layout here is a child found by ID, not
 * the root.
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

public final class FragmentDayNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own ID, so it is a descendant of the root and a different object from getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDayNotesBinding(@NonNull CoordinatorLayout rootView,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_day_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayNotesBinding bind(@NonNull View rootView) {
    int id;
    // A found set of views leaves this block only through the return. Any null lookup jumps to the
    // code after the block.
    missingId: {
      // app_bar_layout and expanded_toolbar_title_view use the same ID names as in the day-note
      // layout. Android resolves such names to one shared int, so the search is scoped by looking
      // only under this rootView.
      id = R.id.app_bar_layout;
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
      // The cast happens on assignment. A view with this ID that is not a SwipeRefreshLayout
      // throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentDayNotesBinding((CoordinatorLayout) rootView, appBarLayout,
          expandedToolbarTitleView, mainContainerLayout, recyclerView, swipeRefreshLayout);
    }
    // Example: with recycler_view absent, the message reports recycler_view even if
    // swipe_refresh_layout is also absent, since the later check is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
