/*
 * Gives typed access to the conversations upsell blank state: a button, an image, a title and a
 * subtitle inside a LinearLayout root. The inflate overloads lead into bind, which resolves each
 * child by id and stops at the first missing one with an exception. When all are found, bind
 * passes them to the private constructor. blankStateContainerLayout and rootView are the same root
 * view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialConversationsUpsellBlankStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blankStateButton;

  @NonNull
  public final LinearLayout blankStateContainerLayout;

  @NonNull
  public final ImageView blankStateImage;

  @NonNull
  public final TextView blankStateSubtitle;

  @NonNull
  public final TextView blankStateTitle;

  private PartialConversationsUpsellBlankStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button blankStateButton, @NonNull LinearLayout blankStateContainerLayout,
      @NonNull ImageView blankStateImage, @NonNull TextView blankStateSubtitle,
      @NonNull TextView blankStateTitle) {
    this.rootView = rootView;
    this.blankStateButton = blankStateButton;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateImage = blankStateImage;
    this.blankStateSubtitle = blankStateSubtitle;
    this.blankStateTitle = blankStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialConversationsUpsellBlankStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialConversationsUpsellBlankStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.partial_conversations_upsell_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialConversationsUpsellBlankStateBinding bind(@NonNull View rootView) {
    // region R.layout.partial_conversations_upsell_blank_state
    int id;
    // Children are checked in the order button, image, subtitle, title, and the first null one
    // breaks out with its id still in id. For example, a layout missing both the image and the
    // title reports blank_state_image.
    missingId: {
      id = R.id.blank_state_button;
      // findChildViewById searches the root's children and returns null when the id is absent. Its
      // generic result is cast on assignment, so a view of another type throws ClassCastException.
      Button blankStateButton = ViewBindings.findChildViewById(rootView, id);
      if (blankStateButton == null) {
        break missingId;
      }

      // Here the root cast comes after the button lookup, so a missing button is reported before a
      // non-LinearLayout root would raise ClassCastException.
      LinearLayout blankStateContainerLayout = (LinearLayout) rootView;

      id = R.id.blank_state_image;
      ImageView blankStateImage = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImage == null) {
        break missingId;
      }

      id = R.id.blank_state_subtitle;
      TextView blankStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateSubtitle == null) {
        break missingId;
      }

      id = R.id.blank_state_title;
      TextView blankStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitle == null) {
        break missingId;
      }

      return new PartialConversationsUpsellBlankStateBinding((LinearLayout) rootView,
          blankStateButton, blankStateContainerLayout, blankStateImage, blankStateSubtitle,
          blankStateTitle);
    }
    // Only reached through break missingId. The message carries the full resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // endregion
  }
}
