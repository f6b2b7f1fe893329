/*
 * Binds the item_leave_request row, whose root is a ConstraintLayout, to its avatar, comment,
 * name, info, status and unread-marker children. Each inflate overload creates the tree and passes
 * the root to bind, so both entry points get the same all-or-nothing lookup. bind resolves each ID
 * in a fixed sequence and builds the binding only after every child is found non-null; otherwise
 * it throws with the name of the first missing ID. The public final fields give holders typed
 * access with no further lookups.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestStatusPill;

public final class ItemLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView commentsImageView;

  @NonNull
  public final TextView commentsView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final TextView otherInfoView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final TextView startView;

  /**
   * Typed as a plain View, so only general View operations such as visibility are available on it
   * without a cast.
   */
  @NonNull
  public final View unreadDotView;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemLeaveRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView commentsImageView,
      @NonNull TextView commentsView, @NonNull TextView fullNameView,
      @NonNull ImageView hashtagImageView, @NonNull TextView otherInfoView,
      @NonNull RequestStatusPill requestStatusPill, @NonNull TextView startView,
      @NonNull View unreadDotView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentsImageView = commentsImageView;
    this.commentsView = commentsView;
    this.fullNameView = fullNameView;
    this.hashtagImageView = hashtagImageView;
    this.otherInfoView = otherInfoView;
    this.requestStatusPill = requestStatusPill;
    this.startView = startView;
    this.unreadDotView = unreadDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so layout attributes on the root that need a
   * parent to be applied are dropped.
   */
  @NonNull
  public static ItemLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens separately below, so a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // avatar_image_view is checked first, so a layout lacking it reports that ID even if later
    // children are also absent.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById is generic, so the declared local type fixes the expected class; a view
      // with this ID but a different class throws ClassCastException on assignment.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comments_image_view;
      ImageView commentsImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentsImageView == null) {
        break missingId;
      }

      id = R.id.comments_view;
      TextView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.full_name_view;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.hashtag_image_view;
      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImageView == null) {
        break missingId;
      }

      id = R.id.other_info_view;
      TextView otherInfoView = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoView == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      id = R.id.start_view;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.unread_dot_view;
      // This is the last lookup; reaching the constructor below means all nine children were
      // found.
      View unreadDotView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even though every child exists.
      return new ItemLeaveRequestBinding((ConstraintLayout) rootView, avatarImageView,
          commentsImageView, commentsView, fullNameView, hashtagImageView, otherInfoView,
          requestStatusPill, startView, unreadDotView);
    }
    // The exception message carries the full resource name of whichever ID broke out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
