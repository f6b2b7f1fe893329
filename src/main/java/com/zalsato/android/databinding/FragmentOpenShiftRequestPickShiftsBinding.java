/*
 * Binds the fragment_open_shift_request_pick_shifts layout, which has a LinearLayout root. bind
 * looks up eight required children: two buttons and their container, a BlankStateNoResult, a
 * FrameLayout, a RecyclerView, a count label and a SwipeRefreshLayout. Unlike the other bindings
 * in this package, no public field points to the root, so every public field comes from a lookup.
 * The root is reachable only through getRoot.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateNoResult;

public final class FragmentOpenShiftRequestPickShiftsBinding implements ViewBinding {
  /**
   * This field is the only reference to the root in the binding, because none of the public fields
   * points to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final LinearLayout buttonContainerLayout;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final FrameLayout openShiftsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shiftsSelectedCountTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The constructor is private, and bind is its sole caller once all eight lookups have succeeded.
   */
  private FragmentOpenShiftRequestPickShiftsBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButton, @NonNull BlankStateNoResult blankStateView,
      @NonNull LinearLayout buttonContainerLayout, @NonNull Button declineButton,
      @NonNull FrameLayout openShiftsContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView shiftsSelectedCountTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.blankStateView = blankStateView;
    this.buttonContainerLayout = buttonContainerLayout;
    this.declineButton = declineButton;
    this.openShiftsContainer = openShiftsContainer;
    this.recyclerView = recyclerView;
    this.shiftsSelectedCountTextView = shiftsSelectedCountTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenShiftRequestPickShiftsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must add getRoot() to a
    // container later if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenShiftRequestPickShiftsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the LinearLayout root rather than
    // the parent. The parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_open_shift_request_pick_shifts, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenShiftRequestPickShiftsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, with its id.
    int id;
    missingId: {
      id = R.id.apply_button;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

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

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.open_shifts_container;
      FrameLayout openShiftsContainer = ViewBindings.findChildViewById(rootView, id);
      if (openShiftsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shifts_selected_count_text_view;
      TextView shiftsSelectedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsSelectedCountTextView == null) {
        break missingId;
      }

      // If only swipe_refresh_layout is absent, the seven earlier lookups succeed and the message
      // names this id.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the only cast of the root in this bind. The LinearLayout requirement is enforced
      // here alone.
      return new FragmentOpenShiftRequestPickShiftsBinding((LinearLayout) rootView, applyButton,
          blankStateView, buttonContainerLayout, declineButton, openShiftsContainer, recyclerView,
          shiftsSelectedCountTextView, swipeRefreshLayout);
    }
    // The message carries the full resource name, such as one ending in ":id/recycler_view",
    // instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
