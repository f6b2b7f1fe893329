/*
 * Binds the timesheet time banks screen: a CoordinatorLayout root with an app bar, a title text
 * view, a main container, a blank state view, a shimmer placeholder layout and a RecyclerView, all
 * found by id. inflate builds the view tree from R.layout.fragment_timesheet_time_banks and then
 * calls bind; bind can also be called on an existing root. The six lookups run in a fixed order,
 * and the first absent view ends bind with a NullPointerException that names it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class FragmentTimesheetTimeBanksBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type, so the layout root must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout blankStateView;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; the only construction path is bind, after all six lookups succeed.
   */
  private FragmentTimesheetTimeBanksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull LinearLayout blankStateView, @NonNull TextView expandedToolbarTitleView,
      @NonNull FrameLayout mainContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blankStateView = blankStateView;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.mainContainerLayout = mainContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentTimesheetTimeBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimesheetTimeBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, not the parent; the
    // manual addView below gives the same attachment while bind still gets the root.
    View root = inflater.inflate(R.layout.fragment_timesheet_time_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses a labelled block as a single exit for failures: each missing view breaks out with id set
   * to its resource id, and the code after the block builds the error. If blank_state_view and
   * recycler_view were both missing, only blank_state_view would be reported, because the lookups
   * stop at the first null.
   */
  @NonNull
  public static FragmentTimesheetTimeBanksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blank_state_view;
      LinearLayout blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTimesheetTimeBanksBinding((CoordinatorLayout) rootView, appBarLayout,
          blankStateView, expandedToolbarTitleView, mainContainerLayout, placeholdersLayout,
          recyclerView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
