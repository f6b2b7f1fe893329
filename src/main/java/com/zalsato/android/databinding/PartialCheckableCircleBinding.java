/*
 * Binds partial_checkable_circle, whose views are inflated straight into a caller-supplied parent
 * rather than into a root of their own. That is why the only inflate takes a required parent and
 * no attach flag, and why the binding's root is that parent. bind finds the selected and
 * unselected images beneath whatever view it is given and throws naming the first missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialCheckableCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final ImageView unselectedImageView;

  private PartialCheckableCircleBinding(@NonNull View rootView,
      @NonNull ImageView selectedImageView, @NonNull ImageView unselectedImageView) {
    this.rootView = rootView;
    this.selectedImageView = selectedImageView;
    this.unselectedImageView = unselectedImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCheckableCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because inflating into a null root would succeed and then hand bind a null
    // view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views under parent right away, and bind then
    // searches parent, not the inflated view.
    inflater.inflate(R.layout.partial_checkable_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialCheckableCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.selected_image_view;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.unselected_image_view;
      ImageView unselectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (unselectedImageView == null) {
        break missingId;
      }

      // No cast: the root is kept as a plain View, so any parent type is accepted.
      return new PartialCheckableCircleBinding(rootView, selectedImageView, unselectedImageView);
    }
    // id names the selected or unselected image, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
