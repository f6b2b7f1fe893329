/*
 * Binds the outgoing image bubble layout to typed fields, so callers reach its views without doing
 * their own lookups. Both inflate overloads end in bind. bind finds each required child by id
 * among the root's descendants and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The RelativeLayout root is held twice: as rootView behind
 * getRoot, and as the public imageContainer, because bind casts the root itself for that field.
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

/**
 * Instances are made only by bind, so every public field is non-null once a caller holds one.
 */
public final class PartialOutgoingImageBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final RelativeLayout imageContainer;

  /**
   * Typed as a plain View, so a view of any class carrying the overlay id satisfies the lookup.
   */
  @NonNull
  public final View imageOverlay;

  @NonNull
  public final FrameLayout layoutImageContainer;

  @NonNull
  public final ProgressBar progressBarImageLoading;

  @NonNull
  public final ProgressBar progressBarImageSending;

  private PartialOutgoingImageBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull RelativeLayout imageContainer,
      @NonNull View imageOverlay, @NonNull FrameLayout layoutImageContainer,
      @NonNull ProgressBar progressBarImageLoading, @NonNull ProgressBar progressBarImageSending) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.imageOverlay = imageOverlay;
    this.layoutImageContainer = layoutImageContainer;
    this.progressBarImageLoading = progressBarImageLoading;
    this.progressBarImageSending = progressBarImageSending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialOutgoingImageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialOutgoingImageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is done by hand below, so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.partial_outgoing_image_bubble, parent, false);
    // Passing true with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialOutgoingImageBubbleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported below.
    int id;
    // Each id is assigned before its lookup, so after a break the variable still holds the id that
    // failed. Moving an assignment after its lookup would misreport the name.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, after the image lookup has already passed.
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

      id = R.id.progress_bar_image_sending;
      ProgressBar progressBarImageSending = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImageSending == null) {
        break missingId;
      }

      return new PartialOutgoingImageBubbleBinding((RelativeLayout) rootView, image, imageContainer,
          imageOverlay, layoutImageContainer, progressBarImageLoading, progressBarImageSending);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
