/*
 * Binds the text input component's layout, inflated into a given parent, to five typed fields: a
 * Material TextInputLayout with its TextInputEditText, plus label, assistive and error text views.
 * inflate attaches the layout's views to the parent and binds the parent, so getRoot returns the
 * caller's container.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewTextInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textInputAssistiveView;

  /**
   * Looked up by id on its own, so bind does not check that this edit text sits inside
   * textInputLayout.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextView textInputErrorView;

  @NonNull
  public final TextView textInputLabelView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewTextInputBinding(@NonNull View rootView, @NonNull TextView textInputAssistiveView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextView textInputErrorView,
      @NonNull TextView textInputLabelView, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputAssistiveView = textInputAssistiveView;
    this.textInputEditText = textInputEditText;
    this.textInputErrorView = textInputErrorView;
    this.textInputLabelView = textInputLabelView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a named exception before any inflation, because the annotation
    // alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation must come before bind, because the five children only become reachable from parent
    // once this call attaches them.
    inflater.inflate(R.layout.view_text_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextInputBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The label, assistive and error views are all required, so a layout that drops any of them
    // fails to bind at the first absent id in this order.
    missingId: {
      id = R.id.text_input_assistive_view;
      TextView textInputAssistiveView = ViewBindings.findChildViewById(rootView, id);
      if (textInputAssistiveView == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_error_view;
      TextView textInputErrorView = ViewBindings.findChildViewById(rootView, id);
      if (textInputErrorView == null) {
        break missingId;
      }

      id = R.id.text_input_label_view;
      TextView textInputLabelView = ViewBindings.findChildViewById(rootView, id);
      if (textInputLabelView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewTextInputBinding(rootView, textInputAssistiveView, textInputEditText,
          textInputErrorView, textInputLabelView, textInputLayout);
    }
    // Builds the message from the resource name of the id that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
