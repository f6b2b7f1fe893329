/*
 * Binds a layout whose LinearLayout root holds an emoji image and a reaction count text. Both
 * inflate overloads create the root without attaching it, add it to parent only when asked, and
 * hand it to bind. bind looks up the emoji view and then the count view, and throws naming
 * whichever is missing first.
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

public final class PartialMessageReactionFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojiImageView;

  @NonNull
  public final TextView reactionCountView;

  private PartialMessageReactionFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emojiImageView, @NonNull TextView reactionCountView) {
    this.rootView = rootView;
    this.emojiImageView = emojiImageView;
    this.reactionCountView = reactionCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMessageReactionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent contributes layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMessageReactionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, which bind then searches; parent only informs
    // its layout params at this point.
    View root = inflater.inflate(R.layout.partial_message_reaction_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMessageReactionFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emoji_image_view;
      ImageView emojiImageView = ViewBindings.findChildViewById(rootView, id);
      if (emojiImageView == null) {
        break missingId;
      }

      id = R.id.reaction_count_view;
      TextView reactionCountView = ViewBindings.findChildViewById(rootView, id);
      if (reactionCountView == null) {
        break missingId;
      }

      // Both children must already exist before the root is cast to LinearLayout, so a missing
      // child is reported ahead of any ClassCastException.
      return new PartialMessageReactionFiltersBinding((LinearLayout) rootView, emojiImageView,
          reactionCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
