/*
 * Binds the item_availability_list_availability layout: a LinearLayout root plus a text view and
 * an image view found by id. Either inflate overload inflates the layout and passes its root to
 * bind. bind throws, naming the first absent id, when either child is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemAvailabilityListAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availabilityView;

  @NonNull
  public final ImageView availableImage;

  private ItemAvailabilityListAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availabilityView, @NonNull ImageView availableImage) {
    this.rootView = rootView;
    this.availabilityView = availabilityView;
    this.availableImage = availableImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_availability_list_availability, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If availability_view is missing, the block is left before available_image is searched, so
    // only the first gap is reported.
    missingId: {
      id = R.id.availability_view;
      TextView availabilityView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityView == null) {
        break missingId;
      }

      id = R.id.available_image;
      ImageView availableImage = ViewBindings.findChildViewById(rootView, id);
      if (availableImage == null) {
        break missingId;
      }

      // Only the root is cast, and it must be a LinearLayout.
      return new ItemAvailabilityListAvailabilityBinding((LinearLayout) rootView, availabilityView,
          availableImage);
    }
    // Resolves id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
