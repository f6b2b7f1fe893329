/*
 * Holds two placeholder views of a time bank layout whose root is a ConstraintLayout. inflate
 * creates the layout and passes it to bind. bind finds both children by id, throws naming the
 * first missing one, and only then casts the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewPlaceholderTimeBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup; no cast to a
   * narrower type can fail.
   */
  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  /**
   * Private; bind calls it only after both placeholders are found.
   */
  private ViewPlaceholderTimeBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholder1View, @NonNull View placeholder2View) {
    this.rootView = rootView;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderTimeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderTimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the root is added to parent only below, when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_placeholder_time_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderTimeBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.placeholder_1_view;
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }

      id = R.id.placeholder_2_view;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both placeholders have been found.
      return new ViewPlaceholderTimeBankBinding((ConstraintLayout) rootView, placeholder1View,
          placeholder2View);
    }
    // Example: if placeholder_1_view is present but placeholder_2_view is not, id holds
    // R.id.placeholder_2_view. The message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
