/*
 * Binds the fragment_my_time_banks layout to typed fields for a blank-state view, a filter bar, a
 * container, a list and its pull-to-refresh wrapper. inflate builds the tree and hands it to bind,
 * which looks up all five children in a fixed order. It builds an instance only when every one is
 * present and otherwise throws with the name of the first missing id. getRoot returns the top
 * LinearLayout that was passed to bind.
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

public final class FragmentMyTimeBanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoTimeBankView;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final FrameLayout layoutMainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyTimeBanksBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateNoTimeBankView,
      @NonNull HorizontalFiltersView horizontalFiltersView,
      @NonNull FrameLayout layoutMainContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.blankStateNoTimeBankView = blankStateNoTimeBankView;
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
  public static FragmentMyTimeBanksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the XML root are ignored, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTimeBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separates sizing for the parent from attaching
    // to it; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_time_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTimeBanksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id always holds the one just tried; if the filter view
    // exists but layout_main_container does not, the loop breaks with id set to
    // layout_main_container and the message names it.
    missingId: {
      id = R.id.blank_state_no_time_bank_view;
      BlankStateNoResult blankStateNoTimeBankView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNoTimeBankView == null) {
        break missingId;
      }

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

      // The root is cast only after all five lookups succeed, so a non-LinearLayout root with
      // every child present fails here with ClassCastException, not with the missing-id error.
      return new FragmentMyTimeBanksBinding((LinearLayout) rootView, blankStateNoTimeBankView,
          horizontalFiltersView, layoutMainContainer, recyclerView, swipeRefreshLayout);
    }
    // Runs only after a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
