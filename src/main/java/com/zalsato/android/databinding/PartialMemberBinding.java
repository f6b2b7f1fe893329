/*
 * Binds a member row layout: a LinearLayout root holding a picture, a name and a description. The
 * inflate methods create the row and pass its root to bind, which looks up the three children in
 * the order picture, description, name. It returns a binding only when all three exist; otherwise
 * it throws, naming the first ID it could not find.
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

public final class PartialMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePicture;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  private PartialMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePicture,
      @NonNull TextView textDescription, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row's own root for bind; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.partial_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.image_picture;
      ImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      // Reached only if image_picture was found; if both text_description and text_name are
      // missing, only text_description is reported because it is checked first.
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new PartialMemberBinding((LinearLayout) rootView, imagePicture, textDescription,
          textName);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
