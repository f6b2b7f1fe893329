/*
 * Binds an incoming message row: a RelativeLayout holding a bubble view, the sender's avatar, the
 * time, a reactions container, a replied-to preview and a seen-by block that gets its own nested
 * binding. bind resolves the children by id in a fixed order and builds the binding only when all
 * are found. inflate just creates the row and delegates to bind.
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
import com.zalsato.android.features.messenger.bubbles.IncomingRepliedToMessageView;

public final class ItemIncomingMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed only as View, so callers must cast it themselves to reach anything beyond
   * View's methods.
   */
  @NonNull
  public final View bubble;

  /**
   * This is a nested binding, not a view; its fields come from binding the view found under
   * conversation_members_seen_include.
   */
  @NonNull
  public final PartialConversationMembersSeenBinding conversationMembersSeenInclude;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final ImageView messageUserAvatar;

  @NonNull
  public final LinearLayout reactionsContainerLayout;

  @NonNull
  public final IncomingRepliedToMessageView repliedToView;

  private ItemIncomingMessageBinding(@NonNull RelativeLayout rootView, @NonNull View bubble,
      @NonNull PartialConversationMembersSeenBinding conversationMembersSeenInclude,
      @NonNull TextView messageTime, @NonNull ImageView messageUserAvatar,
      @NonNull LinearLayout reactionsContainerLayout,
      @NonNull IncomingRepliedToMessageView repliedToView) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.conversationMembersSeenInclude = conversationMembersSeenInclude;
    this.messageTime = messageTime;
    this.messageUserAvatar = messageUserAvatar;
    this.reactionsContainerLayout = reactionsContainerLayout;
    this.repliedToView = repliedToView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_incoming_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubble;
      // No cast is applied, so a view of any class with this id is accepted.
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.conversation_members_seen_include;
      View conversationMembersSeenInclude = ViewBindings.findChildViewById(rootView, id);
      if (conversationMembersSeenInclude == null) {
        break missingId;
      }
      // The included view is bound right away, before the later lookups, so any failure inside
      // that nested bind surfaces before the remaining lookups here run.
      PartialConversationMembersSeenBinding binding_conversationMembersSeenInclude = PartialConversationMembersSeenBinding.bind(conversationMembersSeenInclude);

      id = R.id.messageTime;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      ImageView messageUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.reactions_container_layout;
      LinearLayout reactionsContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.replied_to_view;
      // The replied-to preview is cast to the app's own view class, so a layout using a plain view
      // under this id throws ClassCastException.
      IncomingRepliedToMessageView repliedToView = (IncomingRepliedToMessageView) ViewBindings.findChildViewById(rootView, id);
      if (repliedToView == null) {
        break missingId;
      }

      // The constructor receives the nested binding rather than the raw included view.
      return new ItemIncomingMessageBinding((RelativeLayout) rootView, bubble,
          binding_conversationMembersSeenInclude, messageTime, messageUserAvatar,
          reactionsContainerLayout, repliedToView);
    }
    // This is reached only via a break, and id names the first missing view; for example, it is
    // R.id.messageTime when the bubble and the include were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
