/*
 * Wraps the partial_bottom_sheet_header layout, whose LinearLayout root holds a button, an inner
 * LinearLayout and a text view. inflate creates the view tree and can attach it to a parent, then
 * hands it to bind; bind resolves each child by id and builds the binding through the private
 * constructor. If a child is missing, no binding is made and a NullPointerException names the
 * missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself, not to a child, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheetHeaderContainerLayout;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  private PartialBottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetHeaderContainerLayout, @NonNull Button clearButton,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetHeaderContainerLayout = bottomSheetHeaderContainerLayout;
    this.clearButton = clearButton;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards makes the root that reaches
    // bind the header layout even when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the order clear_button, title_layout, title_text_view, and the first failure
    // stops the rest; if both the button and the title text are missing, the message names only
    // clear_button.
    missingId: {
      LinearLayout bottomSheetHeaderContainerLayout = (LinearLayout) rootView;

      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new PartialBottomSheetHeaderBinding((LinearLayout) rootView,
          bottomSheetHeaderContainerLayout, clearButton, titleLayout, titleTextView);
    }
    // id still holds the value set just before the failed lookup, which is how the message points
    // at the right child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
