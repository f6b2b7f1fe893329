/*
 * Binds a ConstraintLayout holding five placeholder views numbered 1 to 5, all typed as plain
 * View. inflate builds the layout without attaching it, adds it to a parent when requested, and
 * passes the resulting root to bind. bind resolves placeholder_1_view through placeholder_5_view
 * in that order. It either returns a binding with all five or throws the resource name of the
 * first gap.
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

public final class ViewPlaceholderBinding implements ViewBinding {
  /**
   * Holds the inflated root; bind's cast makes a ConstraintLayout root a requirement.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  @NonNull
  public final View placeholder3View;

  @NonNull
  public final View placeholder4View;

  @NonNull
  public final View placeholder5View;

  private ViewPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholder1View, @NonNull View placeholder2View,
      @NonNull View placeholder3View, @NonNull View placeholder4View,
      @NonNull View placeholder5View) {
    this.rootView = rootView;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
    this.placeholder3View = placeholder3View;
    this.placeholder4View = placeholder4View;
    this.placeholder5View = placeholder5View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is decided separately so the
    // returned View stays the layout root.
    View root = inflater.inflate(R.layout.view_placeholder, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id equals the first missing placeholder. With 1 to 3 present and 4 absent, the
    // message names placeholder_4_view and placeholder_5_view is not checked.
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

      id = R.id.placeholder_3_view;
      View placeholder3View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3View == null) {
        break missingId;
      }

      id = R.id.placeholder_4_view;
      View placeholder4View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4View == null) {
        break missingId;
      }

      id = R.id.placeholder_5_view;
      View placeholder5View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder5View == null) {
        break missingId;
      }

      // Casting after the lookups means a wrong root class surfaces as ClassCastException, not as
      // a missing-view error.
      return new ViewPlaceholderBinding((ConstraintLayout) rootView, placeholder1View,
          placeholder2View, placeholder3View, placeholder4View, placeholder5View);
    }
    // Looks up the resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
