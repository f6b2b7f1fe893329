/*
 * Wraps the views of one inflated layout, a frame container holding a swipe-refresh layout and a
 * recycler list, in typed final fields so callers reach them without repeated lookups. Both
 * inflate paths end in bind, which looks each required child up by id and builds the holder only
 * after every lookup has succeeded. A missing child stops construction with an exception whose
 * message names that child's id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentNewEditAvailabilityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so the container must be the layout's top-level element.
   */
  @NonNull
  public final FrameLayout newEditAvailabilityListContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNewEditAvailabilityListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newEditAvailabilityListContainerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.newEditAvailabilityListContainerLayout = newEditAvailabilityListContainerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEditAvailabilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditAvailabilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params suited to it, while the hard-coded false
    // defers attaching to the next step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_edit_availability_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEditAvailabilityListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout newEditAvailabilityListContainerLayout = (FrameLayout) rootView;

      // Lookups run in this order, so when several children are absent, the first one checked is
      // the one reported.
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

      return new FragmentNewEditAvailabilityListBinding((FrameLayout) rootView,
          newEditAvailabilityListContainerLayout, recyclerView, swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name, so a layout that lacks
    // swipe_refresh_layout reports that entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
