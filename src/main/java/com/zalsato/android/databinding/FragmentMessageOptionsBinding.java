/*
 * Binds the fragment_message_options layout: a RelativeLayout root holding copy, delete and reply
 * rows, an options container, a MaterialCardView and seven reaction ImageButtons. bind resolves
 * twelve ids in alphabetical order and takes mainContainerLayout from the root itself. Either all
 * thirteen public fields are populated or bind throws. Both inflate overloads funnel into bind,
 * and getRoot and mainContainerLayout return the same RelativeLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMessageOptionsBinding implements ViewBinding {
  /**
   * Same object as mainContainerLayout; both come from casting the one root view in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout copyContainerLayout;

  @NonNull
  public final LinearLayout deleteContainerLayout;

  @NonNull
  public final ImageButton dislikeButton;

  /**
   * Typed as MaterialCardView, so a view of another class under this id fails at assignment in
   * bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final MaterialCardView emojisContainerLayout;

  @NonNull
  public final ImageButton haroldButton;

  @NonNull
  public final ImageButton laughButton;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final ImageButton loveButton;

  @NonNull
  public final RelativeLayout mainContainerLayout;

  @NonNull
  public final LinearLayout optionsContainerLayout;

  @NonNull
  public final LinearLayout replyContainerLayout;

  @NonNull
  public final ImageButton sadButton;

  @NonNull
  public final ImageButton surprisedButton;

  /**
   * Takes fourteen views in field order, and bind is the only caller. Argument order must match
   * this parameter list exactly: several neighbours share a type, so a swap would still compile.
   */
  private FragmentMessageOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout copyContainerLayout, @NonNull LinearLayout deleteContainerLayout,
      @NonNull ImageButton dislikeButton, @NonNull MaterialCardView emojisContainerLayout,
      @NonNull ImageButton haroldButton, @NonNull ImageButton laughButton,
      @NonNull ImageButton likeButton, @NonNull ImageButton loveButton,
      @NonNull RelativeLayout mainContainerLayout, @NonNull LinearLayout optionsContainerLayout,
      @NonNull LinearLayout replyContainerLayout, @NonNull ImageButton sadButton,
      @NonNull ImageButton surprisedButton) {
    this.rootView = rootView;
    this.copyContainerLayout = copyContainerLayout;
    this.deleteContainerLayout = deleteContainerLayout;
    this.dislikeButton = dislikeButton;
    this.emojisContainerLayout = emojisContainerLayout;
    this.haroldButton = haroldButton;
    this.laughButton = laughButton;
    this.likeButton = likeButton;
    this.loveButton = loveButton;
    this.mainContainerLayout = mainContainerLayout;
    this.optionsContainerLayout = optionsContainerLayout;
    this.replyContainerLayout = replyContainerLayout;
    this.sadButton = sadButton;
    this.surprisedButton = surprisedButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added by addView after inflation, so parent must be
   * non-null. With false, the parent, if given, only supplies layout params.
   */
  @NonNull
  public static FragmentMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.copy_container_layout;
      LinearLayout copyContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyContainerLayout == null) {
        break missingId;
      }

      id = R.id.delete_container_layout;
      LinearLayout deleteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainerLayout == null) {
        break missingId;
      }

      id = R.id.dislike_button;
      ImageButton dislikeButton = ViewBindings.findChildViewById(rootView, id);
      if (dislikeButton == null) {
        break missingId;
      }

      id = R.id.emojis_container_layout;
      MaterialCardView emojisContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojisContainerLayout == null) {
        break missingId;
      }

      id = R.id.harold_button;
      ImageButton haroldButton = ViewBindings.findChildViewById(rootView, id);
      if (haroldButton == null) {
        break missingId;
      }

      id = R.id.laugh_button;
      ImageButton laughButton = ViewBindings.findChildViewById(rootView, id);
      if (laughButton == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.love_button;
      ImageButton loveButton = ViewBindings.findChildViewById(rootView, id);
      if (loveButton == null) {
        break missingId;
      }

      // Not looked up, because the root is the container. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      RelativeLayout mainContainerLayout = (RelativeLayout) rootView;

      id = R.id.options_container_layout;
      LinearLayout optionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.reply_container_layout;
      LinearLayout replyContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyContainerLayout == null) {
        break missingId;
      }

      id = R.id.sad_button;
      ImageButton sadButton = ViewBindings.findChildViewById(rootView, id);
      if (sadButton == null) {
        break missingId;
      }

      id = R.id.surprised_button;
      ImageButton surprisedButton = ViewBindings.findChildViewById(rootView, id);
      if (surprisedButton == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and mainContainerLayout are the same
      // instance.
      return new FragmentMessageOptionsBinding((RelativeLayout) rootView, copyContainerLayout,
          deleteContainerLayout, dislikeButton, emojisContainerLayout, haroldButton, laughButton,
          likeButton, loveButton, mainContainerLayout, optionsContainerLayout,
          replyContainerLayout, sadButton, surprisedButton);
    }
    // getResourceName gives the package:type/entry form, for example one ending in id/sad_button,
    // which is used in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
