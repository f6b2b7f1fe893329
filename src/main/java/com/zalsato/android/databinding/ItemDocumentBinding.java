/*
 * Binds the item_document layout to an image and a name label under a LinearLayout root. inflate
 * creates the tree, optionally adds it to a parent, and then calls bind. bind looks up both
 * children and either returns the holder or throws, naming the first child not found.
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

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final TextView documentNameView;

  private ItemDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView documentImage,
      @NonNull TextView documentNameView) {
    this.rootView = rootView;
    this.documentImage = documentImage;
    this.documentNameView = documentNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout parameters to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // The image is searched first, then the name label. id keeps the last lookup attempted, which
    // on break is the failing one.
    int id;
    missingId: {
      id = R.id.document_image;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.document_name_view;
      TextView documentNameView = ViewBindings.findChildViewById(rootView, id);
      if (documentNameView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemDocumentBinding((LinearLayout) rootView, documentImage, documentNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
