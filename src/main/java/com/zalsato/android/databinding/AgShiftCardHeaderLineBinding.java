/*
 * Wraps the _ag_shift_card_header_line layout, whose root is itself a TextView. No child lookup is
 * done, so rootView and shiftTimeView are the same object.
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

public final class AgShiftCardHeaderLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shiftTimeView;

  private AgShiftCardHeaderLineBinding(@NonNull TextView rootView,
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
  public static AgShiftCardHeaderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgShiftCardHeaderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout._ag_shift_card_header_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgShiftCardHeaderLineBinding bind(@NonNull View rootView) {
    // Checked explicitly because the root is cast rather than searched; a root that is not a
    // TextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView shiftTimeView = (TextView) rootView;

    return new AgShiftCardHeaderLineBinding((TextView) rootView, shiftTimeView);
  }
}
