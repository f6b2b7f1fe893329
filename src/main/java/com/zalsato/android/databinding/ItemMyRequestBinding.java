/*
 * Gathers typed references to the fourteen child views of a request row under a ConstraintLayout
 * root. They are an avatar and full name; icon and text pairs for location, number, position and
 * type; a start text; a status pill; a comments badge; and a plain unread dot view. inflate
 * creates the layout and hands it to bind, which resolves each child once, so callers fill the row
 * through fields rather than repeated view searches.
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

public final class ItemMyRequestBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its ConstraintLayout type, so callers can apply
   * constraint-specific changes without a cast.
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
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView numberImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView positionImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final TextView startView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Only the View type is required for this identifier, so bind accepts any view class placed
   * there, but callers get just View methods.
   */
  @NonNull
  public final View unreadDotView;

  /**
   * Called only from bind after all fourteen lookups have returned non-null, which keeps every
   * public field non-null for the life of the binding.
   */
  private ItemMyRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull Badge commentsBadge,
      @NonNull TextView fullNameView, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull ImageView numberImageView,
      @NonNull TextView numberTextView, @NonNull ImageView positionImageView,
      @NonNull TextView positionTextView, @NonNull RequestStatusPill requestStatusPill,
      @NonNull TextView startView, @NonNull ImageView typeImageView, @NonNull TextView typeTextView,
      @NonNull View unreadDotView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.commentsBadge = commentsBadge;
    this.fullNameView = fullNameView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.numberImageView = numberImageView;
    this.numberTextView = numberTextView;
    this.positionImageView = positionImageView;
    this.positionTextView = positionTextView;
    this.requestStatusPill = requestStatusPill;
    this.startView = startView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
    this.unreadDotView = unreadDotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false regardless of attachToParent, so the returned view is always the
    // row root, which bind expects. Attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRequestBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of identifier, and each one overwrites id first.
    // Suppose the avatar, badge and full name exist but the location icon does not: the block is
    // left with id equal to R.id.location_image_view, and the exception reports that view alone.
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

      id = R.id.location_image_view;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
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

      id = R.id.position_image_view;
      ImageView positionImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionImageView == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      TextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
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

      id = R.id.type_image_view;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.type_text_view;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.unread_dot_view;
      View unreadDotView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout comes last. A layout with every child present but a
      // different root class throws ClassCastException here.
      return new ItemMyRequestBinding((ConstraintLayout) rootView, avatarImageView, commentsBadge,
          fullNameView, locationImageView, locationTextView, numberImageView, numberTextView,
          positionImageView, positionTextView, requestStatusPill, startView, typeImageView,
          typeTextView, unreadDotView);
    }
    // Resolving the name through the root's resources turns the numeric identifier into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
