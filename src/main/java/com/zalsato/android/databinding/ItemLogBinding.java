/*
 * Binds the item_log row, a LinearLayout, to an avatar image and two HtmlTextView children for
 * body and info text. Both inflate overloads pass the new root to bind. bind looks up the three
 * children in order and builds the binding only when all are present, otherwise it throws with the
 * missing ID's name.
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

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  /**
   * HtmlTextView comes from the htmltextview library. The layout must use that class for
   * body_view, because a plain TextView there would throw ClassCastException on assignment in
   * bind.
   */
  @NonNull
  public final HtmlTextView bodyView;

  @NonNull
  public final HtmlTextView infoView;

  private ItemLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull HtmlTextView bodyView, @NonNull HtmlTextView infoView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bodyView = bodyView;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView below, so a null parent
    // requires attachToParent false.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The order is avatar, body, then info. A layout missing both body_view and info_view reports
    // body_view.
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

      id = R.id.info_view;
      HtmlTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException after all
      // children were found.
      return new ItemLogBinding((LinearLayout) rootView, avatarImageView, bodyView, infoView);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
