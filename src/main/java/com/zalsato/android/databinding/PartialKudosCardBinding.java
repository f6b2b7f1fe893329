/*
 * Binds the kudos card layout to typed fields: an artwork image, two title lines and the root
 * card. inflate builds R.layout.partial_kudos_card and hands the root to bind. bind looks up the
 * artwork, casts the root to MaterialCardView (stored as both rootView and kudosCardView), then
 * looks up the two titles. The first child not found ends bind with a NullPointerException naming
 * its ID, so a returned binding holds every view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialKudosCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView artworkImageView;

  /**
   * This is the same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final MaterialCardView kudosCardView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  private PartialKudosCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView artworkImageView, @NonNull MaterialCardView kudosCardView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.artworkImageView = artworkImageView;
    this.kudosCardView = kudosCardView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialKudosCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialKudosCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below when asked, and addView
    // throws if parent is null.
    View root = inflater.inflate(R.layout.partial_kudos_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialKudosCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if the artwork and first title exist but the second title does not, the message names
    // title_line_2_view.
    int id;
    missingId: {
      id = R.id.artwork_image_view;
      ImageView artworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (artworkImageView == null) {
        break missingId;
      }

      // The cast runs after the artwork lookup succeeds. A root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView kudosCardView = (MaterialCardView) rootView;

      id = R.id.title_line_1_view;
      TextView titleLine1View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1View == null) {
        break missingId;
      }

      id = R.id.title_line_2_view;
      TextView titleLine2View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2View == null) {
        break missingId;
      }

      return new PartialKudosCardBinding((MaterialCardView) rootView, artworkImageView,
          kudosCardView, titleLine1View, titleLine2View);
    }
    // This is reached only by a break, and it converts the failing ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
