/*
 * Binds the fragment_upcoming_shifts layout: a LinearLayout root plus a blank state view, a
 * recycler view, a swipe refresh layout and a frame container, all four found by id. The inflate
 * overloads produce the root and defer to bind. bind yields a binding only if all four lookups
 * succeed, and otherwise throws naming the missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateNoResult;

public final class FragmentUpcomingShiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout upcomingShiftsContainer;

  private FragmentUpcomingShiftsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout upcomingShiftsContainer) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upcomingShiftsContainer = upcomingShiftsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout root itself, which is what
    // bind needs; attaching happens separately.
    View root = inflater.inflate(R.layout.fragment_upcoming_shifts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingShiftsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any null check exits this block with id naming that view, which skips the
    // return.
    missingId: {
      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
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

      id = R.id.upcoming_shifts_container;
      FrameLayout upcomingShiftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (upcomingShiftsContainer == null) {
        break missingId;
      }

      // The root is only cast, never looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new FragmentUpcomingShiftsBinding((LinearLayout) rootView, blankStateView,
          recyclerView, swipeRefreshLayout, upcomingShiftsContainer);
    }
    // For example, a layout that has the first two views but lacks swipe_refresh_layout yields a
    // message ending with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
