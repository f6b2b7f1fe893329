/*
 * Binds the time-entries placeholder layout, whose root is a MaterialCardView, to fields for that
 * card and six placeholder views. inflate creates the layout and passes its root to bind. bind
 * casts the root for the card field, then looks up the placeholders in a fixed order and throws
 * with the resource name of the first missing ID. Because the card is the root itself, only the
 * six placeholders can ever be reported missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemTimeEntriesPlaceholderBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final MaterialCardView entryCardView;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  @NonNull
  public final View placeholder3View;

  @NonNull
  public final View placeholder4View;

  @NonNull
  public final View placeholder5View;

  @NonNull
  public final View placeholderTotalView;

  private ViewItemTimeEntriesPlaceholderBinding(
      @NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull MaterialCardView entryCardView, @NonNull View placeholder1View,
      @NonNull View placeholder2View, @NonNull View placeholder3View,
      @NonNull View placeholder4View, @NonNull View placeholder5View,
      @NonNull View placeholderTotalView) {
    this.rootView = rootView;
    this.entryCardView = entryCardView;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
    this.placeholder3View = placeholder3View;
    this.placeholder4View = placeholder4View;
    this.placeholder5View = placeholder5View;
    this.placeholderTotalView = placeholderTotalView;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTimeEntriesPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTimeEntriesPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root only when
    // attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_time_entries_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTimeEntriesPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root view itself, and findChildViewById searches only below the root, so
      // the root is reused directly. A root that is not a MaterialCardView throws
      // ClassCastException before any lookup runs.
      MaterialCardView entryCardView = (MaterialCardView) rootView;

      id = R.id.placeholder_1_view;
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }

      id = R.id.placeholder_2_view;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }

      id = R.id.placeholder_3_view;
      View placeholder3View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3View == null) {
        break missingId;
      }

      id = R.id.placeholder_4_view;
      View placeholder4View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4View == null) {
        break missingId;
      }

      id = R.id.placeholder_5_view;
      View placeholder5View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5View == null) {
        break missingId;
      }

      id = R.id.placeholder_total_view;
      View placeholderTotalView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTotalView == null) {
        break missingId;
      }

      // rootView and entryCardView receive the same instance, cast once for each argument.
      return new ViewItemTimeEntriesPlaceholderBinding((MaterialCardView) rootView, entryCardView,
          placeholder1View, placeholder2View, placeholder3View, placeholder4View, placeholder5View,
          placeholderTotalView);
    }
    // id holds whichever placeholder lookup broke out first. With placeholder_3_view absent, the
    // message names placeholder_3_view, and the lookups for 4, 5 and total are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
