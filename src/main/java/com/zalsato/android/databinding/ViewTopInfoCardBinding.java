/*
 * Binds the top info card layout: a RelativeLayout root holding date and time text views and six
 * icon image views. inflate creates the root, optionally attaches it, and binds it. bind checks
 * seven ids in order, reuses the root itself as the shift container, and checks the time view
 * last. A missing id raises NullPointerException naming it, and a root that is not a
 * RelativeLayout raises ClassCastException.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewTopInfoCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView breakIconImageView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView locationIconImageView;

  @NonNull
  public final ImageView noteIconImageView;

  @NonNull
  public final ImageView openShiftImageView;

  @NonNull
  public final ImageView positionIconImageView;

  @NonNull
  public final ImageView resourceIconImageView;

  /**
   * Holds the same object as rootView, so any change made through either field affects the one
   * view.
   */
  @NonNull
  public final RelativeLayout shiftContainerLayout;

  @NonNull
  public final TextView timeView;

  private ViewTopInfoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView breakIconImageView, @NonNull TextView dateView,
      @NonNull ImageView locationIconImageView, @NonNull ImageView noteIconImageView,
      @NonNull ImageView openShiftImageView, @NonNull ImageView positionIconImageView,
      @NonNull ImageView resourceIconImageView, @NonNull RelativeLayout shiftContainerLayout,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.breakIconImageView = breakIconImageView;
    this.dateView = dateView;
    this.locationIconImageView = locationIconImageView;
    this.noteIconImageView = noteIconImageView;
    this.openShiftImageView = openShiftImageView;
    this.positionIconImageView = positionIconImageView;
    this.resourceIconImageView = resourceIconImageView;
    this.shiftContainerLayout = shiftContainerLayout;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the card's own root and parent only supplies layout
    // params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_top_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.break_icon_image_view;
      ImageView breakIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (breakIconImageView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.location_icon_image_view;
      ImageView locationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationIconImageView == null) {
        break missingId;
      }

      id = R.id.note_icon_image_view;
      ImageView noteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteIconImageView == null) {
        break missingId;
      }

      id = R.id.open_shift_image_view;
      ImageView openShiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (openShiftImageView == null) {
        break missingId;
      }

      id = R.id.position_icon_image_view;
      ImageView positionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionIconImageView == null) {
        break missingId;
      }

      id = R.id.resource_icon_image_view;
      ImageView resourceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconImageView == null) {
        break missingId;
      }

      // No lookup takes place here, because the root itself serves as the container. id is not
      // updated and still holds resource_icon_image_view until the next line overwrites it. The
      // cast comes after seven successful lookups, so a missing icon or date is reported before a
      // wrong root type.
      RelativeLayout shiftContainerLayout = (RelativeLayout) rootView;

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast again for the root field,
      // which is the same object as shiftContainerLayout.
      return new ViewTopInfoCardBinding((RelativeLayout) rootView, breakIconImageView, dateView,
          locationIconImageView, noteIconImageView, openShiftImageView, positionIconImageView,
          resourceIconImageView, shiftContainerLayout, timeView);
    }
    // Reports the last id tried, for example "com.zalsato.android:id/time_view" when only the
    // time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
