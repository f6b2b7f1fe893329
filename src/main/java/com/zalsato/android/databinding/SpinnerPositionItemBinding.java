/*
 * Binds a layout that is one TextView, exposed both as the root and as positionName, which are the
 * same object. inflate builds the view and passes it to bind. bind rejects a null root and casts
 * it without any lookup by id.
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

public final class SpinnerPositionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView; bind assigns it from the root directly.
   */
  @NonNull
  public final TextView positionName;

  private SpinnerPositionItemBinding(@NonNull TextView rootView, @NonNull TextView positionName) {
    this.rootView = rootView;
    this.positionName = positionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPositionItemBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup below would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; the second cast below then always
    // succeeds.
    TextView positionName = (TextView) rootView;

    return new SpinnerPositionItemBinding((TextView) rootView, positionName);
  }
}
