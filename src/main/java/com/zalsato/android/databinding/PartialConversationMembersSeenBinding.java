/*
 * Wraps the partial_conversation_members_seen layout, exposing only its LinearLayout root. Both
 * inflate overloads create the view and pass it to bind, which checks for null, casts, and builds
 * the binding; with no children to resolve, there is no missing-id path.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class PartialConversationMembersSeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout conversationMembersSeenLayout;

  private PartialConversationMembersSeenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout conversationMembersSeenLayout) {
    this.rootView = rootView;
    this.conversationMembersSeenLayout = conversationMembersSeenLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialConversationMembersSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialConversationMembersSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // expects; attaching, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.partial_conversation_members_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialConversationMembersSeenBinding bind(@NonNull View rootView) {
    // A null root throws at once with the message rootView rather than producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout fails here with ClassCastException.
    LinearLayout conversationMembersSeenLayout = (LinearLayout) rootView;

    return new PartialConversationMembersSeenBinding((LinearLayout) rootView,
        conversationMembersSeenLayout);
  }
}
