/*
 * Binds the view_add_element_button layout, whose icon and text views are inflated directly into a
 * required parent rather than under a root of their own. inflate attaches them and binds against
 * the parent, so getRoot returns the parent passed in. bind can equally be called on any view that
 * already contains both ids.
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

public final class ViewAddElementButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addElementButtonIconImageView;

  @NonNull
  public final TextView addElementButtonTextView;

  private ViewAddElementButtonBinding(@NonNull View rootView,
      @NonNull ImageView addElementButtonIconImageView,
      @NonNull TextView addElementButtonTextView) {
    this.rootView = rootView;
    this.addElementButtonIconImageView = addElementButtonIconImageView;
    this.addElementButtonTextView = addElementButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddElementButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because it becomes the root of the binding. The explicit check makes a
    // null argument fail here, with a named exception, rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_add_element_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddElementButtonBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the text, so a failure message names the first of the two found
    // missing.
    missingId: {
      id = R.id.add_element_button_icon_image_view;
      ImageView addElementButtonIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addElementButtonIconImageView == null) {
        break missingId;
      }

      id = R.id.add_element_button_text_view;
      TextView addElementButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (addElementButtonTextView == null) {
        break missingId;
      }

      return new ViewAddElementButtonBinding(rootView, addElementButtonIconImageView,
          addElementButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
