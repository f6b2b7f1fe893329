/*
 * Holds one birthday-member row from item_schedule_birthday_member: a LinearLayout root with an
 * avatar image and a full-name text view. inflate creates the tree, and bind finds the two
 * children by id. bind throws a NullPointerException that names the first child missing.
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

public final class ItemScheduleBirthdayMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView fullNameTextView;

  private ItemScheduleBirthdayMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView fullNameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.fullNameTextView = fullNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleBirthdayMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBirthdayMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_schedule_birthday_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBirthdayMemberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed lookup can report it.
    int id;
    // Each failed lookup breaks out of this block to the shared error path. id is reassigned
    // before every lookup so the message matches the one that failed. For example, a missing
    // full_name_text_view is reported after the avatar was found.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      return new ItemScheduleBirthdayMemberBinding((LinearLayout) rootView, avatarImageView,
          fullNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
