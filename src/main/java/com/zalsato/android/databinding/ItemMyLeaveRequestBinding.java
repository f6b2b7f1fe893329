/*
 * Holds typed references to the ten child views of a leave request row under a ConstraintLayout
 * root: an avatar and full name, leave type and number each as an icon plus a text, a start text,
 * a status pill, a comments badge and a plain unread dot view. inflate builds the row and forwards
 * it to bind. bind resolves the children one by one in alphabetical order of their identifiers and
 * passes them all to the private constructor, so a binding exists only when every child was found.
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
import com.zalsato.android.views.design_system.Badge;

public final class ItemMyLeaveRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout rather than View, so
   * callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final Badge commentsBadge;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final ImageView leaveTypeImageView;

  @NonNull
  public final TextView leaveTypeTextView;

  @NonNull
  public final ImageView numberImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final TextView startView;

  /**
   * Declared as a plain View, so bind accepts any view class under this identifier, and callers
   * get only View methods.
   */
  @NonNull
  public final View unreadDotView;

  /**
   * Every argument is already non-null when bind calls this, so the constructor only stores them.
   */
  private ItemMyLeaveRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull Badge commentsBadge,
      @NonNull TextView fullNameView, @NonNull ImageView leaveTypeImageView,
      @NonNull TextView leaveTypeTextView, @NonNull ImageView numberImageView,
      @NonNull TextView numberTextView, @NonNull RequestStatusPill requestStatusPill,
      @NonNull TextView startView, @NonNull View unreadDotView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentsBadge = commentsBadge;
    this.fullNameView = fullNameView;
    this.leaveTypeImageView = leaveTypeImageView;
    this.leaveTypeTextView = leaveTypeTextView;
    this.numberImageView = numberImageView;
    this.numberTextView = numberTextView;
    this.requestStatusPill = requestStatusPill;
    this.startView = startView;
    this.unreadDotView = unreadDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the layout parameters derived from
    // parent while leaving attachment to the caller. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_my_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLeaveRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds the view
    // that failed. For example, if the comments badge is absent, the avatar step passes, id
    // becomes R.id.comments_badge, and the exception names that view.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comments_badge;
      Badge commentsBadge = ViewBindings.findChildViewById(rootView, id);
      if (commentsBadge == null) {
        break missingId;
      }

      id = R.id.full_name_view;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.leave_type_image_view;
      ImageView leaveTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeImageView == null) {
        break missingId;
      }

      id = R.id.leave_type_text_view;
      TextView leaveTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextView == null) {
        break missingId;
      }

      id = R.id.number_image_view;
      ImageView numberImageView = ViewBindings.findChildViewById(rootView, id);
      if (numberImageView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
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
      View unreadDotView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotView == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point, not the missing-view
      // exception.
      return new ItemMyLeaveRequestBinding((ConstraintLayout) rootView, avatarImageView, commentsBadge,
          fullNameView, leaveTypeImageView, leaveTypeTextView, numberImageView, numberTextView,
          requestStatusPill, startView, unreadDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
