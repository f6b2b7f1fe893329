/*
 * Binds the fragment_my_time_off_transactions layout to typed fields for a filter bar, a
 * container, a list and its pull-to-refresh wrapper. Either inflate overload produces the tree and
 * passes it to bind. bind checks all four children in order and constructs an instance only when
 * none is missing. The LinearLayout root is kept privately and exposed through getRoot.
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
import com.zalsato.android.views.design_system.HorizontalFiltersView;

public final class FragmentMyTimeOffTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final FrameLayout layoutMainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyTimeOffTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull FrameLayout layoutMainContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.horizontalFiltersView = horizontalFiltersView;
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
  public static FragmentMyTimeOffTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTimeOffTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout parameters; attaching happens in the
    // next step, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_my_time_off_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTimeOffTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the constructor call with id set to the view just tried; if
    // horizontal_filters_view and layout_main_container resolve but recycler_view does not, the
    // exception names recycler_view and swipe_refresh_layout is never searched.
    missingId: {
      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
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

      // The root cast comes after the lookups, so a root of another type with all children present
      // throws ClassCastException here.
      return new FragmentMyTimeOffTransactionsBinding((LinearLayout) rootView,
          horizontalFiltersView, layoutMainContainer, recyclerView, swipeRefreshLayout);
    }
    // Reached only on a break; the numeric id becomes a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
