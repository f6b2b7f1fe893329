/*
 * Holds direct references to the avatar image and name text of a row layout rooted in a
 * LinearLayout. Both inflate variants end in bind. bind checks each required child in turn and
 * either builds the holder or fails with the resource name of the first child it could not find.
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

public final class ItemMessageMemberSeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView nameView;

  private ItemMessageMemberSeenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMemberSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMemberSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_member_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMemberSeenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. A break skips the return, and id
    // still holds the identifier of the lookup that failed, so the message below names that view.
    // For example, if the avatar is found but the name is not, the message names the name view.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ItemMessageMemberSeenBinding((LinearLayout) rootView, avatarImageView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
