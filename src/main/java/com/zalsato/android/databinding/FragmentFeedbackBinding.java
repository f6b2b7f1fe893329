/*
 * Binds the feedback layout to typed fields: a LinearLayout holding a title, a subtitle, and a
 * positive and a negative MaterialButton. inflate creates the tree from
 * R.layout.fragment_feedback, and bind resolves the four child ids in turn. It returns an instance
 * only when each child is present, otherwise it throws naming the first absent id.
 * mainContainerLayout and the private root are the same LinearLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContainerLayout, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton, @NonNull TextView subtitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.mainContainerLayout = mainContainerLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params during inflation; attaching is done by the
    // explicit addView, so the root is never added twice. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, and breaking out carries that id to the error path below.
    // If negative_button and title_view are both missing, negative_button is reported because it
    // is searched first.
    missingId: {
      // Taken by cast, not by id: the root itself is the container, so it needs no null check, but
      // a root that is not a LinearLayout throws ClassCastException.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.negative_button;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FragmentFeedbackBinding((LinearLayout) rootView, mainContainerLayout,
          negativeButton, positiveButton, subtitleView, titleView);
    }
    // The exception is a NullPointerException carrying the resource name, for example
    // com.zalsato.android:id/subtitle_view, rather than a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
