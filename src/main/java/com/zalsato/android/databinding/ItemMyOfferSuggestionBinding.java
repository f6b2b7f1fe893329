/*
 * Exposes an avatar image, a name text and a status text of a suggestion row whose root is a
 * LinearLayout. bind looks up those three children by identifier and reuses the root itself for
 * rowContainerLayout. The binding thus holds the same LinearLayout under both getRoot and that
 * public field.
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

public final class ItemMyOfferSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView nameView;

  /**
   * Refers to the same object as rootView, so layout changes made through either one affect the
   * single root view.
   */
  @NonNull
  public final LinearLayout rowContainerLayout;

  @NonNull
  public final TextView statusView;

  private ItemMyOfferSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView nameView,
      @NonNull LinearLayout rowContainerLayout, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameView = nameView;
    this.rowContainerLayout = rowContainerLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOfferSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOfferSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_offer_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOfferSuggestionBinding bind(@NonNull View rootView) {
    int id;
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

      // This step needs no lookup, so it can never break out of the block. id keeps the name view
      // identifier until the status step sets its own. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout rowContainerLayout = (LinearLayout) rootView;

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemMyOfferSuggestionBinding((LinearLayout) rootView, avatarImageView, nameView,
          rowContainerLayout, statusView);
    }
    // Reached only through a break, with id set to the avatar, name or status identifier,
    // whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
