/*
 * Binds the view_filter_tag layout: a LinearLayout root, also exposed as filterTagContainerLayout,
 * holding a TextView between a start icon and an end icon. Both inflate methods end in bind, which
 * is also the entry point for a root inflated elsewhere. bind checks the three children in a fixed
 * order and throws on the first one absent, naming its id. Every field is final and is set once by
 * the private constructor.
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

public final class ViewFilterTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIconImageView;

  @NonNull
  public final LinearLayout filterTagContainerLayout;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ImageView startIconImageView;

  private ViewFilterTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView endIconImageView,
      @NonNull LinearLayout filterTagContainerLayout,
      @NonNull TextView filterTextView,
      @NonNull ImageView startIconImageView) {
    this.rootView = rootView;
    this.endIconImageView = endIconImageView;
    this.filterTagContainerLayout = filterTagContainerLayout;
    this.filterTextView = filterTextView;
    this.startIconImageView = startIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than parent, because attachToRoot is false. When
    // attachToParent is true, the root is added to the non-null parent just below.
    View root = inflater.inflate(R.layout.view_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTagBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookup order is end icon, then text, then start icon. Example: if only
      // start_icon_image_view is missing, the other two are found first, the third check breaks,
      // and the error names start_icon_image_view.
      id = R.id.end_icon_image_view;
      ImageView endIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (endIconImageView == null) {
        break missingId;
      }

      // The root itself is the container, with no lookup; id stays at end_icon_image_view until
      // the next assignment.
      LinearLayout filterTagContainerLayout = (LinearLayout) rootView;

      id = R.id.filter_text_view;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.start_icon_image_view;
      ImageView startIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (startIconImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast again, so rootView and
      // filterTagContainerLayout are one object.
      return new ViewFilterTagBinding((LinearLayout) rootView, endIconImageView,
          filterTagContainerLayout, filterTextView, startIconImageView);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // matches the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
