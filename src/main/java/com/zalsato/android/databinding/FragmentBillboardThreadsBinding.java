/*
 * Binds the billboard threads layout, a LinearLayout root that is itself mainContainerLayout.
 * Besides a search bar, horizontal filters and a swipe-refresh container, it holds a ListView, a
 * RecyclerView, a no-results TextView, a blank-state view and an included upsell blank state, all
 * required. bind searches them in field-name order, resolving the include last through its own
 * binding class, and throws naming the first id that is missing. The fields are set only if every
 * search succeeds.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
 * Holds typed references to the views of fragment_billboard_threads.
 */
public final class FragmentBillboardThreadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  /**
   * A ListView bound alongside recyclerView; both are required, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final TextView noResultsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding built from the view at upsell_blank_state_include, not the view itself.
   */
  @NonNull
  public final PartialBulletinBoardUpsellBlankStateBinding upsellBlankStateInclude;

  /**
   * Called only from bind, whose final argument list must keep this parameter order.
   */
  private FragmentBillboardThreadsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull ListView list,
      @NonNull LinearLayout mainContainerLayout, @NonNull TextView noResultsView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull PartialBulletinBoardUpsellBlankStateBinding upsellBlankStateInclude) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
    this.horizontalFiltersView = horizontalFiltersView;
    this.inlineSearchBar = inlineSearchBar;
    this.list = list;
    this.mainContainerLayout = mainContainerLayout;
    this.noResultsView = noResultsView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.upsellBlankStateInclude = upsellBlankStateInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillboardThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillboardThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billboard_threads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillboardThreadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Search order is blank_state_no_result_view, horizontal_filters_view, inline_search_bar,
      // list, no_results_view, recycler_view, swipe_refresh_layout, then the include; the first
      // null ends the block.
      id = R.id.blank_state_no_result_view;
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

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Taken by cast because the main container is the root itself, which the child search does
      // not return.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.no_results_view;
      TextView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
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

      id = R.id.upsell_blank_state_include;
      // Once the include is found, PartialBulletinBoardUpsellBlankStateBinding.bind runs on it.
      // Any exception from that call passes straight out, since this method catches nothing.
      View upsellBlankStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (upsellBlankStateInclude == null) {
        break missingId;
      }
      PartialBulletinBoardUpsellBlankStateBinding binding_upsellBlankStateInclude = PartialBulletinBoardUpsellBlankStateBinding.bind(upsellBlankStateInclude);

      return new FragmentBillboardThreadsBinding((LinearLayout) rootView, blankStateNoResultView,
          horizontalFiltersView, inlineSearchBar, list, mainContainerLayout, noResultsView,
          recyclerView, swipeRefreshLayout, binding_upsellBlankStateInclude);
    }
    // For example, a layout lacking only swipe_refresh_layout reaches here with id equal to
    // R.id.swipe_refresh_layout, and the include is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
