/*
 * Binds a layout whose root is a FrameLayout and exposes its notifications container and count
 * text view as fields. inflate creates the layout detached, optionally adds it to a parent, and
 * hands the root to bind. bind looks up both children by id and fails with the name of the first
 * missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialMenuItemNotificationBellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout notificationsContainer;

  @NonNull
  public final TextView notificationsCountView;

  private PartialMenuItemNotificationBellBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout notificationsContainer, @NonNull TextView notificationsCountView) {
    this.rootView = rootView;
    this.notificationsContainer = notificationsContainer;
    this.notificationsCountView = notificationsCountView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMenuItemNotificationBellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMenuItemNotificationBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so that the returned view is
    // the layout root rather than parent, and parent only supplies layout params. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.partial_menu_item_notification_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMenuItemNotificationBellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notifications_container;
      FrameLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.notifications_count_view;
      TextView notificationsCountView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountView == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a missing child is reported before a root
      // of the wrong type could raise ClassCastException.
      return new PartialMenuItemNotificationBellBinding((FrameLayout) rootView,
          notificationsContainer, notificationsCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
