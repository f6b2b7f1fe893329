/*
 * Binds the fragment_employees layout. Both inflate overloads end in bind, which finds six
 * required children by id in a fixed order beneath a LinearLayout root. The root is returned from
 * getRoot and is also exposed as mainContainerLayout. The first child that cannot be found stops
 * the search, and bind throws a NullPointerException naming that id, so a binding is never built
 * with a missing view.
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

/**
 * Implementation of {@link ViewBinding} for {@link R.layout#fragment_employees} layout file.
 */
public final class FragmentEmployeesBinding implements ViewBinding {
  /**
   * This is the same view as mainContainerLayout; bind casts the root once for each field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final FrameLayout layoutMainContainer;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private FragmentEmployeesBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull FrameLayout layoutMainContainer,
      @NonNull LinearLayout mainContainerLayout, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
    this.horizontalFiltersView = horizontalFiltersView;
    this.inlineSearchBar = inlineSearchBar;
    this.layoutMainContainer = layoutMainContainer;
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
   * Inflates detached and without a parent, which leaves the root with no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, whereas true would return the
    // parent. The parent still supplies the root's layout params. Attaching is done with addView
    // afterward, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.blank_state_no_result_view;
      BlankStateNoResult blankStateNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNoResultView == null) {
        break missingId;
      }

      // If this lookup fails, the remaining lookups are skipped and id identifies
      // horizontal_filters_view in the exception.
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

      // The root is used directly rather than searched for, and the cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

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

      return new FragmentEmployeesBinding((LinearLayout) rootView, blankStateNoResultView,
          horizontalFiltersView, inlineSearchBar, layoutMainContainer, mainContainerLayout,
          recyclerView, swipeRefreshLayout);
    }
    // Only a break reaches this point. For example, a layout missing only swipe_refresh_layout
    // leaves id as R.id.swipe_refresh_layout, and getResourceName turns it into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
