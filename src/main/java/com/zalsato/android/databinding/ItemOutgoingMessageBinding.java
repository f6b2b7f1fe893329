/*
 * Holds typed references to the views of the outgoing message list item, so callers reach them
 * without repeated lookups. Both inflate overloads expand R.layout.item_outgoing_message,
 * optionally add it to a parent, and pass the root to bind. bind finds six required children in a
 * fixed order and throws on the first one that is absent. The root must be a RelativeLayout, and
 * the seen-members include is wrapped in its own PartialConversationMembersSeenBinding rather than
 * kept as a plain view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.bubbles.OutgoingRepliedToMessageView;

public final class ItemOutgoingMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bubble;

  @NonNull
  public final PartialConversationMembersSeenBinding conversationMembersSeenInclude;

  @NonNull
  public final ImageView imageErrorIcon;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final LinearLayout reactionsContainerLayout;

  @NonNull
  public final OutgoingRepliedToMessageView repliedToView;

  /**
   * Private, so bind is the only way to build an instance, which is what lets every field be
   * declared non-null.
   */
  private ItemOutgoingMessageBinding(@NonNull RelativeLayout rootView, @NonNull View bubble,
      @NonNull PartialConversationMembersSeenBinding conversationMembersSeenInclude,
      @NonNull ImageView imageErrorIcon, @NonNull TextView messageTime,
      @NonNull LinearLayout reactionsContainerLayout,
      @NonNull OutgoingRepliedToMessageView repliedToView) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.conversationMembersSeenInclude = conversationMembersSeenInclude;
    this.imageErrorIcon = imageErrorIcon;
    this.messageTime = messageTime;
    this.reactionsContainerLayout = reactionsContainerLayout;
    this.repliedToView = repliedToView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params against, so the root's layout
    // attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching is done by hand, so the
    // returned root is always the inflated view. Passing attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.item_outgoing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the constructor call and lands on the error path,
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.conversation_members_seen_include;
      View conversationMembersSeenInclude = ViewBindings.findChildViewById(rootView, id);
      if (conversationMembersSeenInclude == null) {
        break missingId;
      }
      // The include is bound through its own binding, so a required view missing inside it makes
      // that bind throw before the remaining lookups here run.
      PartialConversationMembersSeenBinding binding_conversationMembersSeenInclude = PartialConversationMembersSeenBinding.bind(conversationMembersSeenInclude);

      id = R.id.image_error_icon;
      ImageView imageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorIcon == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.reactions_container_layout;
      LinearLayout reactionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.replied_to_view;
      OutgoingRepliedToMessageView repliedToView = ViewBindings.findChildViewById(rootView, id);
      if (repliedToView == null) {
        break missingId;
      }

      return new ItemOutgoingMessageBinding((RelativeLayout) rootView, bubble,
          binding_conversationMembersSeenInclude, imageErrorIcon, messageTime,
          reactionsContainerLayout, repliedToView);
    }
    // getResourceName turns the int into its full resource name, so a missing messageTime yields a
    // message ending in id/messageTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
