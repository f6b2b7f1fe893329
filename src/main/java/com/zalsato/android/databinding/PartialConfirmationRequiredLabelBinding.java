/*
 * Wraps the partial_confirmation_required_label layout, whose only exposed view is its
 * LinearLayout root. inflate builds the view and optionally adds it to a parent, then bind wraps
 * it; no child lookup is done, so the only failures are a null root or a root that is not a
 * LinearLayout.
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

public final class PartialConfirmationRequiredLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout confirmationRequiredLayout;

  private PartialConfirmationRequiredLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmationRequiredLayout) {
    this.rootView = rootView;
    this.confirmationRequiredLayout = confirmationRequiredLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialConfirmationRequiredLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialConfirmationRequiredLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself comes back; addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.partial_confirmation_required_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialConfirmationRequiredLabelBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails fast with the message
    // rootView instead of letting the cast pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout confirmationRequiredLayout = (LinearLayout) rootView;

    return new PartialConfirmationRequiredLabelBinding((LinearLayout) rootView,
        confirmationRequiredLayout);
  }
}
