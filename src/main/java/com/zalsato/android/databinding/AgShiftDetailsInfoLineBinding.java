/*
 * Gives typed access to the icon and text views of the _ag_shift_details_info_line layout, whose
 * root is a LinearLayout. It follows the same pattern as the shift card info line binding and uses
 * the same child IDs. Because lookups search only within the given root, those shared IDs do not
 * clash between separate line instances.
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

public final class AgShiftDetailsInfoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final TextView lineTextView;

  private AgShiftDetailsInfoLineBinding(@NonNull LinearLayout rootView,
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
  public static AgShiftDetailsInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgShiftDetailsInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added to it separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout._ag_shift_details_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgShiftDetailsInfoLineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that the throw after the block can name the view whose
    // lookup returned null.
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

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new AgShiftDetailsInfoLineBinding((LinearLayout) rootView, lineImageView, lineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
