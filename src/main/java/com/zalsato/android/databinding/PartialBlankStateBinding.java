/*
 * Holds typed references to the views of the partial_blank_state layout: a NestedScrollView root
 * with an image view and two text views inside it. Callers either inflate the layout through one
 * of the two inflate overloads or hand an existing view to bind, and both paths end in bind, the
 * only caller of the private constructor. bind checks the required children one by one and throws
 * if any is absent, so a binding object exists only when all three were found.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateImageView;

public final class PartialBlankStateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this role instead
   * of searching for a child.
   */
  @NonNull
  public final NestedScrollView blankStateContainerLayout;

  @NonNull
  public final BlankStateImageView blankStateImageView;

  @NonNull
  public final TextView line1View;

  @NonNull
  public final TextView line2View;

  private PartialBlankStateBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView blankStateContainerLayout,
      @NonNull BlankStateImageView blankStateImageView, @NonNull TextView line1View,
      @NonNull TextView line2View) {
    this.rootView = rootView;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateImageView = blankStateImageView;
    this.line1View = line1View;
    this.line2View = line2View;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // stays false so the call returns the layout's own top view; with true it would return the
    // parent, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.partial_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBlankStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first lookup that finds nothing breaks out of this block, leaving id set to that child's
    // id; the cast just below throws ClassCastException before any lookup if the root is not a
    // NestedScrollView.
    missingId: {
      NestedScrollView blankStateContainerLayout = (NestedScrollView) rootView;

      id = R.id.blank_state_image_view;
      BlankStateImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.line_1_view;
      TextView line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line_2_view;
      TextView line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      return new PartialBlankStateBinding((NestedScrollView) rootView, blankStateContainerLayout,
          blankStateImageView, line1View, line2View);
    }
    // Turns the id into its full resource name, so a missing line_2_view yields a message ending
    // in id/line_2_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
