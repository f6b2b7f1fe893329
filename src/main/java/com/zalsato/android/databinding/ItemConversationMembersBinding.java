/*
 * Gives typed access to one row of the item_conversation_members layout: a picture, a name label,
 * an online-indicator frame and an options button. bind searches the root for four children and
 * reuses the root itself as the row container. As a result, layoutRowContainer and getRoot refer
 * to the same LinearLayout. inflate is the usual entry point and always routes through bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemConversationMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonOptions;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final FrameLayout layoutOnlineIndicator;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout layoutRowContainer;

  @NonNull
  public final TextView textName;

  private ItemConversationMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonOptions, @NonNull ImageView imagePicture,
      @NonNull FrameLayout layoutOnlineIndicator, @NonNull LinearLayout layoutRowContainer,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.buttonOptions = buttonOptions;
    this.imagePicture = imagePicture;
    this.layoutOnlineIndicator = layoutOnlineIndicator;
    this.layoutRowContainer = layoutRowContainer;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationMembersBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the exit from the labeled block can report it. Lookup order
    // is options button, picture, online indicator, name.
    int id;
    missingId: {
      id = R.id.button_options;
      ImageButton buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.image_picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.layout_online_indicator;
      FrameLayout layoutOnlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineIndicator == null) {
        break missingId;
      }

      // The row container is the root, so it is taken by cast rather than by lookup. The cast runs
      // before the name lookup, so a root that is not a LinearLayout fails here first.
      LinearLayout layoutRowContainer = (LinearLayout) rootView;

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemConversationMembersBinding((LinearLayout) rootView, buttonOptions, imagePicture,
          layoutOnlineIndicator, layoutRowContainer, textName);
    }
    // Reached only through break. The message carries the resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
