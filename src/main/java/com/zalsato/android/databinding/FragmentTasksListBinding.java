/*
 * Binds the tasks-list layout, a LinearLayout root holding one RecyclerView. inflate creates the
 * tree from R.layout.fragment_tasks_list. bind checks for the RecyclerView by id and either
 * returns a binding or throws if it is absent. tasksMainContainerLayout and getRoot are the same
 * LinearLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentTasksListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tasksMainContainerLayout;

  @NonNull
  public final RecyclerView tasksRecyclerView;

  private FragmentTasksListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tasksMainContainerLayout, @NonNull RecyclerView tasksRecyclerView) {
    this.rootView = rootView;
    this.tasksMainContainerLayout = tasksMainContainerLayout;
    this.tasksRecyclerView = tasksRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new LinearLayout, which bind needs; attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasksListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than searched for, since findChildViewById skips rootView itself;
      // a root of another type throws ClassCastException here.
      LinearLayout tasksMainContainerLayout = (LinearLayout) rootView;

      // The only lookup, so tasks_recycler_view is the only id that can appear in the missing-view
      // message.
      id = R.id.tasks_recycler_view;
      RecyclerView tasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecyclerView == null) {
        break missingId;
      }

      return new FragmentTasksListBinding((LinearLayout) rootView, tasksMainContainerLayout,
          tasksRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
