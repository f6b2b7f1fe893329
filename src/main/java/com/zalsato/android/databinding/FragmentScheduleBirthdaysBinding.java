/*
 * Binds the fragment_schedule_birthdays layout, whose root is a CoordinatorLayout, to typed fields
 * for its app bar, date and title texts, blank-state text, shimmer placeholders, fading list and
 * main container. The inflate overloads inflate the layout without attaching, optionally add it to
 * the given parent, and pass the result to bind. bind finds each required view by id and stops at
 * the first absent one. It reports that view by resource name in a NullPointerException, so a
 * constructed binding always has every field set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;
import com.zalsato.android.views.components.FadingRecyclerView;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class FragmentScheduleBirthdaysBinding implements ViewBinding {
  /**
   * The layout root; drawerContainerLayout refers to this same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Filled from the root itself in bind rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout drawerContainerLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final FadingRecyclerView recyclerView;

  private FragmentScheduleBirthdaysBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout, @NonNull TextView blankStateView,
      @NonNull TextView dateTextView, @NonNull CoordinatorLayout drawerContainerLayout,
      @NonNull TextView expandedToolbarTitleView, @NonNull FrameLayout mainContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout,
      @NonNull FadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blankStateView = blankStateView;
    this.dateTextView = dateTextView;
    this.drawerContainerLayout = drawerContainerLayout;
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

  @NonNull
  public static FragmentScheduleBirthdaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBirthdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added to
    // parent after inflation, so parent must not be null then. bind runs after attaching.
    View root = inflater.inflate(R.layout.fragment_schedule_birthdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBirthdaysBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Ids are checked in this order. For example, if both blank_state_view and recycler_view are
      // missing, only blank_state_view is reported, because the break happens at the first
      // failure.
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a CoordinatorLayout fails with
      // ClassCastException at this step, after the first three lookups succeeded.
      CoordinatorLayout drawerContainerLayout = (CoordinatorLayout) rootView;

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
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so this field and drawerContainerLayout
      // hold the same object.
      return new FragmentScheduleBirthdaysBinding((CoordinatorLayout) rootView, appBarLayout,
          blankStateView, dateTextView, drawerContainerLayout, expandedToolbarTitleView,
          mainContainerLayout, placeholdersLayout, recyclerView);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
