/*
 * Binds the password-strength view's feedback text, linear progress indicator and strength label.
 * inflate merges the layout's content into a non-null parent and then looks the children up inside
 * that parent, which becomes the binding root. bind checks the three ids in order and throws with
 * the resource name of the first one missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewPasswordStrengthBinding implements ViewBinding {
  /**
   * Set to the parent from inflate or the argument of bind; it is not cast to any layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final LinearProgressIndicator strengthIndicatorView;

  @NonNull
  public final TextView strengthTextView;

  private ViewPasswordStrengthBinding(@NonNull View rootView, @NonNull TextView feedbackTextView,
      @NonNull LinearProgressIndicator strengthIndicatorView,
      @NonNull TextView strengthTextView) {
    this.rootView = rootView;
    this.feedbackTextView = feedbackTextView;
    this.strengthIndicatorView = strengthIndicatorView;
    this.strengthTextView = strengthTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name, since the annotation gives no run-time check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the content to parent, so the following bind call finds the children beneath it.
    inflater.inflate(R.layout.view_password_strength, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPasswordStrengthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If strength_indicator_view is missing, id keeps that value at the break and
    // strength_text_view is never looked up.
    missingId: {
      id = R.id.feedback_text_view;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.strength_indicator_view;
      LinearProgressIndicator strengthIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (strengthIndicatorView == null) {
        break missingId;
      }

      id = R.id.strength_text_view;
      TextView strengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (strengthTextView == null) {
        break missingId;
      }

      return new ViewPasswordStrengthBinding(rootView, feedbackTextView, strengthIndicatorView,
          strengthTextView);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
