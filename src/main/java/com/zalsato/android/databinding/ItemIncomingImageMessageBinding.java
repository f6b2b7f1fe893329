/*
 * Wraps an incoming image message row consisting of a single IncomingImageMessageView and exposes
 * it only through getRoot. inflate builds that view from the layout and passes it to bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.bubbles.IncomingImageMessageView;

public final class ItemIncomingImageMessageBinding implements ViewBinding {
  @NonNull
  private final IncomingImageMessageView rootView;

  private ItemIncomingImageMessageBinding(@NonNull IncomingImageMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IncomingImageMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_incoming_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingImageMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the only failures are a null view above and a
    // ClassCastException here if the root is another view class.
    return new ItemIncomingImageMessageBinding((IncomingImageMessageView) rootView);
  }
}
