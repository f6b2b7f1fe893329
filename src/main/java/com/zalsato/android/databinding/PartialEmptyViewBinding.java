/*
 * Binds the empty-view layout, whose root is itself the TextView, so there are no child lookups
 * and no missing-id path.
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

public final class PartialEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout's root is the text view.
   */
  @NonNull
  public final TextView textBlankState;

  private PartialEmptyViewBinding(@NonNull TextView rootView, @NonNull TextView textBlankState) {
    this.rootView = rootView;
    this.textBlankState = textBlankState;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEmptyViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast cleanly and yield a binding whose two fields are
    // both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView textBlankState = (TextView) rootView;

    return new PartialEmptyViewBinding((TextView) rootView, textBlankState);
  }
}
