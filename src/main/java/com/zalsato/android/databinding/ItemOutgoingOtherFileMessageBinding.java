/*
 * Wraps the outgoing other-file message item, whose layout root is itself an
 * OutgoingOtherFileMessageView, so the binding keeps only that root and looks up no children;
 * inflate expands the layout and hands it to bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.bubbles.OutgoingOtherFileMessageView;

public final class ItemOutgoingOtherFileMessageBinding implements ViewBinding {
  @NonNull
  private final OutgoingOtherFileMessageView rootView;

  private ItemOutgoingOtherFileMessageBinding(
      @NonNull OutgoingOtherFileMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public OutgoingOtherFileMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingOtherFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingOtherFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outgoing_other_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingOtherFileMessageBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root, so it is checked here and
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ItemOutgoingOtherFileMessageBinding((OutgoingOtherFileMessageView) rootView);
  }
}
