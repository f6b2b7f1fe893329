/*
 * Holds direct references to the five child views of the schedule-note placeholder layout, under a
 * ConstraintLayout root, so callers reach them through fields instead of repeated ID lookups. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by ID in
 * a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * All fields are final and set once in the private constructor, so a binding exists only when
 * every lookup succeeded.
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

public final class ViewItemScheduleNotePlaceholderBinding implements ViewBinding {
  /**
   * This is the same object that bind received, and getRoot returns it unchanged, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorPlaceholderView;

  @NonNull
  public final View textPlaceholder1View;

  @NonNull
  public final View textPlaceholder2View;

  @NonNull
  public final View textPlaceholder3View;

  @NonNull
  public final View titlePlaceholderView;

  private ViewItemScheduleNotePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separatorPlaceholderView, @NonNull View textPlaceholder1View,
      @NonNull View textPlaceholder2View, @NonNull View textPlaceholder3View,
      @NonNull View titlePlaceholderView) {
    this.rootView = rootView;
    this.separatorPlaceholderView = separatorPlaceholderView;
    this.textPlaceholder1View = textPlaceholder1View;
    this.textPlaceholder2View = textPlaceholder2View;
    this.textPlaceholder3View = textPlaceholder3View;
    this.titlePlaceholderView = titlePlaceholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemScheduleNotePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemScheduleNotePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view. Attaching happens below only on request, so a null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_item_schedule_note_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemScheduleNotePlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.separator_placeholder_view;
      View separatorPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (separatorPlaceholderView == null) {
        break missingId;
      }

      id = R.id.text_placeholder_1_view;
      View textPlaceholder1View = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder1View == null) {
        break missingId;
      }

      id = R.id.text_placeholder_2_view;
      View textPlaceholder2View = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder2View == null) {
        break missingId;
      }

      id = R.id.text_placeholder_3_view;
      View textPlaceholder3View = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceholder3View == null) {
        break missingId;
      }

      id = R.id.title_placeholder_view;
      View titlePlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholderView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewItemScheduleNotePlaceholderBinding((ConstraintLayout) rootView,
          separatorPlaceholderView, textPlaceholder1View, textPlaceholder2View,
          textPlaceholder3View, titlePlaceholderView);
    }
    // This is reached only by a break, while id still holds the lookup that failed. For example,
    // if text_placeholder_2_view is absent, the three later lookups never run and the message
    // names that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
