/*
 * Binds the views of the fragment_my_schedule layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves each required child by id, stores them through the private constructor, and fails
 * fast with the name of the first id it cannot find. After construction the fields are never
 * reassigned.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentMyScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout myScheduleContainerLayout;

  @NonNull
  public final RecyclerView myScheduleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myScheduleSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  private FragmentMyScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myScheduleContainerLayout, @NonNull RecyclerView myScheduleRecyclerView,
      @NonNull SwipeRefreshLayout myScheduleSwipeRefreshLayout,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressContainerLayout) {
    this.rootView = rootView;
    this.myScheduleContainerLayout = myScheduleContainerLayout;
    this.myScheduleRecyclerView = myScheduleRecyclerView;
    this.myScheduleSwipeRefreshLayout = myScheduleSwipeRefreshLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can size the root for that parent, and the
    // root is added only afterwards; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // absent; if the recycler view is found but the swipe refresh layout is not, the exception
    // names my_schedule_swipe_refresh_layout.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // looked up.
      LinearLayout myScheduleContainerLayout = (LinearLayout) rootView;

      id = R.id.my_schedule_recycler_view;
      RecyclerView myScheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_schedule_swipe_refresh_layout;
      SwipeRefreshLayout myScheduleSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      return new FragmentMyScheduleBinding((LinearLayout) rootView, myScheduleContainerLayout,
          myScheduleRecyclerView, myScheduleSwipeRefreshLayout, progressBar,
          progressContainerLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
