/*
 * Keeps references to the views of a MaterialCardView-rooted layout: a FragmentContainerView for a
 * map, plus an icon, a label and a LinearLayout container named for being at a location. inflate
 * builds the layout and passes the root to bind. bind resolves the four ids in field order, throws
 * naming the first absent view, and otherwise wraps them with the card root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialTimeClockLocationProximityMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageAtLocationIcon;

  @NonNull
  public final LinearLayout layoutAtLocationContainer;

  /**
   * Only the container view is stored here; any fragment it hosts is not part of this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final TextView textAtLocationLabel;

  private PartialTimeClockLocationProximityMapBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageAtLocationIcon, @NonNull LinearLayout layoutAtLocationContainer,
      @NonNull FragmentContainerView mapFragment, @NonNull TextView textAtLocationLabel) {
    this.rootView = rootView;
    this.imageAtLocationIcon = imageAtLocationIcon;
    this.layoutAtLocationContainer = layoutAtLocationContainer;
    this.mapFragment = mapFragment;
    this.textAtLocationLabel = textAtLocationLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockLocationProximityMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. parent only shapes the root's layout params
   * during inflation, and addView attaches it so the card root is what reaches bind.
   */
  @NonNull
  public static PartialTimeClockLocationProximityMapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_time_clock_location_proximity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockLocationProximityMapBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id unchanged, so for a missing map_fragment the exception
    // names package:id/map_fragment and the label is never searched.
    missingId: {
      id = R.id.image_at_location_icon;
      ImageView imageAtLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAtLocationIcon == null) {
        break missingId;
      }

      id = R.id.layout_at_location_container;
      LinearLayout layoutAtLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtLocationContainer == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.text_at_location_label;
      TextView textAtLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAtLocationLabel == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, matching the return type of getRoot, or this cast
      // throws ClassCastException.
      return new PartialTimeClockLocationProximityMapBinding((MaterialCardView) rootView,
          imageAtLocationIcon, layoutAtLocationContainer, mapFragment, textAtLocationLabel);
    }
    // Converts the numeric id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
