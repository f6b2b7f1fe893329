/*
 * Binds a reply header's cancel button, excerpt text, name text and thumbnail to typed fields. The
 * layout is inflated straight into a caller-supplied parent, and that parent becomes the root, so
 * getRoot returns the container rather than a new view. bind checks the four ids in a fixed order
 * and stops at the first one that is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewReplyToMessageHeaderBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or whatever view was given to bind; no cast is applied,
   * so any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton cancelReplyToButton;

  @NonNull
  public final TextView replyToExcerptTextView;

  @NonNull
  public final TextView replyToNameView;

  @NonNull
  public final ImageView replyToThumbnail;

  private ViewReplyToMessageHeaderBinding(@NonNull View rootView,
      @NonNull ImageButton cancelReplyToButton, @NonNull TextView replyToExcerptTextView,
      @NonNull TextView replyToNameView, @NonNull ImageView replyToThumbnail) {
    this.rootView = rootView;
    this.cancelReplyToButton = cancelReplyToButton;
    this.replyToExcerptTextView = replyToExcerptTextView;
    this.replyToNameView = replyToNameView;
    this.replyToThumbnail = replyToThumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyToMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the content is added into it and bind
    // then searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so those views are under
    // it for the lookups in bind.
    inflater.inflate(R.layout.view_reply_to_message_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReplyToMessageHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Example: if the excerpt view is missing, id holds reply_to_excerpt_text_view when the
      // block exits, so the message names it and the name and thumbnail are never searched.
      id = R.id.cancel_reply_to_button;
      ImageButton cancelReplyToButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelReplyToButton == null) {
        break missingId;
      }

      id = R.id.reply_to_excerpt_text_view;
      TextView replyToExcerptTextView = ViewBindings.findChildViewById(rootView, id);
      if (replyToExcerptTextView == null) {
        break missingId;
      }

      id = R.id.reply_to_name_view;
      TextView replyToNameView = ViewBindings.findChildViewById(rootView, id);
      if (replyToNameView == null) {
        break missingId;
      }

      id = R.id.reply_to_thumbnail;
      ImageView replyToThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (replyToThumbnail == null) {
        break missingId;
      }

      return new ViewReplyToMessageHeaderBinding(rootView, cancelReplyToButton,
          replyToExcerptTextView, replyToNameView, replyToThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
