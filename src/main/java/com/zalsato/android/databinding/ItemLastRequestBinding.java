/*
 * Binds the item_last_request layout to typed fields so callers can reach its date, request
 * number, status pill and time views without their own lookups. Both inflate overloads build the
 * view tree from the layout and pass its root to bind. Callers that already hold an inflated row
 * can call bind directly. bind resolves every child before calling the private constructor, so a
 * binding either has all four children or is never created.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestStatusPill;

public final class ItemLastRequestBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView requestNumberView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final TextView timeView;

  private ItemLastRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull TextView requestNumberView, @NonNull RequestStatusPill requestStatusPill,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.requestNumberView = requestNumberView;
    this.requestStatusPill = requestStatusPill;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it, and attaching is left to
    // the next step. parent may therefore be null when attachToParent is false, but must be
    // non-null when it is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_last_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The checks run in the order listed, so if date_view and time_view are both absent the
    // message names date_view.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.request_number_view;
      TextView requestNumberView = ViewBindings.findChildViewById(rootView, id);
      if (requestNumberView == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLastRequestBinding((ConstraintLayout) rootView, dateView, requestNumberView,
          requestStatusPill, timeView);
    }
    // getResourceName gives the full name of the failing ID, for example one ending in
    // id/time_view, so the exception points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
