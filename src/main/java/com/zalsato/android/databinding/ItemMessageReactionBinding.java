/*
 * Gives typed access to four children of a reaction row under a LinearLayout root: two ImageViews
 * for the avatar and emoji, and two TextViews for the name and a press-to-delete label. bind runs
 * the lookups in a fixed order (avatar, emoji, name, press-to-delete) and stops at the first
 * absent view. As a result, one exception reports only one missing view even when several are
 * absent.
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

public final class ItemMessageReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView pressToDeleteView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemMessageReactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView emojiImageView,
      @NonNull TextView nameView, @NonNull TextView pressToDeleteView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.emojiImageView = emojiImageView;
    this.nameView = nameView;
    this.pressToDeleteView = pressToDeleteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the inflated layout itself, not parent, because the inflater
    // always receives false. When attachToParent is true, parent must be non-null before addView
    // is called.
    View root = inflater.inflate(R.layout.item_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.emoji_image_view;
      ImageView emojiImageView = ViewBindings.findChildViewById(rootView, id);
      if (emojiImageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.press_to_delete_view;
      TextView pressToDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (pressToDeleteView == null) {
        break missingId;
      }

      return new ItemMessageReactionBinding((LinearLayout) rootView, avatarImageView, emojiImageView,
          nameView, pressToDeleteView);
    }
    // getResourceName yields the full package:type/entry form, which the exception message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
