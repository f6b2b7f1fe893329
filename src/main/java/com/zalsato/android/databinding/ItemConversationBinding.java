/*
 * Binds the item_conversation layout to typed fields for a conversation avatar, a name, a last
 * message, a date-time text and a muted icon. inflate creates the view tree and passes it to bind.
 * bind locates all five children under the root LinearLayout or throws, naming the first one
 * absent. Instances are immutable holders and do no formatting or state handling of their own.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.ConversationAvatarView;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationAvatarView conversationAvatarView;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final TextView lastMessageView;

  @NonNull
  public final ImageView mutedImage;

  @NonNull
  public final TextView nameView;

  private ItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationAvatarView conversationAvatarView, @NonNull TextView dateTimeView,
      @NonNull TextView lastMessageView, @NonNull ImageView mutedImage,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.conversationAvatarView = conversationAvatarView;
    this.dateTimeView = dateTimeView;
    this.lastMessageView = lastMessageView;
    this.mutedImage = mutedImage;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so no container applies the root's XML
   * layout parameters.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and then calling addView keeps a single path into bind
    // for both cases. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so the failure message below names exactly the child
    // whose search returned null. Lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.conversation_avatar_view;
      ConversationAvatarView conversationAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarView == null) {
        break missingId;
      }

      id = R.id.date_time_view;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.last_message_view;
      TextView lastMessageView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageView == null) {
        break missingId;
      }

      id = R.id.muted_image;
      ImageView mutedImage = ViewBindings.findChildViewById(rootView, id);
      if (mutedImage == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout root were another type, this throws
      // ClassCastException instead of the missing-view error.
      return new ItemConversationBinding((LinearLayout) rootView, conversationAvatarView,
          dateTimeView, lastMessageView, mutedImage, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
