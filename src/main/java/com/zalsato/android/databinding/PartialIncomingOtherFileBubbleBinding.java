/*
 * Binds the partial_incoming_other_file_bubble layout: a LinearLayout root holding two text views
 * and an image view. The inflate overloads build the view tree and pass it to bind, which treats
 * the root itself as bubble, finds the three children by id, and alone calls the private
 * constructor. If any child is absent, a NullPointerException names the first missing one and no
 * binding is made.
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

public final class PartialIncomingOtherFileBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView imageFileIcon;

  @NonNull
  public final TextView messageText;

  private PartialIncomingOtherFileBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView fileSizeTextView,
      @NonNull ImageView imageFileIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.fileSizeTextView = fileSizeTextView;
    this.imageFileIcon = imageFileIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialIncomingOtherFileBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIncomingOtherFileBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the LinearLayout as the returned view for bind;
    // addView runs only when the caller asks to attach.
    View root = inflater.inflate(R.layout.partial_incoming_other_file_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIncomingOtherFileBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout bubble = (LinearLayout) rootView;

      id = R.id.file_size_text_view;
      TextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.image_file_icon;
      ImageView imageFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFileIcon == null) {
        break missingId;
      }

      // The id is R.id.messageText, unlike the underscore style of the other ids in this bind;
      // renaming it in the layout would make this lookup return null and throw.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PartialIncomingOtherFileBubbleBinding((LinearLayout) rootView, bubble,
          fileSizeTextView, imageFileIcon, messageText);
    }
    // id holds whichever of the three ids was being looked up when the block was left, and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
