/*
 * Binds the reply preview for an other-file message: a LinearLayout root with a file name label, a
 * size label and a file icon. bind finds the three children by id in a fixed order, then casts the
 * root for the container field. It throws a NullPointerException naming the first id it cannot
 * find. PartialOutgoingRepliedToMessageBinding binds its other-file include through this class.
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

public final class PartialRepliedToOtherFileBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repliedToFileSizeTextView;

  @NonNull
  public final TextView repliedToFileTextView;

  @NonNull
  public final ImageView repliedToImageFileIcon;

  /**
   * Same object as rootView; both come from the root cast in bind.
   */
  @NonNull
  public final LinearLayout repliedToOtherFileContainer;

  private PartialRepliedToOtherFileBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView repliedToFileSizeTextView, @NonNull TextView repliedToFileTextView,
      @NonNull ImageView repliedToImageFileIcon,
      @NonNull LinearLayout repliedToOtherFileContainer) {
    this.rootView = rootView;
    this.repliedToFileSizeTextView = repliedToFileSizeTextView;
    this.repliedToFileTextView = repliedToFileTextView;
    this.repliedToImageFileIcon = repliedToImageFileIcon;
    this.repliedToOtherFileContainer = repliedToOtherFileContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRepliedToOtherFileBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRepliedToOtherFileBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only lends layout params; bind always gets the inflated root.
    View root = inflater.inflate(R.layout.partial_replied_to_other_file_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRepliedToOtherFileBubbleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    // id is set before every lookup, so on a break it holds the one that returned null.
    missingId: {
      id = R.id.replied_to_file_size_text_view;
      TextView repliedToFileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (repliedToFileSizeTextView == null) {
        break missingId;
      }

      id = R.id.replied_to_file_text_view;
      TextView repliedToFileTextView = ViewBindings.findChildViewById(rootView, id);
      if (repliedToFileTextView == null) {
        break missingId;
      }

      id = R.id.replied_to_image_file_icon;
      ImageView repliedToImageFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (repliedToImageFileIcon == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all three children are found.
      LinearLayout repliedToOtherFileContainer = (LinearLayout) rootView;

      return new PartialRepliedToOtherFileBubbleBinding((LinearLayout) rootView,
          repliedToFileSizeTextView, repliedToFileTextView, repliedToImageFileIcon,
          repliedToOtherFileContainer);
    }
    // getResourceName resolves the int id to its package:type/entry name. An id unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
