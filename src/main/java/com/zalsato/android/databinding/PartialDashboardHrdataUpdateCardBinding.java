/*
 * Binds a dashboard card layout whose root is a MaterialCardView holding an artwork image and two
 * title lines. inflate builds the layout and passes the root to bind. bind finds the image and
 * both titles by ID and reuses the root card as hrdataUpdateCardView. If a child is missing, bind
 * throws a NullPointerException naming its ID; otherwise every field of the result is non-null.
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

public final class PartialDashboardHrdataUpdateCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView artworkImageView;

  @NonNull
  public final MaterialCardView hrdataUpdateCardView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  private PartialDashboardHrdataUpdateCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView artworkImageView, @NonNull MaterialCardView hrdataUpdateCardView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.artworkImageView = artworkImageView;
    this.hrdataUpdateCardView = hrdataUpdateCardView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardHrdataUpdateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardHrdataUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is attached only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_dashboard_hrdata_update_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardHrdataUpdateCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artwork_image_view;
      ImageView artworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (artworkImageView == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is made and id keeps the artwork ID; the cast
      // throws ClassCastException if the root is another view type.
      MaterialCardView hrdataUpdateCardView = (MaterialCardView) rootView;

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

      return new PartialDashboardHrdataUpdateCardBinding((MaterialCardView) rootView,
          artworkImageView, hrdataUpdateCardView, titleLine1View, titleLine2View);
    }
    // If title_line_2_view is missing after the first two lookups succeed, id holds that ID and
    // the message becomes the fixed prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
