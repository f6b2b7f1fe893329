/*
 * Binds a layout whose views are inflated straight into a parent the caller supplies, so the
 * binding's root is that parent rather than a new top view. inflate adds the layout to the parent
 * and binds the parent. bind finds the button, label and text views under it by ID in a fixed
 * order and throws, naming the first one missing.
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
import com.google.android.material.button.MaterialButton;

public final class ViewLabeledTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton labeledTextViewButtonView;

  @NonNull
  public final TextView labeledTextViewLabelView;

  @NonNull
  public final TextView labeledTextViewTextView;

  private ViewLabeledTextViewBinding(@NonNull View rootView,
      @NonNull MaterialButton labeledTextViewButtonView,
      @NonNull TextView labeledTextViewLabelView, @NonNull TextView labeledTextViewTextView) {
    this.rootView = rootView;
    this.labeledTextViewButtonView = labeledTextViewButtonView;
    this.labeledTextViewLabelView = labeledTextViewLabelView;
    this.labeledTextViewTextView = labeledTextViewTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check fails early with a named exception
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. bind is then given parent and
    // searches among its descendants for the IDs.
    inflater.inflate(R.layout.view_labeled_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.labeled_text_view_button_view;
      MaterialButton labeledTextViewButtonView = ViewBindings.findChildViewById(rootView, id);
      if (labeledTextViewButtonView == null) {
        break missingId;
      }

      id = R.id.labeled_text_view_label_view;
      TextView labeledTextViewLabelView = ViewBindings.findChildViewById(rootView, id);
      if (labeledTextViewLabelView == null) {
        break missingId;
      }

      id = R.id.labeled_text_view_text_view;
      TextView labeledTextViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (labeledTextViewTextView == null) {
        break missingId;
      }

      return new ViewLabeledTextViewBinding(rootView, labeledTextViewButtonView,
          labeledTextViewLabelView, labeledTextViewTextView);
    }
    // id is left at the lookup that broke out. For example, it holds the label ID when the button
    // was found but the label was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
