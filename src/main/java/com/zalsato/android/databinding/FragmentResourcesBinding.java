/*
 * Binds the fragment_resources layout, a LinearLayout root holding an inline search bar, a
 * no-result blank state, a container layout, a RecyclerView and a SwipeRefreshLayout. inflate
 * builds the tree and calls bind. bind resolves those five children by id and returns a binding
 * only if all of them exist; otherwise it throws, naming the first missing id. The binding stores
 * view references only.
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

/**
 * All fields are final and non-null, and the private constructor is reached only from bind.
 */
public final class FragmentResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view typed directly rather than an include, so no nested binding object is created
   * for it.
   */
  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final FrameLayout mainContainerLayout;

  /**
   * A plain RecyclerView here, so no subclass behaviour is assumed by callers of this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView, @NonNull InlineSearchBar inlineSearchBar,
      @NonNull FrameLayout mainContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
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

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_resources, because the return statement
   * casts it.
   */
  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. With both recycler_view and swipe_refresh_layout absent, id
    // stops at recycler_view, which is the one reported.
    missingId: {
      id = R.id.blank_state_no_result_view;
      BlankStateNoResult blankStateNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNoResultView == null) {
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

      // The SwipeRefreshLayout is a descendant of the root here, so it is looked up rather than
      // cast from rootView.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root of the wrong type still fails at this
      // cast with a ClassCastException.
      return new FragmentResourcesBinding((LinearLayout) rootView, blankStateNoResultView,
          inlineSearchBar, mainContainerLayout, recyclerView, swipeRefreshLayout);
    }
    // An example message names "com.zalsato.android:id/inline_search_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that callers never get a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
