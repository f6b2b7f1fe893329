/*
 * Binds the blank-state no-result layout, a LinearLayout root with an action button, an image and
 * a title. It has the same structure as the intro binding but without an information text. The
 * inflate overloads build the layout and call bind. bind looks up the three children in order and
 * reuses the root as the container field, throwing with the first missing id if any lookup fails.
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

public final class ViewBlankStateNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button blankStateActionButton;

  /**
   * Holds the same object as rootView; the container is the root, not a separate child.
   */
  @NonNull
  public final LinearLayout blankStateContainerLayout;

  @NonNull
  public final ImageView blankStateImageView;

  @NonNull
  public final TextView blankStateTitleTextView;

  private ViewBlankStateNoResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button blankStateActionButton, @NonNull LinearLayout blankStateContainerLayout,
      @NonNull ImageView blankStateImageView, @NonNull TextView blankStateTitleTextView) {
    this.rootView = rootView;
    this.blankStateActionButton = blankStateActionButton;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateImageView = blankStateImageView;
    this.blankStateTitleTextView = blankStateTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlankStateNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlankStateNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params suited to parent without being attached, so the binding's root
    // stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.view_blank_state_no_result, parent, false);
    // A true flag with a null parent throws NullPointerException when addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlankStateNoResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // On a failed lookup the break carries that id to the throw. The order is action button, then
    // image, then title, so with both image and title absent only the image is named.
    missingId: {
      id = R.id.blank_state_action_button;
      Button blankStateActionButton = ViewBindings.findChildViewById(rootView, id);
      if (blankStateActionButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id, so this step cannot fail and leaves id
      // unchanged.
      LinearLayout blankStateContainerLayout = (LinearLayout) rootView;

      id = R.id.blank_state_image_view;
      ImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.blank_state_title_text_view;
      TextView blankStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleTextView == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout top view; otherwise the cast throws
      // ClassCastException.
      return new ViewBlankStateNoResultBinding((LinearLayout) rootView, blankStateActionButton,
          blankStateContainerLayout, blankStateImageView, blankStateTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
