/*
 * Wraps the fragment_coworkers_schedule layout, with a ConstraintLayout root, a not-authorized
 * blank-state container, a list and its refresh wrapper. inflate builds the tree and hands the
 * root to bind, which finds three views by id and throws, naming the first missing one. The root
 * is exposed twice, through getRoot and as coworkersScheduleContainerLayout, and both are the same
 * object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentCoworkersScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blankStateNotAuthorizedContainerLayout;

  /**
   * Holds the same view as rootView, so changes made through either field act on one object.
   */
  @NonNull
  public final ConstraintLayout coworkersScheduleContainerLayout;

  @NonNull
  public final RecyclerView coworkersScheduleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout coworkersSwipeRefreshLayout;

  private FragmentCoworkersScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blankStateNotAuthorizedContainerLayout,
      @NonNull ConstraintLayout coworkersScheduleContainerLayout,
      @NonNull RecyclerView coworkersScheduleRecyclerView,
      @NonNull SwipeRefreshLayout coworkersSwipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNotAuthorizedContainerLayout = blankStateNotAuthorizedContainerLayout;
    this.coworkersScheduleContainerLayout = coworkersScheduleContainerLayout;
    this.coworkersScheduleRecyclerView = coworkersScheduleRecyclerView;
    this.coworkersSwipeRefreshLayout = coworkersSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoworkersScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoworkersScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; the addView below handles attachment
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coworkers_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ConstraintLayout, this throws ClassCastException at the first cast, but
   * only after blank_state_not_authorized_container_layout has been found.
   */
  @NonNull
  public static FragmentCoworkersScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blank_state_not_authorized_container_layout;
      FrameLayout blankStateNotAuthorizedContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNotAuthorizedContainerLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // below rootView; id is not updated, so this step is never the one reported as missing.
      ConstraintLayout coworkersScheduleContainerLayout = (ConstraintLayout) rootView;

      id = R.id.coworkers_schedule_recycler_view;
      RecyclerView coworkersScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coworkersScheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.coworkers_swipe_refresh_layout;
      SwipeRefreshLayout coworkersSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (coworkersSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the object already stored in
      // coworkersScheduleContainerLayout.
      return new FragmentCoworkersScheduleBinding((ConstraintLayout) rootView,
          blankStateNotAuthorizedContainerLayout, coworkersScheduleContainerLayout,
          coworkersScheduleRecyclerView, coworkersSwipeRefreshLayout);
    }
    // Only the three searched ids can reach this line, for example coworkers_swipe_refresh_layout
    // when the list was found but the refresh wrapper was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
