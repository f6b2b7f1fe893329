/*
 * Gives the conversation screen typed references to its message list, input row buttons, reply
 * header, refresh container and included messenger app bar, so callers need no lookups of their
 * own. Both inflate overloads inflate R.layout.activity_conversation and pass the result to bind.
 * bind looks up each required child by ID in a fixed order and throws as soon as one is absent, so
 * a returned instance holds every reference. The inflated root must be a LinearLayout, because
 * bind casts it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.messenger.conversation.ReplyToMessageHeaderView;
import com.zalsato.android.views.components.ScrollDownButton;
import com.zalsato.android.views.design_system.BlankStateNoResult;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included app bar layout rather than its root view, so the app bar's
   * inner views are reached through that binding's own fields.
   */
  @NonNull
  public final AppBarMessengerBinding appBarMessengerInclude;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final EditText inputView;

  /**
   * Points at the same LinearLayout as rootView, because bind takes it by casting the root instead
   * of by an ID lookup.
   */
  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ImageButton microphoneButton;

  @NonNull
  public final ImageButton reactionButton;

  @NonNull
  public final ReplyToMessageHeaderView replyToMessageHeaderView;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ScrollDownButton unreadMessagesButton;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarMessengerBinding appBarMessengerInclude,
      @NonNull BlankStateNoResult blankStateView, @NonNull ImageButton cameraButton,
      @NonNull ImageButton imageButton, @NonNull EditText inputView,
      @NonNull LinearLayout mainContainerLayout, @NonNull MessagesList messagesList,
      @NonNull ImageButton microphoneButton, @NonNull ImageButton reactionButton,
      @NonNull ReplyToMessageHeaderView replyToMessageHeaderView, @NonNull ImageButton sendButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ScrollDownButton unreadMessagesButton) {
    this.rootView = rootView;
    this.appBarMessengerInclude = appBarMessengerInclude;
    this.blankStateView = blankStateView;
    this.cameraButton = cameraButton;
    this.imageButton = imageButton;
    this.inputView = inputView;
    this.mainContainerLayout = mainContainerLayout;
    this.messagesList = messagesList;
    this.microphoneButton = microphoneButton;
    this.reactionButton = reactionButton;
    this.replyToMessageHeaderView = replyToMessageHeaderView;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.unreadMessagesButton = unreadMessagesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so inflation can build the root's layout params from it; the attach is
    // done below, and it needs a non-null parent whenever attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups walk the same inflated tree either way.
    return bind(root);
  }

  /**
   * Stores each ID in id before its lookup, so a failed lookup leaves the offending ID there. The
   * IDs follow field-name order, and only the first absent view is reported: if camera_button and
   * send_button are both missing, id stops at R.id.camera_button. findChildViewById searches below
   * the root, not the root itself, and its generic return is cast to the declared type, so a view
   * with the right ID but the wrong class throws ClassCastException.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_messenger_include;
      View appBarMessengerInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarMessengerInclude == null) {
        break missingId;
      }
      // Binds the included layout as soon as its root is found; an exception thrown inside that
      // bind propagates from here instead of reaching the missingId exit.
      AppBarMessengerBinding binding_appBarMessengerInclude = AppBarMessengerBinding.bind(appBarMessengerInclude);

      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.camera_button;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.image_button;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // No lookup here, because the container is the root itself; this cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.microphone_button;
      ImageButton microphoneButton = ViewBindings.findChildViewById(rootView, id);
      if (microphoneButton == null) {
        break missingId;
      }

      id = R.id.reaction_button;
      ImageButton reactionButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionButton == null) {
        break missingId;
      }

      id = R.id.reply_to_message_header_view;
      ReplyToMessageHeaderView replyToMessageHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (replyToMessageHeaderView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.unread_messages_button;
      ScrollDownButton unreadMessagesButton = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessagesButton == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the root goes in both as rootView and,
      // through mainContainerLayout, as a public field.
      return new ActivityConversationBinding((LinearLayout) rootView,
          binding_appBarMessengerInclude, blankStateView, cameraButton, imageButton, inputView,
          mainContainerLayout, messagesList, microphoneButton, reactionButton,
          replyToMessageHeaderView, sendButton, swipeRefreshLayout, unreadMessagesButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so binding a layout that lacks a required
    // child fails here rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
