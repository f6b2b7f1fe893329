/*
 * Holds typed references to the views of the fragment_my_leave_requests layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds six child views by id
 * in a fixed order. The object is built only once all six are found, so every public field is
 * non-null; if one is missing, a NullPointerException names its id and no binding is returned.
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
import com.zalsato.android.views.design_system.HorizontalFiltersView;
import com.zalsato.android.views.design_system.InlineSearchBar;

public final class FragmentMyLeaveRequestsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  /**
   * Found by its own id among the views below the root; unlike the root it is a FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutMainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that bind is the only caller, which keeps every argument non-null.
   */
  private FragmentMyLeaveRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull FrameLayout layoutMainContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
    this.horizontalFiltersView = horizontalFiltersView;
    this.inlineSearchBar = inlineSearchBar;
    this.layoutMainContainer = layoutMainContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLeaveRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLeaveRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that inflate returns the layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_my_leave_requests, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLeaveRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the failing view; with the fixed
    // order, if both inline_search_bar and recycler_view were absent, only inline_search_bar would
    // be reported.
    missingId: {
      id = R.id.blank_state_no_result_view;
      // findChildViewById searches the views below the root, not the root itself.
      BlankStateNoResult blankStateNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNoResultView == null) {
        break missingId;
      }

      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      FrameLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentMyLeaveRequestsBinding((LinearLayout) rootView, blankStateNoResultView,
          horizontalFiltersView, inlineSearchBar, layoutMainContainer, recyclerView,
          swipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing swipe_refresh_layout yields
    // a message ending in id/swipe_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
