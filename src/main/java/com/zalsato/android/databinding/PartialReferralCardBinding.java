/*
 * Binds the referral card layout to typed fields: an artwork image, two title lines and the root
 * card. inflate builds R.layout.partial_referral_card and passes the root to bind. bind looks up
 * the artwork, casts the root to MaterialCardView (stored as both rootView and referralCardView),
 * then looks up the two titles. A missing child makes bind throw a NullPointerException naming
 * that ID instead of returning a partial binding.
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

public final class PartialReferralCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView artworkImageView;

  /**
   * This is the same object as the root, taken by a cast in bind.
   */
  @NonNull
  public final MaterialCardView referralCardView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  private PartialReferralCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView artworkImageView, @NonNull MaterialCardView referralCardView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.artworkImageView = artworkImageView;
    this.referralCardView = referralCardView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached, with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds its layout params. The manual addView
    // below attaches only when asked, and it throws for a null parent.
    View root = inflater.inflate(R.layout.partial_referral_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialReferralCardBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched for, so after a break it names the missing view. For
    // example, with no artwork view the message names artwork_image_view, and the titles are never
    // searched for.
    int id;
    missingId: {
      id = R.id.artwork_image_view;
      ImageView artworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (artworkImageView == null) {
        break missingId;
      }

      // The cast happens only once the artwork is found. A root that is not a MaterialCardView
      // throws ClassCastException here.
      MaterialCardView referralCardView = (MaterialCardView) rootView;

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

      return new PartialReferralCardBinding((MaterialCardView) rootView, artworkImageView,
          referralCardView, titleLine1View, titleLine2View);
    }
    // Only a break reaches this point. getResourceName turns the int ID into its full readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
