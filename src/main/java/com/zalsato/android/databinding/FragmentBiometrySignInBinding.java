/*
 * Binds the biometric sign-in layout, whose LinearLayout root contains a name text view, an email
 * text view, a circular progress bar, and cancel and use-biometry buttons. Inflation and binding
 * are separate steps, so a caller can inflate through the overloads or bind a view it already has.
 * Both routes go through bind, which looks up the five children in order and throws on the first
 * one missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentBiometrySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Looked up under the ID progress; the field type must match the layout's widget, because
   * findChildViewById's generic result is assigned straight to it and a mismatch throws
   * ClassCastException.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final MaterialButton useBiometryButton;

  private FragmentBiometrySignInBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView emailTextView,
      @NonNull TextView nameTextView, @NonNull CircleProgressBar progress,
      @NonNull MaterialButton useBiometryButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.emailTextView = emailTextView;
    this.nameTextView = nameTextView;
    this.progress = progress;
    this.useBiometryButton = useBiometryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometrySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometrySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only by the
    // addView call that follows.
    View root = inflater.inflate(R.layout.fragment_biometry_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometrySignInBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run cancel_button, email_text_view, name_text_view, progress, use_biometry_button; a
    // break at any of them skips the rest and goes straight to the exception.
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.email_text_view;
      TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.use_biometry_button;
      MaterialButton useBiometryButton = ViewBindings.findChildViewById(rootView, id);
      if (useBiometryButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five children
      // were found.
      return new FragmentBiometrySignInBinding((LinearLayout) rootView, cancelButton, emailTextView,
          nameTextView, progress, useBiometryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
