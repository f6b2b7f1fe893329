/*
 * Binds the fragment_unconfirmed_shifts layout to typed references: the LinearLayout root, which
 * is also exposed as mainContainer, plus a blank state view, a button container, a confirm button,
 * a recycler view, a swipe refresh layout and a frame container. Both inflate overloads end in
 * bind. bind requires all six looked-up children to be present before it builds the instance.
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

public final class FragmentUnconfirmedShiftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final LinearLayout buttonContainerLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * Refers to the root view itself, not a child, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout unconfirmedShiftsContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentUnconfirmedShiftsBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateView, @NonNull LinearLayout buttonContainerLayout,
      @NonNull Button confirmButton, @NonNull LinearLayout mainContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull FrameLayout unconfirmedShiftsContainer) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.buttonContainerLayout = buttonContainerLayout;
    this.confirmButton = confirmButton;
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
  public static FragmentUnconfirmedShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnconfirmedShiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params. Attaching is left to addView, so
    // the returned view is still the layout root.
    View root = inflater.inflate(R.layout.fragment_unconfirmed_shifts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnconfirmedShiftsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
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

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Taken directly from the root with a cast, so mainContainer needs no id lookup and can
      // never be reported missing. A root that is not a LinearLayout throws ClassCastException
      // here.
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

      // rootView is cast a second time and passed alongside mainContainer, so the two fields end
      // up identical.
      return new FragmentUnconfirmedShiftsBinding((LinearLayout) rootView, blankStateView,
          buttonContainerLayout, confirmButton, mainContainer, recyclerView, swipeRefreshLayout,
          unconfirmedShiftsContainer);
    }
    // Reports only the first absent view in lookup order, for example blank_state_view if the
    // layout lacks it, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
