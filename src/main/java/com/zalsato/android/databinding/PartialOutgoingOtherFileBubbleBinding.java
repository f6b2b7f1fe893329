/*
 * Binds the outgoing other-file bubble: a LinearLayout root with a file icon, a size label and a
 * message text. bind casts the root for the bubble field, then finds the three children by id in a
 * fixed order and throws a NullPointerException naming the first one absent. Both inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class PartialOutgoingOtherFileBubbleBinding implements ViewBinding {
  /**
   * The View for which this ViewBinding is associated with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the root cast.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView fileSizeTextView;

  @NonNull
  public final ImageView imageFileIcon;

  @NonNull
  public final TextView messageText;

  private PartialOutgoingOtherFileBubbleBinding(@NonNull LinearLayout rootView,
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
  public static PartialOutgoingOtherFileBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOutgoingOtherFileBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the root passed to bind is always the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.partial_outgoing_other_file_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOutgoingOtherFileBubbleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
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

      // This is the same R.id.messageText constant that PartialOutgoingTextBubbleBinding looks up.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PartialOutgoingOtherFileBubbleBinding((LinearLayout) rootView, bubble,
          fileSizeTextView, imageFileIcon, messageText);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
