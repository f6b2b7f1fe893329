/*
 * Wraps the item_image_picker_tile layout so callers reach the send button, its container, the
 * thumbnail and the progress bar through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by ID in a
 * fixed order and stops at the first one missing. The fields are final and set once in the private
 * constructor, so a binding refers only to the views of the one tile it was built from.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemImagePickerTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout sendButtonContainerLayout;

  @NonNull
  public final ImageButton sendImageButton;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ProgressBar thumbProgressBar;

  private ItemImagePickerTileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sendButtonContainerLayout, @NonNull ImageButton sendImageButton,
      @NonNull ImageView thumbImage, @NonNull ProgressBar thumbProgressBar) {
    this.rootView = rootView;
    this.sendButtonContainerLayout = sendButtonContainerLayout;
    this.sendImageButton = sendImageButton;
    this.thumbImage = thumbImage;
    this.thumbProgressBar = thumbProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container, and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // by addView below. Passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_image_picker_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerTileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run container, send button, thumbnail, then progress bar; when several are absent,
      // only the first in this order is reported.
      id = R.id.send_button_container_layout;
      FrameLayout sendButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.send_image_button;
      ImageButton sendImageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendImageButton == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_progress_bar;
      ProgressBar thumbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (thumbProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemImagePickerTileBinding((FrameLayout) rootView, sendButtonContainerLayout,
          sendImageButton, thumbImage, thumbProgressBar);
    }
    // Reached only through a break, so id holds the resource ID of the first child not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
