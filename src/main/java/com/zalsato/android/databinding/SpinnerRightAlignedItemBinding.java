/*
 * Binds a layout that is one TextView, exposed both as the root and as siteName, which are the
 * same object. inflate creates the view and hands it to bind. bind rejects a null root and casts
 * it with no id lookup.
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

public final class SpinnerRightAlignedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind takes it straight from the root.
   */
  @NonNull
  public final TextView siteName;

  private SpinnerRightAlignedItemBinding(@NonNull TextView rootView, @NonNull TextView siteName) {
    this.rootView = rootView;
    this.siteName = siteName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRightAlignedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRightAlignedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; the root joins parent below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_right_aligned_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRightAlignedItemBinding bind(@NonNull View rootView) {
    // Explicit check, because nothing later in bind would report a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView, before the constructor runs.
    TextView siteName = (TextView) rootView;

    return new SpinnerRightAlignedItemBinding((TextView) rootView, siteName);
  }
}
