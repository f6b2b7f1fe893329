/*
 * Binds a single info row laid out in a ConstraintLayout: an icon, a label and a text view.
 * inflate builds the row as its own root and optionally adds it to a parent, then bind finds the
 * three children in order and returns a binding whose root is the ConstraintLayout; a missing
 * child ends in a NullPointerException naming its id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewInfoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoRowIconImageView;

  @NonNull
  public final TextView infoRowLabelView;

  @NonNull
  public final TextView infoRowTextView;

  private ViewInfoRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoRowIconImageView, @NonNull TextView infoRowLabelView,
      @NonNull TextView infoRowTextView) {
    this.rootView = rootView;
    this.infoRowIconImageView = infoRowIconImageView;
    this.infoRowLabelView = infoRowLabelView;
    this.infoRowTextView = infoRowTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the row itself; with a null parent,
    // as the one-argument inflate passes, the row is created detached.
    View root = inflater.inflate(R.layout.view_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_row_icon_image_view;
      ImageView infoRowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoRowIconImageView == null) {
        break missingId;
      }

      id = R.id.info_row_label_view;
      TextView infoRowLabelView = ViewBindings.findChildViewById(rootView, id);
      if (infoRowLabelView == null) {
        break missingId;
      }

      id = R.id.info_row_text_view;
      TextView infoRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoRowTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a root of another
      // type fails here with ClassCastException rather than at the start.
      return new ViewInfoRowBinding((ConstraintLayout) rootView, infoRowIconImageView,
          infoRowLabelView, infoRowTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
