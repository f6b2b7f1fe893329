/*
 * Binds a layout with a single LinearLayout root and no child lookups, exposing that root both
 * through getRoot and as newLabelLayout. inflate adds the root to parent only when asked, and bind
 * never searches for ids.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class PartialNewLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newLabelLayout;

  private PartialNewLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout newLabelLayout) {
    this.rootView = rootView;
    this.newLabelLayout = newLabelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialNewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_new_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialNewLabelBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, a null root is the only error bind reports, and it is
    // raised with the parameter name before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // newLabelLayout is the root itself, so both fields refer to the same view.
    LinearLayout newLabelLayout = (LinearLayout) rootView;

    return new PartialNewLabelBinding((LinearLayout) rootView, newLabelLayout);
  }
}
