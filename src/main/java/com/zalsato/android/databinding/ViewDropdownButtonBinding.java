/*
 * Binds the four child views of the dropdown button layout, whose root is a LinearLayout, into
 * public final fields. inflate builds a detached root, adds it to parent only when asked, and
 * hands it to bind. bind finds each id or throws naming the first missing one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewDropdownButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownButtonArrowView;

  @NonNull
  public final Button dropdownButtonLeftSideButton;

  /**
   * Bound as a FrameLayout, not a Button. The id must sit on a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout dropdownButtonRightSideButton;

  /**
   * Typed as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View dropdownButtonSeparatorView;

  private ViewDropdownButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dropdownButtonArrowView,
      @NonNull Button dropdownButtonLeftSideButton,
      @NonNull FrameLayout dropdownButtonRightSideButton,
      @NonNull View dropdownButtonSeparatorView) {
    this.rootView = rootView;
    this.dropdownButtonArrowView = dropdownButtonArrowView;
    this.dropdownButtonLeftSideButton = dropdownButtonLeftSideButton;
    this.dropdownButtonRightSideButton = dropdownButtonRightSideButton;
    this.dropdownButtonSeparatorView = dropdownButtonSeparatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach: the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the root's layout attributes
    // as parent-specific params without adding the root yet.
    View root = inflater.inflate(R.layout.view_dropdown_button, parent, false);
    if (attachToParent) {
      // addView happens after inflation; when attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, so when several are absent the
      // earliest name among them is the one reported.
      id = R.id.dropdown_button_arrow_view;
      ImageView dropdownButtonArrowView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownButtonArrowView == null) {
        break missingId;
      }

      id = R.id.dropdown_button_left_side_button;
      Button dropdownButtonLeftSideButton = ViewBindings.findChildViewById(rootView, id);
      if (dropdownButtonLeftSideButton == null) {
        break missingId;
      }

      id = R.id.dropdown_button_right_side_button;
      FrameLayout dropdownButtonRightSideButton = ViewBindings.findChildViewById(rootView, id);
      if (dropdownButtonRightSideButton == null) {
        break missingId;
      }

      id = R.id.dropdown_button_separator_view;
      View dropdownButtonSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownButtonSeparatorView == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check. A root of another type passes every lookup and
      // then fails here.
      return new ViewDropdownButtonBinding((LinearLayout) rootView, dropdownButtonArrowView,
          dropdownButtonLeftSideButton, dropdownButtonRightSideButton, dropdownButtonSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
