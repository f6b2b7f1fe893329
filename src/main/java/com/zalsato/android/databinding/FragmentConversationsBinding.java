/*
 * Wraps the fragment_conversations layout, holding its LinearLayout root and five required
 * descendants, among them a list, its pull-to-refresh wrapper, a search bar and a blank-state
 * view. inflate creates the tree from the layout and hands it to bind, which resolves each id in a
 * fixed order and builds the instance only when all are found. A single missing id ends in a
 * NullPointerException naming that resource. Callers then read views straight from the final
 * fields.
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
import com.zalsato.android.views.design_system.InlineSearchBar;

public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's BlankStateNoResult view, so the view under blank_state_view must be of
   * that class or the cast in bind fails.
   */
  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentConversationsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateView, @NonNull InlineSearchBar inlineSearchBar,
      @NonNull FrameLayout mainContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.inlineSearchBar = inlineSearchBar;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root's layout attributes are not resolved against a
   * container until the caller adds it.
   */
  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a given parent only supplies LayoutParams
    // here and is attached below when asked.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all five ids below it; otherwise this throws instead of
   * returning.
   */
  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // One id variable is reused across lookups so the failure branch can report whichever one
      // was tried last.
      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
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

      // Reached only once every lookup is non-null, which is what lets the fields carry @NonNull.
      return new FragmentConversationsBinding((LinearLayout) rootView, blankStateView,
          inlineSearchBar, mainContainerLayout, recyclerView, swipeRefreshLayout);
    }
    // Example: if inline_search_bar is missing, blank_state_view has already passed, the break
    // leaves id at inline_search_bar, and the message ends in ":id/inline_search_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
