/*
 * Binds a LinearLayout pill tag holding a delete icon and a name text. inflate creates the row
 * detached, adds it to a parent only when asked, and then binds it. bind finds both children in
 * order, casts the root, and throws naming the first id it could not find.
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

public final class ViewPillTagBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so only a root of that class yields a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePillTagDelete;

  @NonNull
  public final TextView textPillTagName;

  private ViewPillTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePillTagDelete, @NonNull TextView textPillTagName) {
    this.rootView = rootView;
    this.imagePillTagDelete = imagePillTagDelete;
    this.textPillTagName = textPillTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPillTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPillTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and adding below keeps root as the pill itself instead of the parent.
    View root = inflater.inflate(R.layout.view_pill_tag, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPillTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Should image_pill_tag_delete be absent, id stays on it and text_pill_tag_name is not
    // searched.
    missingId: {
      id = R.id.image_pill_tag_delete;
      ImageView imagePillTagDelete = ViewBindings.findChildViewById(rootView, id);
      if (imagePillTagDelete == null) {
        break missingId;
      }

      id = R.id.text_pill_tag_name;
      TextView textPillTagName = ViewBindings.findChildViewById(rootView, id);
      if (textPillTagName == null) {
        break missingId;
      }

      // The cast runs only after both children have been found.
      return new ViewPillTagBinding((LinearLayout) rootView, imagePillTagDelete, textPillTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
