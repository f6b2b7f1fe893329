/*
 * Binds the typing row: a RelativeLayout with a frame layout for avatars, a linear layout for the
 * bubble and a Lottie animation view for the dots. bind looks up the three children by id and
 * stops at the first one missing. inflate always routes through bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemIsTypingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarsContainerLayout;

  @NonNull
  public final LinearLayout bubbleContainerLayout;

  /**
   * This field is typed as the Lottie library's animation view, so the layout must use that class
   * under this id or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView dotsAnimationView;

  private ItemIsTypingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarsContainerLayout, @NonNull LinearLayout bubbleContainerLayout,
      @NonNull LottieAnimationView dotsAnimationView) {
    this.rootView = rootView;
    this.avatarsContainerLayout = avatarsContainerLayout;
    this.bubbleContainerLayout = bubbleContainerLayout;
    this.dotsAnimationView = dotsAnimationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIsTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIsTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the row is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_is_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIsTypingBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control breaks out of this block and skips the return, and id keeps
    // the value of the lookup that failed.
    missingId: {
      id = R.id.avatars_container_layout;
      FrameLayout avatarsContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarsContainerLayout == null) {
        break missingId;
      }

      id = R.id.bubble_container_layout;
      LinearLayout bubbleContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bubbleContainerLayout == null) {
        break missingId;
      }

      id = R.id.dots_animation_view;
      LottieAnimationView dotsAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimationView == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, only after the children are found.
      return new ItemIsTypingBinding((RelativeLayout) rootView, avatarsContainerLayout,
          bubbleContainerLayout, dotsAnimationView);
    }
    // For example, with both containers present but no animation view, the message names
    // dots_animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
