/*
 * Binds the _shift_time_section layout, whose root is itself the TextView that shows the time, so
 * rootView and shiftTimeView are the same view. Both inflate methods end in bind.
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

public final class ShiftTimeSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shiftTimeView;

  private ShiftTimeSectionBinding(@NonNull TextView rootView, @NonNull TextView shiftTimeView) {
    this.rootView = rootView;
    this.shiftTimeView = shiftTimeView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftTimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated TextView is returned; attaching, when asked
    // for, is done by addView below.
    View root = inflater.inflate(R.layout._shift_time_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftTimeSectionBinding bind(@NonNull View rootView) {
    // With no child ids to look up, null is the only failure checked; it throws with the message
    // rootView. A root of another view type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView shiftTimeView = (TextView) rootView;

    return new ShiftTimeSectionBinding((TextView) rootView, shiftTimeView);
  }
}
