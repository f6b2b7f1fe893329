/*
 * Binds a LinearLayout layout with two container layouts and ten text views, each found by id
 * under the root. inflate builds the hierarchy from the layout resource and passes it to bind.
 * bind checks every id in a fixed order, then either builds the binding or throws naming the first
 * id not found. The public final fields give callers direct access to these views; the class
 * itself changes none of them.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialShowTimeOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are only two containers here, against six in the time entry binding. Their id names
   * match ids used there, but each binding searches only its own root.
   */
  @NonNull
  public final LinearLayout layoutPositionContainer;

  @NonNull
  public final LinearLayout layoutSiteContainer;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView textLengthLabel;

  /**
   * text_paid and text_type, with their labels, are the ids this layout has beyond the length,
   * position and site pairs.
   */
  @NonNull
  public final TextView textPaid;

  @NonNull
  public final TextView textPaidLabel;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textPositionLabel;

  @NonNull
  public final TextView textSite;

  @NonNull
  public final TextView textSiteLabel;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeLabel;

  /**
   * Stores the 13 views in the order given. Ten of them are TextViews, so an argument swapped in
   * the call from bind compiles yet binds the wrong view.
   */
  private PartialShowTimeOffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPositionContainer, @NonNull LinearLayout layoutSiteContainer,
      @NonNull TextView textLength, @NonNull TextView textLengthLabel, @NonNull TextView textPaid,
      @NonNull TextView textPaidLabel, @NonNull TextView textPosition,
      @NonNull TextView textPositionLabel, @NonNull TextView textSite,
      @NonNull TextView textSiteLabel, @NonNull TextView textType, @NonNull TextView textTypeLabel) {
    this.rootView = rootView;
    this.layoutPositionContainer = layoutPositionContainer;
    this.layoutSiteContainer = layoutSiteContainer;
    this.textLength = textLength;
    this.textLengthLabel = textLengthLabel;
    this.textPaid = textPaid;
    this.textPaidLabel = textPaidLabel;
    this.textPosition = textPosition;
    this.textPositionLabel = textPositionLabel;
    this.textSite = textSite;
    this.textSiteLabel = textSiteLabel;
    this.textType = textType;
    this.textTypeLabel = textTypeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialShowTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialShowTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then calls addView manually. parent, when given,
    // supplies layout params, and it must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.partial_show_time_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialShowTimeOffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of name, containers first. With text_paid and
      // text_type both absent, the exception names text_paid.
      id = R.id.layout_position_container;
      LinearLayout layoutPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionContainer == null) {
        break missingId;
      }

      id = R.id.layout_site_container;
      LinearLayout layoutSiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteContainer == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.text_length_label;
      TextView textLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLengthLabel == null) {
        break missingId;
      }

      id = R.id.text_paid;
      TextView textPaid = ViewBindings.findChildViewById(rootView, id);
      if (textPaid == null) {
        break missingId;
      }

      id = R.id.text_paid_label;
      TextView textPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPaidLabel == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_position_label;
      TextView textPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPositionLabel == null) {
        break missingId;
      }

      id = R.id.text_site;
      TextView textSite = ViewBindings.findChildViewById(rootView, id);
      if (textSite == null) {
        break missingId;
      }

      id = R.id.text_site_label;
      TextView textSiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSiteLabel == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.text_type_label;
      TextView textTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textTypeLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve children were found, so a missing view is
      // reported before a wrong root type.
      return new PartialShowTimeOffBinding((LinearLayout) rootView, layoutPositionContainer,
          layoutSiteContainer, textLength, textLengthLabel, textPaid, textPaidLabel, textPosition,
          textPositionLabel, textSite, textSiteLabel, textType, textTypeLabel);
    }
    // getResourceName maps the int id kept from the failed step to its resource name. The message
    // is then "Missing required view with ID: " followed by a package:id/text_type style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
