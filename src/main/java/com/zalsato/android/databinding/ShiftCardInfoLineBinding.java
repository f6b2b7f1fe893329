/*
 * Binds the shift_card_info_line layout, whose image and text views are inflated straight into a
 * caller-supplied parent instead of under a root of their own. inflate adds them to parent and
 * then binds against parent itself, so getRoot returns that parent. bind can also be called on any
 * view that already contains both ids.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ShiftCardInfoLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final TextView lineTextView;

  private ShiftCardInfoLineBinding(@NonNull View rootView, @NonNull ImageView lineImageView,
      @NonNull TextView lineTextView) {
    this.rootView = rootView;
    this.lineImageView = lineImageView;
    this.lineTextView = lineTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftCardInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. If parent already holds views with
    // these ids, the lookups in bind return the first match found while scanning its children,
    // which may be an earlier copy.
    inflater.inflate(R.layout.shift_card_info_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ShiftCardInfoLineBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so a failure reports the first missing id.
    int id;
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

      return new ShiftCardInfoLineBinding(rootView, lineImageView, lineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
