/*
 * Connects the partial_time_clock_blank_state layout to typed fields: a ScrollView root that holds
 * a button, an image view, a subtitle and two title lines. Callers either go through inflate,
 * which builds the view tree and then delegates to bind, or call bind on a tree they already have.
 * bind finds each child by id below the root and throws as soon as one is absent, so a returned
 * binding has every field set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateImageView;

public final class PartialTimeClockBlankStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button blankStateButton;

  /**
   * Holds the same object as rootView, because the container id sits on the root itself and no
   * lookup is made for it.
   */
  @NonNull
  public final ScrollView blankStateContainer;

  @NonNull
  public final BlankStateImageView blankStateImageView;

  @NonNull
  public final TextView blankStateSubtitle;

  @NonNull
  public final TextView blankStateTitleLine1;

  @NonNull
  public final TextView blankStateTitleLine2;

  private PartialTimeClockBlankStateBinding(@NonNull ScrollView rootView,
      @NonNull Button blankStateButton, @NonNull ScrollView blankStateContainer,
      @NonNull BlankStateImageView blankStateImageView, @NonNull TextView blankStateSubtitle,
      @NonNull TextView blankStateTitleLine1, @NonNull TextView blankStateTitleLine2) {
    this.rootView = rootView;
    this.blankStateButton = blankStateButton;
    this.blankStateContainer = blankStateContainer;
    this.blankStateImageView = blankStateImageView;
    this.blankStateSubtitle = blankStateSubtitle;
    this.blankStateTitleLine1 = blankStateTitleLine1;
    this.blankStateTitleLine2 = blankStateTitleLine2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimeClockBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read layout params from the parent
    // without adding the view. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.partial_time_clock_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockBlankStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that was just searched. For example, a tree lacking
    // blank_state_image_view breaks out with id equal to R.id.blank_state_image_view.
    missingId: {
      id = R.id.blank_state_button;
      Button blankStateButton = ViewBindings.findChildViewById(rootView, id);
      if (blankStateButton == null) {
        break missingId;
      }

      // The container is cast, not looked up, so the root must itself be a ScrollView. Otherwise a
      // ClassCastException is thrown here, and the remaining lookups never run.
      ScrollView blankStateContainer = (ScrollView) rootView;

      id = R.id.blank_state_image_view;
      BlankStateImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.blank_state_subtitle;
      TextView blankStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateSubtitle == null) {
        break missingId;
      }

      id = R.id.blank_state_title_line_1;
      TextView blankStateTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleLine1 == null) {
        break missingId;
      }

      id = R.id.blank_state_title_line_2;
      TextView blankStateTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleLine2 == null) {
        break missingId;
      }

      return new PartialTimeClockBlankStateBinding((ScrollView) rootView, blankStateButton,
          blankStateContainer, blankStateImageView, blankStateSubtitle, blankStateTitleLine1,
          blankStateTitleLine2);
    }
    // Reached only through a break. The message names the resource, for example
    // com.zalsato.android:id/blank_state_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
