/*
 * Binds the reply preview for an image message: a RelativeLayout root holding a shaped image, an
 * overlay view, a FrameLayout and a loading progress bar. bind looks up four children by id in a
 * fixed order, uses the root itself for the container field, and throws a NullPointerException
 * naming the first id it cannot find. PartialOutgoingRepliedToMessageBinding binds its image
 * include through this class, so that caller sees the same exception. Unlike the outgoing image
 * bubble, this layout has no sending progress bar.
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

public final class PartialRepliedToImageBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView repliedToImage;

  /**
   * Same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout repliedToImageContainer;

  /**
   * Only View is required here, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View repliedToImageOverlay;

  @NonNull
  public final FrameLayout repliedToLayoutImageContainer;

  @NonNull
  public final ProgressBar repliedToProgressBarImageLoading;

  private PartialRepliedToImageBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView repliedToImage,
      @NonNull RelativeLayout repliedToImageContainer, @NonNull View repliedToImageOverlay,
      @NonNull FrameLayout repliedToLayoutImageContainer,
      @NonNull ProgressBar repliedToProgressBarImageLoading) {
    this.rootView = rootView;
    this.repliedToImage = repliedToImage;
    this.repliedToImageContainer = repliedToImageContainer;
    this.repliedToImageOverlay = repliedToImageOverlay;
    this.repliedToLayoutImageContainer = repliedToLayoutImageContainer;
    this.repliedToProgressBarImageLoading = repliedToProgressBarImageLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRepliedToImageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRepliedToImageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_replied_to_image_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRepliedToImageBubbleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    // Each id is assigned ahead of its lookup, so that after a break it still names the view that
    // failed.
    missingId: {
      id = R.id.replied_to_image;
      ShapeableImageView repliedToImage = ViewBindings.findChildViewById(rootView, id);
      if (repliedToImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise ClassCastException is thrown here, after the
      // image lookup has succeeded.
      RelativeLayout repliedToImageContainer = (RelativeLayout) rootView;

      id = R.id.replied_to_image_overlay;
      View repliedToImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (repliedToImageOverlay == null) {
        break missingId;
      }

      id = R.id.replied_to_layout_image_container;
      FrameLayout repliedToLayoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (repliedToLayoutImageContainer == null) {
        break missingId;
      }

      id = R.id.replied_to_progress_bar_image_loading;
      ProgressBar repliedToProgressBarImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (repliedToProgressBarImageLoading == null) {
        break missingId;
      }

      return new PartialRepliedToImageBubbleBinding((RelativeLayout) rootView, repliedToImage,
          repliedToImageContainer, repliedToImageOverlay, repliedToLayoutImageContainer,
          repliedToProgressBarImageLoading);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
