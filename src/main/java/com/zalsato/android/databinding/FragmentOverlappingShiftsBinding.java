/*
 * Gives typed access to the overlapping-shifts layout: a blank-state view, convert and delete
 * buttons in a button container, a recycler view, a swipe-refresh layout and an unconfirmed-shifts
 * container. The inflate overloads build the tree from the layout and pass its root to bind. bind
 * looks up seven children in a fixed order and then builds the instance. The root LinearLayout is
 * exposed twice, through getRoot and through mainContainer. If any child is absent, bind stops at
 * that child and throws.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentOverlappingShiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final LinearLayout buttonContainerLayout;

  @NonNull
  public final Button convertButton;

  @NonNull
  public final Button deleteButton;

  /**
   * This is the same object that getRoot returns, because bind sets it by casting rootView rather
   * than by looking up an id.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout unconfirmedShiftsContainer;

  private FragmentOverlappingShiftsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateView, @NonNull LinearLayout buttonContainerLayout,
      @NonNull Button convertButton, @NonNull Button deleteButton,
      @NonNull LinearLayout mainContainer, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout unconfirmedShiftsContainer) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.buttonContainerLayout = buttonContainerLayout;
    this.convertButton = convertButton;
    this.deleteButton = deleteButton;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unconfirmedShiftsContainer = unconfirmedShiftsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlappingShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlappingShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overlapping_shifts, parent, false);
    // The view is added by hand so that root still points at the layout's top view for bind. A
    // caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlappingShiftsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.button_container_layout;
      LinearLayout buttonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerLayout == null) {
        break missingId;
      }

      id = R.id.convert_button;
      Button convertButton = ViewBindings.findChildViewById(rootView, id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. This step can fail only with a
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout mainContainer = (LinearLayout) rootView;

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

      id = R.id.unconfirmed_shifts_container;
      FrameLayout unconfirmedShiftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (unconfirmedShiftsContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The two Buttons share a type,
      // so swapping convertButton and deleteButton would still compile but would bind each field
      // to the wrong view.
      return new FragmentOverlappingShiftsBinding((LinearLayout) rootView, blankStateView,
          buttonContainerLayout, convertButton, deleteButton, mainContainer, recyclerView,
          swipeRefreshLayout, unconfirmedShiftsContainer);
    }
    // If only the delete button were absent, id would still be R.id.delete_button here. The
    // message would name that entry even though the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
