/*
 * Binds the blank state for an availability list: a LinearLayout root with a title, a subtitle and
 * a button. inflate loads _new_edit_availability_list_blank_state and hands the view to bind. bind
 * looks up the button, then the subtitle, then the title; the container field is the root itself,
 * not a child. The object is built only when all three lookups succeed.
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

public final class NewEditAvailabilityListBlankStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blankStateButton;

  /**
   * Same LinearLayout as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final LinearLayout blankStateContainerLayout;

  @NonNull
  public final TextView blankStateSubtitle;

  @NonNull
  public final TextView blankStateTitle;

  private NewEditAvailabilityListBlankStateBinding(@NonNull LinearLayout rootView,
      @NonNull Button blankStateButton, @NonNull LinearLayout blankStateContainerLayout,
      @NonNull TextView blankStateSubtitle, @NonNull TextView blankStateTitle) {
    this.rootView = rootView;
    this.blankStateButton = blankStateButton;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateSubtitle = blankStateSubtitle;
    this.blankStateTitle = blankStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEditAvailabilityListBlankStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEditAvailabilityListBlankStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is this layout's root rather than parent; addView
    // attaches it afterwards if requested.
    View root = inflater.inflate(R.layout._new_edit_availability_list_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEditAvailabilityListBlankStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order decides the error. Example: if both the button and the title are missing, the
    // block breaks at the button and the message names R.id.blank_state_button.
    missingId: {
      id = R.id.blank_state_button;
      Button blankStateButton = ViewBindings.findChildViewById(rootView, id);
      if (blankStateButton == null) {
        break missingId;
      }

      // Taken from the root without a search, so it cannot trigger the missing-view error and does
      // not change id; id keeps R.id.blank_state_button until the next lookup.
      LinearLayout blankStateContainerLayout = (LinearLayout) rootView;

      id = R.id.blank_state_subtitle;
      TextView blankStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateSubtitle == null) {
        break missingId;
      }

      id = R.id.blank_state_title;
      TextView blankStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitle == null) {
        break missingId;
      }

      return new NewEditAvailabilityListBlankStateBinding((LinearLayout) rootView, blankStateButton,
          blankStateContainerLayout, blankStateSubtitle, blankStateTitle);
    }
    // Reached only by a break, with id holding the first of the three ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
