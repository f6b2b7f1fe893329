/*
 * Wraps the item_outgoing_audio_message layout, whose root is an OutgoingAudioMessageView, in a
 * binding that holds only that root. The binding has no child fields, so callers reach the view
 * through getRoot(). Both inflate overloads end in bind, which checks for null and casts.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.bubbles.OutgoingAudioMessageView;

public final class ItemOutgoingAudioMessageBinding implements ViewBinding {
  @NonNull
  private final OutgoingAudioMessageView rootView;

  private ItemOutgoingAudioMessageBinding(@NonNull OutgoingAudioMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutgoingAudioMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingAudioMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingAudioMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in addView below, so bind gets the message view and not the parent. A
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_outgoing_audio_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingAudioMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an OutgoingAudioMessageView throws ClassCastException here.
    return new ItemOutgoingAudioMessageBinding((OutgoingAudioMessageView) rootView);
  }
}
