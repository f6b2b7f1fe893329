/*
 * Holds typed references to the views of the item_comment layout: an HtmlTextView body, an author
 * name, a profile image, a timestamp and a files-attached row. A caller either inflates the layout
 * through inflate or hands an existing view to bind. Both paths end in bind, which finds every
 * required child or throws with the resource name of the first one missing. The resulting object
 * only stores those references, and getRoot returns the outer LinearLayout.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlTextView bodyView;

  @NonNull
  public final RelativeLayout filesAttachedContainerLayout;

  @NonNull
  public final ImageView filesAttachedImage;

  @NonNull
  public final TextView filesAttachedView;

  /**
   * Same object as rootView: the main container is the layout's root, so bind casts the root
   * rather than searching for it.
   */
  @NonNull
  public final LinearLayout itemMainContainerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView timestampView;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView bodyView,
      @NonNull RelativeLayout filesAttachedContainerLayout, @NonNull ImageView filesAttachedImage,
      @NonNull TextView filesAttachedView, @NonNull LinearLayout itemMainContainerLayout,
      @NonNull TextView nameView, @NonNull ImageView profileImage,
      @NonNull TextView timestampView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.filesAttachedContainerLayout = filesAttachedContainerLayout;
    this.filesAttachedImage = filesAttachedImage;
    this.filesAttachedView = filesAttachedView;
    this.itemMainContainerLayout = itemMainContainerLayout;
    this.nameView = nameView;
    this.profileImage = profileImage;
    this.timestampView = timestampView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated for it. Attaching
    // is left to the explicit addView below, so passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching. When the labeled block is left early, id holds the
    // first child not found, in the order body, attachment container, attachment image, attachment
    // text, name, profile image, timestamp.
    int id;
    missingId: {
      id = R.id.body_view;
      HtmlTextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.files_attached_container_layout;
      RelativeLayout filesAttachedContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filesAttachedContainerLayout == null) {
        break missingId;
      }

      id = R.id.files_attached_image;
      ImageView filesAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (filesAttachedImage == null) {
        break missingId;
      }

      id = R.id.files_attached_view;
      TextView filesAttachedView = ViewBindings.findChildViewById(rootView, id);
      if (filesAttachedView == null) {
        break missingId;
      }

      // The root is also this container. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout itemMainContainerLayout = (LinearLayout) rootView;

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.timestamp_view;
      TextView timestampView = ViewBindings.findChildViewById(rootView, id);
      if (timestampView == null) {
        break missingId;
      }

      return new ItemCommentBinding((LinearLayout) rootView, bodyView,
          filesAttachedContainerLayout, filesAttachedImage, filesAttachedView,
          itemMainContainerLayout, nameView, profileImage, timestampView);
    }
    // Turns the numeric id into its resource name so the message points at the layout entry; for
    // example, a missing timestamp reports the name of R.id.timestamp_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
