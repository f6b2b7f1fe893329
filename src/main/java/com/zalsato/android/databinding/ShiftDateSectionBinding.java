/*
 * Binds the _shift_date_section layout, whose root is itself the single TextView, so rootView and
 * shiftDateView refer to the same view. Both inflate methods end in bind, and bind checks only the
 * root.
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

public final class ShiftDateSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shiftDateView;

  private ShiftDateSectionBinding(@NonNull TextView rootView, @NonNull TextView shiftDateView) {
    this.rootView = rootView;
    this.shiftDateView = shiftDateView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftDateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftDateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._shift_date_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftDateSectionBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so a null root is rejected explicitly with the
    // message rootView. A root that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView shiftDateView = (TextView) rootView;

    return new ShiftDateSectionBinding((TextView) rootView, shiftDateView);
  }
}
