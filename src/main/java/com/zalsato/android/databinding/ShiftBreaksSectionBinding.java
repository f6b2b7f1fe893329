/*
 * Binds the _shift_breaks_section layout, a LinearLayout root that contains a break image and a
 * text view. inflate creates the tree and forwards it to bind. bind finds the two children by id
 * and returns the binding, or throws naming the first missing id.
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

public final class ShiftBreaksSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView breakImage;

  /**
   * Refers to the root itself, which bind casts rather than looks up.
   */
  @NonNull
  public final LinearLayout breaksContainerLayout;

  @NonNull
  public final TextView breaksView;

  private ShiftBreaksSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView breakImage,
      @NonNull LinearLayout breaksContainerLayout, @NonNull TextView breaksView) {
    this.rootView = rootView;
    this.breakImage = breakImage;
    this.breaksContainerLayout = breaksContainerLayout;
    this.breaksView = breaksView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftBreaksSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftBreaksSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout._shift_breaks_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftBreaksSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.break_image;
      ImageView breakImage = ViewBindings.findChildViewById(rootView, id);
      if (breakImage == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing break_image is reported before a wrong
      // root type would throw a ClassCastException.
      LinearLayout breaksContainerLayout = (LinearLayout) rootView;

      id = R.id.breaks_view;
      TextView breaksView = ViewBindings.findChildViewById(rootView, id);
      if (breaksView == null) {
        break missingId;
      }

      return new ShiftBreaksSectionBinding((LinearLayout) rootView, breakImage,
          breaksContainerLayout, breaksView);
    }
    // id holds break_image or breaks_view, whichever lookup last ran before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
