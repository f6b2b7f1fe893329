/*
 * Wraps the outgoing text message item, whose layout root is itself an OutgoingTextMessageView;
 * the binding keeps only that root, and inflate expands the layout before passing it to bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.bubbles.OutgoingTextMessageView;

public final class ItemOutgoingTextMessageBinding implements ViewBinding {
  @NonNull
  private final OutgoingTextMessageView rootView;

  private ItemOutgoingTextMessageBinding(@NonNull OutgoingTextMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutgoingTextMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outgoing_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingTextMessageBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the child lookups that other bindings use to reject a
    // bad root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a layout whose root changes type fails here with
    // ClassCastException.
    return new ItemOutgoingTextMessageBinding((OutgoingTextMessageView) rootView);
  }
}
