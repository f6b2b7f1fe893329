/*
 * Binds the views of the employees schedule layout to typed fields. inflate builds the view tree
 * from R.layout.fragment_employees_schedule and hands its root to bind. bind looks up each
 * required child by id and either returns a fully populated instance or throws. The root
 * ConstraintLayout is held twice: as the private rootView returned by getRoot and as the public
 * employeesScheduleContainerLayout field. Callers can also skip inflate and call bind on an
 * already inflated tree that uses the same ids.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentEmployeesScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind takes it by casting the root rather than by an id lookup,
   * so it is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout employeesScheduleContainerLayout;

  @NonNull
  public final SwipeRefreshLayout employeesSwipeRefreshLayout;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final LinearLayout publishButtonContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEmployeesScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout employeesScheduleContainerLayout,
      @NonNull SwipeRefreshLayout employeesSwipeRefreshLayout, @NonNull Button publishButton,
      @NonNull LinearLayout publishButtonContainerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.employeesScheduleContainerLayout = employeesScheduleContainerLayout;
    this.employeesSwipeRefreshLayout = employeesSwipeRefreshLayout;
    this.publishButton = publishButton;
    this.publishButtonContainerLayout = publishButtonContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeesScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeesScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // the root is added at most once, by the addView below. When attachToParent is true the parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_employees_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeesScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the one that failed. The
    // lookup order decides which id is named when several are absent: with publish_button and
    // recycler_view both gone, the message names publish_button.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout employeesScheduleContainerLayout = (ConstraintLayout) rootView;

      id = R.id.employees_swipe_refresh_layout;
      SwipeRefreshLayout employeesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.publish_button;
      Button publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.publish_button_container_layout;
      LinearLayout publishButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEmployeesScheduleBinding((ConstraintLayout) rootView,
          employeesScheduleContainerLayout, employeesSwipeRefreshLayout, publishButton,
          publishButtonContainerLayout, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // com.zalsato.android:id/recycler_view, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
