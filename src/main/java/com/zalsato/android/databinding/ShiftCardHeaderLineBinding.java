/*
 * Wraps the shift_card_header_line layout, whose single view is a TextView that serves as both the
 * root and the shift time field. inflate creates it, and bind wraps it without any id lookup.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ShiftCardHeaderLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shiftTimeView;

  private ShiftCardHeaderLineBinding(@NonNull TextView rootView,
      @NonNull TextView shiftTimeView) {
    this.rootView = rootView;
    this.shiftTimeView = shiftTimeView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftCardHeaderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftCardHeaderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shift_card_header_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftCardHeaderLineBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the root itself is the time view. shiftTimeView and getRoot
    // therefore return the same object, and a root that is not a TextView fails here with
    // ClassCastException.
    TextView shiftTimeView = (TextView) rootView;

    return new ShiftCardHeaderLineBinding((TextView) rootView, shiftTimeView);
  }
}
