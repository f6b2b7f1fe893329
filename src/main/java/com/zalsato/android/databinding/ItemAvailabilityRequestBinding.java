/*
 * Holds typed references to the views of the item_availability_request layout: an avatar image,
 * name, date, hours and other-info texts, a comment count with its container, a status pill and an
 * unread dot. Both inflate overloads inflate the layout and finish in bind, which can also be
 * given an existing view. bind looks up the nine children in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that names its id. Only when every lookup succeeds
 * does it cast the root to LinearLayout and construct the binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestStatusPill;

public final class ItemAvailabilityRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final LinearLayout commentsContainerLayout;

  @NonNull
  public final TextView commentsCountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView otherInfoView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  /**
   * Declared as plain View, so any view type carrying this id is accepted with no cast failure.
   */
  @NonNull
  public final View unreadDotView;

  /**
   * Private; bind is the only caller and passes only references it has checked for null.
   */
  private ItemAvailabilityRequestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull LinearLayout commentsContainerLayout,
      @NonNull TextView commentsCountView, @NonNull TextView dateView, @NonNull TextView hoursView,
      @NonNull TextView nameView, @NonNull TextView otherInfoView,
      @NonNull RequestStatusPill requestStatusPill, @NonNull View unreadDotView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentsContainerLayout = commentsContainerLayout;
    this.commentsCountView = commentsCountView;
    this.dateView = dateView;
    this.hoursView = hoursView;
    this.nameView = nameView;
    this.otherInfoView = otherInfoView;
    this.requestStatusPill = requestStatusPill;
    this.unreadDotView = unreadDotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the call returns the new root for bind; a true attachToParent
    // then adds it through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_availability_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityRequestBinding bind(@NonNull View rootView) {
    // After a break id still names the view that failed; e.g. if avatar_image_view and
    // comments_container_layout are found but comments_count_view is not, id ends at
    // R.id.comments_count_view.
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comments_container_layout;
      LinearLayout commentsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainerLayout == null) {
        break missingId;
      }

      id = R.id.comments_count_view;
      TextView commentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (commentsCountView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hours_view;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.other_info_view;
      TextView otherInfoView = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoView == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      // The result is cast to RequestStatusPill on assignment, so a different view type with this
      // id throws ClassCastException instead of breaking to the missing-id message.
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      id = R.id.unread_dot_view;
      View unreadDotView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotView == null) {
        break missingId;
      }

      // The root is cast only after all nine children were found, so a wrong root type is reported
      // only when no child is missing.
      return new ItemAvailabilityRequestBinding((LinearLayout) rootView, avatarImageView,
          commentsContainerLayout, commentsCountView, dateView, hoursView, nameView, otherInfoView,
          requestStatusPill, unreadDotView);
    }
    // Only a break reaches this point. The resource name, e.g.
    // "com.zalsato.android:id/hours_view", identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
