/*
 * Binds the blank-state intro layout, a LinearLayout root holding an action button, an image, a
 * title and an information text. Both inflate paths build the layout and call bind. bind finds the
 * four children by id in order. The same root view is also exposed as blankStateContainerLayout.
 * Any missing child aborts with an exception naming its id, so a returned binding has every field
 * set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewBlankStateIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blankStateActionButton;

  /**
   * Refers to the same object as rootView, so changing it changes the root the caller gets from
   * getRoot.
   */
  @NonNull
  public final LinearLayout blankStateContainerLayout;

  @NonNull
  public final ImageView blankStateImageView;

  @NonNull
  public final TextView blankStateInformationTextView;

  @NonNull
  public final TextView blankStateTitleTextView;

  private ViewBlankStateIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button blankStateActionButton,
      @NonNull LinearLayout blankStateContainerLayout, @NonNull ImageView blankStateImageView,
      @NonNull TextView blankStateInformationTextView,
      @NonNull TextView blankStateTitleTextView) {
    this.rootView = rootView;
    this.blankStateActionButton = blankStateActionButton;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateImageView = blankStateImageView;
    this.blankStateInformationTextView = blankStateInformationTextView;
    this.blankStateTitleTextView = blankStateTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlankStateIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlankStateIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. The root returned below is therefore the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.view_blank_state_intro, parent, false);
    // With a null parent, a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlankStateIntroBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out with id still naming it. If the action button exists but the
    // image does not, the error names blank_state_image_view and the title and information lookups
    // are skipped.
    missingId: {
      id = R.id.blank_state_action_button;
      Button blankStateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (blankStateActionButton == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing; this is why
      // id is not set on this step.
      LinearLayout blankStateContainerLayout = (LinearLayout) rootView;

      id = R.id.blank_state_image_view;
      ImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.blank_state_information_text_view;
      TextView blankStateInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateInformationTextView == null) {
        break missingId;
      }

      id = R.id.blank_state_title_text_view;
      TextView blankStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // before the binding is built.
      return new ViewBlankStateIntroBinding((LinearLayout) rootView, blankStateActionButton,
          blankStateContainerLayout, blankStateImageView, blankStateInformationTextView,
          blankStateTitleTextView);
    }
    // The message uses the failed id's package:id/entry resource name, so the absent view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
