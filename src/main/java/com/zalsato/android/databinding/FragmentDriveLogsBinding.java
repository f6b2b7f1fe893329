/*
 * Binds the fragment_drive_logs layout. inflate builds the tree and passes it to bind, which finds
 * three required children by id under a FrameLayout root. The root doubles as mainContainerLayout.
 * If a child is missing, bind throws a NullPointerException naming the missing id.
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
import com.zalsato.android.views.design_system.BlankStateNoResult;

/**
 * Implementation of {@link ViewBinding} for {@link R.layout#fragment_drive_logs} layout file.
 */
public final class FragmentDriveLogsBinding implements ViewBinding {
  /**
   * This holds the same view as mainContainerLayout, since both fields come from casting the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDriveLogsBinding(@NonNull FrameLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView,
      @NonNull FrameLayout mainContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is created without parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentDriveLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would return the parent instead
    // of the root that bind must receive. Attachment is then done by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_drive_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveLogsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.blank_state_no_result_view;
      BlankStateNoResult blankStateNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNoResultView == null) {
        break missingId;
      }

      // This field is not looked up; it is the root itself, and the cast fails with
      // ClassCastException for any root other than a FrameLayout.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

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

      return new FragmentDriveLogsBinding((FrameLayout) rootView, blankStateNoResultView,
          mainContainerLayout, recyclerView, swipeRefreshLayout);
    }
    // For example, if blank_state_no_result_view and recycler_view exist but swipe_refresh_layout
    // does not, id is R.id.swipe_refresh_layout here, and the exception reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
