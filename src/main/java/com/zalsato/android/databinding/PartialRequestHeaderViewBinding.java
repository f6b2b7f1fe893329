/*
 * Holds direct references to the views of the request header layout so callers can reach them
 * without repeated lookups. Either inflate builds the layout and hands its root to bind, or bind
 * is called on an already inflated root. bind finds each required child by id, stops at the first
 * one absent and throws naming it, and otherwise builds the holder once.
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
import com.zalsato.android.views.design_system.Badge;

public final class PartialRequestHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView fullNameView;

  /**
   * Set from the root view itself in bind, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout headerContentContainerLayout;

  @NonNull
  public final Badge remainingCountBadge;

  @NonNull
  public final TextView requestNumberView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  private PartialRequestHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView fullNameView,
      @NonNull LinearLayout headerContentContainerLayout, @NonNull Badge remainingCountBadge,
      @NonNull TextView requestNumberView, @NonNull RequestStatusPill requestStatusPill) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.fullNameView = fullNameView;
    this.headerContentContainerLayout = headerContentContainerLayout;
    this.remainingCountBadge = remainingCountBadge;
    this.requestNumberView = requestNumberView;
    this.requestStatusPill = requestStatusPill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRequestHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root takes its layout params from it, but attaches separately
   * so the returned view is the inflated root and not parent; attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static PartialRequestHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_request_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRequestHeaderViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched,
    // so the code after it reports exactly that view; lookups run in field order and only the
    // first missing one is reported.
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

      // The root itself serves as the header content container, so there is no lookup and nothing
      // can be missing here; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout headerContentLayout = (LinearLayout) rootView;

      id = R.id.remaining_count_badge;
      Badge remainingCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (remainingCountBadge == null) {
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

      return new PartialRequestHeaderViewBinding((LinearLayout) rootView, avatarImageView,
          fullNameView, headerContentLayout, remainingCountBadge, requestNumberView,
          requestStatusPill);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, e.g.
    // package:id/full_name_view when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
