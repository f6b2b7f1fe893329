/*
 * Pairs the position TextInput of its layout with the LinearLayout root. inflate creates the
 * layout and hands it to bind, which fails with a NullPointerException naming position_text_input
 * if that view is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class PartialTimeClockPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInput positionTextInput;

  private PartialTimeClockPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInput positionTextInput) {
    this.rootView = rootView;
    this.positionTextInput = positionTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take layout params from it; attaching is left to addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PartialTimeClockPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_time_clock_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockPositionBinding bind(@NonNull View rootView) {
    int id = R.id.position_text_input;
    // A null result means no descendant of the root has this id, and the message then ends with
    // the name package:id/position_text_input.
    TextInput positionTextInput = ViewBindings.findChildViewById(rootView, id);
    if (positionTextInput == null) {
      throw new NullPointerException(String.format("Missing required view with ID: %s",
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new PartialTimeClockPositionBinding((LinearLayout) rootView, positionTextInput);
  }
}
