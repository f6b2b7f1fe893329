/*
 * Wraps one inflated transfer-request list item and exposes its thirteen child views as final
 * fields, so callers can fill them without repeated lookups. Callers either inflate the
 * item_transfer_request layout through inflate, which hands the new view to bind, or pass an
 * already inflated view straight to bind. bind resolves every child by id in a fixed order and
 * builds the object only when all of them are present; otherwise it throws, naming the first
 * missing id. Once built, the object holds no mutable state: each field refers to the same view
 * for its whole life.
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

/**
 * Holds references only and never sets view content, so filling in text, images and the status
 * pill is left to the caller.
 */
public final class ItemTransferRequestBinding implements ViewBinding {
  /**
   * Root of the item, reachable only through getRoot, which is what a caller adds to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final TextView otherInfoView;

  @NonNull
  public final ImageView positionImageView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final ImageView siteImageView;

  @NonNull
  public final TextView siteView;

  @NonNull
  public final ImageView subTypeImageView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as plain View rather than ImageView, so a view of any class under unread_dot_view passes
   * bind.
   */
  @NonNull
  public final View unreadDotView;

  @NonNull
  public final TextView volunteersView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemTransferRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView fullNameView,
      @NonNull ImageView hashtagImageView, @NonNull TextView otherInfoView,
      @NonNull ImageView positionImageView, @NonNull TextView positionView,
      @NonNull RequestStatusPill requestStatusPill, @NonNull ImageView siteImageView,
      @NonNull TextView siteView, @NonNull ImageView subTypeImageView, @NonNull TextView timeView,
      @NonNull View unreadDotView, @NonNull TextView volunteersView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.fullNameView = fullNameView;
    this.hashtagImageView = hashtagImageView;
    this.otherInfoView = otherInfoView;
    this.positionImageView = positionImageView;
    this.positionView = positionView;
    this.requestStatusPill = requestStatusPill;
    this.siteImageView = siteImageView;
    this.siteView = siteView;
    this.subTypeImageView = subTypeImageView;
    this.timeView = timeView;
    this.unreadDotView = unreadDotView;
    this.volunteersView = volunteersView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static ItemTransferRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when parent is given, so parent only supplies layout params here.
    // With true, the inflater would return parent instead of the item root, and bind would cast
    // the wrong view. Attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.item_transfer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it was looking
    // for. Example: if avatar_image_view is found but full_name_view is not, id equals
    // R.id.full_name_view at the break, the message names that id, and later views are never
    // searched.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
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

      id = R.id.position_image_view;
      ImageView positionImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionImageView == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      // The result is cast to RequestStatusPill on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      id = R.id.site_image_view;
      ImageView siteImageView = ViewBindings.findChildViewById(rootView, id);
      if (siteImageView == null) {
        break missingId;
      }

      id = R.id.site_view;
      TextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.sub_type_image_view;
      ImageView subTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (subTypeImageView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.unread_dot_view;
      View unreadDotView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotView == null) {
        break missingId;
      }

      id = R.id.volunteers_view;
      TextView volunteersView = ViewBindings.findChildViewById(rootView, id);
      if (volunteersView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemTransferRequestBinding((ConstraintLayout) rootView, avatarImageView,
          fullNameView, hashtagImageView, otherInfoView, positionImageView, positionView,
          requestStatusPill, siteImageView, siteView, subTypeImageView, timeView, unreadDotView,
          volunteersView);
    }
    // Turns the numeric id from the failed lookup into its resource name, so the message shows the
    // layout's id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
