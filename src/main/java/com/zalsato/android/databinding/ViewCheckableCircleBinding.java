/*
 * Binds a checkable circle layout that holds two image views, one for the selected look and one
 * for the unselected look, to fields that callers can toggle. inflate puts the layout's views
 * inside the caller's parent and binds the parent. bind requires both images to be present.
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

public final class ViewCheckableCircleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkableCircleSelectedImageView;

  @NonNull
  public final ImageView checkableCircleUnselectedImageView;

  private ViewCheckableCircleBinding(@NonNull View rootView,
      @NonNull ImageView checkableCircleSelectedImageView,
      @NonNull ImageView checkableCircleUnselectedImageView) {
    this.rootView = rootView;
    this.checkableCircleSelectedImageView = checkableCircleSelectedImageView;
    this.checkableCircleUnselectedImageView = checkableCircleUnselectedImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckableCircleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached and give bind no root, so it is
    // rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_checkable_circle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckableCircleBinding bind(@NonNull View rootView) {
    int id;
    // The selected image is checked first, so if both images are absent only the selected one is
    // named in the error.
    missingId: {
      id = R.id.checkable_circle_selected_image_view;
      ImageView checkableCircleSelectedImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleSelectedImageView == null) {
        break missingId;
      }

      id = R.id.checkable_circle_unselected_image_view;
      ImageView checkableCircleUnselectedImageView =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleUnselectedImageView == null) {
        break missingId;
      }

      // Both image views share one root, the view passed to bind. Callers switch between them,
      // typically by changing visibility.
      return new ViewCheckableCircleBinding((View) rootView, checkableCircleSelectedImageView,
          checkableCircleUnselectedImageView);
    }
    // The labelled block keeps the success path to a single return. Every failure funnels here
    // with id still set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
