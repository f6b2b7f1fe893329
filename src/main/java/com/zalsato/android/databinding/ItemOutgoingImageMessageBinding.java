/*
 * Wraps the item_outgoing_image_message layout, whose root is an OutgoingImageMessageView, in a
 * binding whose single field is that root. No views are looked up by ID, so getRoot() is the only
 * way in. Both inflate overloads finish in bind, which rejects null and casts.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.bubbles.OutgoingImageMessageView;

public final class ItemOutgoingImageMessageBinding implements ViewBinding {
  @NonNull
  private final OutgoingImageMessageView rootView;

  private ItemOutgoingImageMessageBinding(@NonNull OutgoingImageMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutgoingImageMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so bind receives the image message view itself.
    // addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_outgoing_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingImageMessageBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than OutgoingImageMessageView throws ClassCastException here.
    return new ItemOutgoingImageMessageBinding((OutgoingImageMessageView) rootView);
  }
}
