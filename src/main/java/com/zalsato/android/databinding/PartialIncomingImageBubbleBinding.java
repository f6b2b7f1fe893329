/*
 * Binds the partial_incoming_image_bubble layout: a RelativeLayout root holding a
 * ShapeableImageView, an overlay view, a FrameLayout and a ProgressBar. inflate creates the tree
 * and passes it to bind, which resolves four children by id, treats the root itself as
 * imageContainer, and constructs the binding only when every lookup succeeds. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PartialIncomingImageBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Set from the root view, not from a child lookup, so it is the same RelativeLayout as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * Typed as a plain View, so any view class under the image_overlay id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final FrameLayout layoutImageContainer;

  @NonNull
  public final ProgressBar progressBarImageLoading;

  private PartialIncomingImageBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull RelativeLayout imageContainer,
      @NonNull View imageOverlay, @NonNull FrameLayout layoutImageContainer,
      @NonNull ProgressBar progressBarImageLoading) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageOverlay = imageOverlay;
    this.layoutImageContainer = layoutImageContainer;
    this.progressBarImageLoading = progressBarImageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialIncomingImageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialIncomingImageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; bind needs the RelativeLayout root, which is what
    // comes back when attachToRoot is false.
    View root = inflater.inflate(R.layout.partial_incoming_image_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialIncomingImageBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go image, image_overlay, layout_image_container, progress_bar_image_loading, and the
    // block is left at the first null with id holding that lookup's id.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Cast after the image lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException only if the image child was found.
      RelativeLayout imageContainer = (RelativeLayout) rootView;

      id = R.id.image_overlay;
      View imageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = R.id.layout_image_container;
      FrameLayout layoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_image_loading;
      ProgressBar progressBarImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImageLoading == null) {
        break missingId;
      }

      return new PartialIncomingImageBubbleBinding((RelativeLayout) rootView, image, imageContainer,
          imageOverlay, layoutImageContainer, progressBarImageLoading);
    }
    // Gives the exception a resource name such as one ending in id/image_overlay instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
