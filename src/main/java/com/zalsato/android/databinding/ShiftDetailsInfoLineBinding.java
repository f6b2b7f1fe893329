/*
 * Binds the shift_details_info_line layout, a LinearLayout row holding an icon and a text view. It
 * inflates into its own root rather than straight into a parent, and inflate can optionally attach
 * that root to a parent. bind finds both children by id and throws a NullPointerException naming
 * the first one missing.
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

public final class ShiftDetailsInfoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final TextView lineTextView;

  private ShiftDetailsInfoLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lineImageView, @NonNull TextView lineTextView) {
    this.rootView = rootView;
    this.lineImageView = lineImageView;
    this.lineTextView = lineTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftDetailsInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftDetailsInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and attaching is a separate step, so bind always
    // gets the row itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.shift_details_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftDetailsInfoLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon first, then text, so when both are missing the message names
    // line_image_view.
    missingId: {
      id = R.id.line_image_view;
      ImageView lineImageView = ViewBindings.findChildViewById(rootView, id);
      if (lineImageView == null) {
        break missingId;
      }

      id = R.id.line_text_view;
      TextView lineTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups succeed.
      return new ShiftDetailsInfoLineBinding((LinearLayout) rootView, lineImageView, lineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
