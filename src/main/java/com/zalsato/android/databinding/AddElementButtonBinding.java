/*
 * Exposes the text and icon views of the add_element_button layout as typed fields. The layout is
 * inflated straight into a caller-supplied parent, so that parent becomes the binding's root. bind
 * then finds each required child by ID and throws with the resource name of the first one it
 * cannot find.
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

public final class AddElementButtonBinding implements ViewBinding {
  /**
   * When created via inflate, this is the caller's container, not a view made by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final ImageView iconImageView;

  private AddElementButtonBinding(@NonNull View rootView, @NonNull TextView buttonTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind searches from parent rather than
    // from a separate returned root.
    inflater.inflate(R.layout.add_element_button, parent);
    return bind(parent);
  }

  @NonNull
  public static AddElementButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so breaking out leaves the failing ID for
    // the error message below.
    missingId: {
      id = R.id.button_text_view;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      return new AddElementButtonBinding(rootView, buttonTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
