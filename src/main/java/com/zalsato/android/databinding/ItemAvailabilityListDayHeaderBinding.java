/*
 * Binds the item_availability_list_day_header layout: a LinearLayout root, an image button and a
 * text view, the last two found by id. bind succeeds only when both are present. Otherwise it
 * throws naming whichever id failed first, checking add_button before date_view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemAvailabilityListDayHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so the add_button view in the layout must be an ImageButton or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final TextView dateView;

  private ItemAvailabilityListDayHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addButton, @NonNull TextView dateView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind requires, even when
    // attachToParent asks to attach.
    View root = inflater.inflate(R.layout.item_availability_list_day_header, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListDayHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_button;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // Casts the root, so a root other than a LinearLayout fails here, after both lookups have
      // succeeded.
      return new ItemAvailabilityListDayHeaderBinding((LinearLayout) rootView, addButton, dateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
