/*
 * Holds typed references to the views of the fragment_my_requests layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds five child views by id
 * and takes the main container from the root itself. The object is built only when every lookup
 * succeeds, so all public fields are non-null; otherwise a NullPointerException names the first id
 * not found.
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

public final class FragmentMyRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  /**
   * A FrameLayout found below the root, while mainContainerLayout is the root itself; the two are
   * different views despite their similar names.
   */
  @NonNull
  public final FrameLayout layoutMainContainer;

  /**
   * Same object as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RecyclerView myRequestsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that bind is the only caller and no field can be null.
   */
  private FragmentMyRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull FrameLayout layoutMainContainer,
      @NonNull LinearLayout mainContainerLayout, @NonNull RecyclerView myRequestsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
    this.inlineSearchBar = inlineSearchBar;
    this.layoutMainContainer = layoutMainContainer;
    this.mainContainerLayout = mainContainerLayout;
    this.myRequestsRecyclerView = myRequestsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that inflate returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_requests, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the view being looked up, so after a break it names the missing one; the fixed
    // order means only the first absent view is reported.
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

      id = R.id.layout_main_container;
      FrameLayout layoutMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainContainer == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since findChildViewById only searches below it; a
      // root that is not a LinearLayout throws ClassCastException here, after three lookups have
      // already run.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.my_requests_recycler_view;
      RecyclerView myRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContainerLayout, so both refer to the
      // same view.
      return new FragmentMyRequestsBinding((LinearLayout) rootView, blankStateNoResultView,
          inlineSearchBar, layoutMainContainer, mainContainerLayout, myRequestsRecyclerView,
          swipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing my_requests_recycler_view
    // yields a message ending in id/my_requests_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
