/*
 * Binds the item_availability_list_alert layout: a LinearLayout root, which doubles as
 * alertContainerLayout, and two text views found by id, one of them held as actionButton. bind
 * needs both text views present, and otherwise throws naming the first missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemAvailabilityListAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout's action_button view must be a TextView or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView actionButton;

  /**
   * Same view as the root; bind assigns it from the root instead of from a lookup.
   */
  @NonNull
  public final LinearLayout alertContainerLayout;

  @NonNull
  public final TextView alertView;

  private ItemAvailabilityListAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull LinearLayout alertContainerLayout,
      @NonNull TextView alertView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.alertContainerLayout = alertContainerLayout;
    this.alertView = alertView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is returned unattached, so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.item_availability_list_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. Casting here throws
      // ClassCastException for a root that is not a LinearLayout, before alert_view is searched.
      LinearLayout alertContainerLayout = (LinearLayout) rootView;

      id = R.id.alert_view;
      TextView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      return new ItemAvailabilityListAlertBinding((LinearLayout) rootView, actionButton,
          alertContainerLayout, alertView);
    }
    // id is action_button or alert_view here, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
