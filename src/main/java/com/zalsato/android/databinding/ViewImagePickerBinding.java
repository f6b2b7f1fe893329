/*
 * Binds the image picker layout to typed fields. inflate loads the layout and can attach it to a
 * parent, then bind finds the gallery button and the recycler view by ID and stores them with the
 * root FrameLayout. Callers read the public fields only after inflate or bind returns; a missing
 * child makes bind throw rather than return a partial binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewImagePickerBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton galleryFloatingActionButton;

  @NonNull
  public final RecyclerView imagePickerRecyclerView;

  @NonNull
  private final FrameLayout rootView;

  private ViewImagePickerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton galleryFloatingActionButton,
      @NonNull RecyclerView imagePickerRecyclerView) {
    this.rootView = rootView;
    this.galleryFloatingActionButton = galleryFloatingActionButton;
    this.imagePickerRecyclerView = imagePickerRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the view gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that root is the layout's own root view, then adds it
    // by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that was not found, so the
    // exception names that view.
    missingId: {
      id = R.id.gallery_floating_action_button;
      FloatingActionButton galleryFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.image_picker_recycler_view;
      RecyclerView imagePickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewImagePickerBinding((FrameLayout) rootView, galleryFloatingActionButton,
          imagePickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
