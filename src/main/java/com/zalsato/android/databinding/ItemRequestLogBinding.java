/*
 * Holds the views of one request-log row: an avatar image and an HtmlTextView body under a
 * LinearLayout root. inflate creates the tree from item_request_log and passes it to bind. bind
 * looks up both children in order and builds the holder only when both exist.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemRequestLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final HtmlTextView bodyView;

  private ItemRequestLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull HtmlTextView bodyView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bodyView = bodyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The row is added to parent here only on
    // request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_request_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestLogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed lookup can report it.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // set to the child that was not found. If both children are missing, the avatar id is the one
    // reported because it is checked first.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.body_view;
      HtmlTextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      return new ItemRequestLogBinding((LinearLayout) rootView, avatarImageView, bodyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
