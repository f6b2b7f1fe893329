/*
 * Gives typed access to the icon and text views of the _ag_shift_card_info_line layout, whose root
 * is a LinearLayout. inflate builds the layout, adds it to parent only when asked, and passes the
 * root to bind. bind finds both children by ID and throws with the resource name of the first one
 * missing.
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

public final class AgShiftCardInfoLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineImageView;

  @NonNull
  public final TextView lineTextView;

  private AgShiftCardInfoLineBinding(@NonNull LinearLayout rootView,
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
  public static AgShiftCardInfoLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgShiftCardInfoLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but the view is not attached; a true attachToParent then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout._ag_shift_card_info_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgShiftCardInfoLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text; id holds the ID being searched, so a break reports the
    // view that was absent.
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

      // The root is cast last, so a root that is not a LinearLayout fails with ClassCastException
      // only after both children were found.
      return new AgShiftCardInfoLineBinding((LinearLayout) rootView, lineImageView, lineTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
