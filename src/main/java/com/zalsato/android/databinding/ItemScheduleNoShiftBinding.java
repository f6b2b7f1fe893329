/*
 * Binds item_schedule_no_shift, a layout that is a single TextView, so the root and
 * noShiftTextView are the same view and bind has nothing to search for. inflate builds the view
 * and passes it to bind.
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

public final class ItemScheduleNoShiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView noShiftTextView;

  private ItemScheduleNoShiftBinding(@NonNull TextView rootView,
      @NonNull TextView noShiftTextView) {
    this.rootView = rootView;
    this.noShiftTextView = noShiftTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleNoShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleNoShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_no_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleNoShiftBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a null root from ending up
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView noShiftTextView = (TextView) rootView;

    return new ItemScheduleNoShiftBinding((TextView) rootView, noShiftTextView);
  }
}
