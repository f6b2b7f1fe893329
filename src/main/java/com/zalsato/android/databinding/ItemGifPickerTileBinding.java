/*
 * Binds a GIF picker tile whose FrameLayout root holds a thumbnail image, a progress bar for it, a
 * send button and the frame layout around that button. inflate builds the tile and passes it to
 * bind. bind finds the four children by id in turn and fails on the first one that is absent.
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

public final class ItemGifPickerTileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gifThumbImage;

  @NonNull
  public final ProgressBar gifThumbProgressBar;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final FrameLayout sendButtonContainerLayout;

  private ItemGifPickerTileBinding(@NonNull FrameLayout rootView, @NonNull ImageView gifThumbImage,
      @NonNull ProgressBar gifThumbProgressBar, @NonNull ImageButton sendButton,
      @NonNull FrameLayout sendButtonContainerLayout) {
    this.rootView = rootView;
    this.gifThumbImage = gifThumbImage;
    this.gifThumbProgressBar = gifThumbProgressBar;
    this.sendButton = sendButton;
    this.sendButtonContainerLayout = sendButtonContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGifPickerTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGifPickerTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gif_picker_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGifPickerTileBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to the one shared throw instead of repeating
    // it after each search.
    missingId: {
      id = R.id.gif_thumb_image;
      ImageView gifThumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifThumbImage == null) {
        break missingId;
      }

      id = R.id.gif_thumb_progress_bar;
      ProgressBar gifThumbProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (gifThumbProgressBar == null) {
        break missingId;
      }

      // The button and its container are two separate ids, and both must be present for bind to
      // succeed.
      id = R.id.send_button;
      ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_container_layout;
      // findChildViewById searches only the views under rootView, not rootView itself, so a root
      // carrying this id would not satisfy the lookup.
      FrameLayout sendButtonContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContainerLayout == null) {
        break missingId;
      }

      // This line is reached only once all four lookups have returned non-null views.
      return new ItemGifPickerTileBinding((FrameLayout) rootView, gifThumbImage,
          gifThumbProgressBar, sendButton, sendButtonContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
