/*
 * Binds the fragment_schedule_summary layout, rooted in a ConstraintLayout, to its RecyclerView
 * and SwipeRefreshLayout. inflate inflates the layout detached, optionally adds it to a parent and
 * calls bind. bind looks up the two required views by id and throws a NullPointerException naming
 * the first missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentScheduleSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView: bind fills it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout scheduleSummaryContainerLayout;

  @NonNull
  public final SwipeRefreshLayout summarySwipeRefreshLayout;

  private FragmentScheduleSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout scheduleSummaryContainerLayout,
      @NonNull SwipeRefreshLayout summarySwipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scheduleSummaryContainerLayout = scheduleSummaryContainerLayout;
    this.summarySwipeRefreshLayout = summarySwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_schedule_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after recycler_view
      // has already been found.
      ConstraintLayout scheduleSummaryContainerLayout = (ConstraintLayout) rootView;

      id = R.id.summary_swipe_refresh_layout;
      SwipeRefreshLayout summarySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySwipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentScheduleSummaryBinding((ConstraintLayout) rootView, recyclerView,
          scheduleSummaryContainerLayout, summarySwipeRefreshLayout);
    }
    // If recycler_view is missing, id is R.id.recycler_view and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
