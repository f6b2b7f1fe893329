/*
 * Holds typed references to the views of the item_availability_list_info layout: a change button,
 * minimum and maximum hour texts, a note text and a repeat interval text, plus the container
 * layouts around them. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or hand an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order. It either builds the binding with all eight references or throws a
 * NullPointerException naming the first id that was not found, so a constructed instance never
 * holds a null view.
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

public final class ItemAvailabilityListInfoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final LinearLayout hoursContainerLayout;

  @NonNull
  public final TextView maximumHourView;

  @NonNull
  public final TextView minimumHourView;

  @NonNull
  public final LinearLayout noteContainerLayout;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final LinearLayout repeatIntervalContainerLayout;

  @NonNull
  public final TextView repeatIntervalView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemAvailabilityListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeButton, @NonNull LinearLayout hoursContainerLayout,
      @NonNull TextView maximumHourView, @NonNull TextView minimumHourView,
      @NonNull LinearLayout noteContainerLayout, @NonNull TextView noteView,
      @NonNull LinearLayout repeatIntervalContainerLayout, @NonNull TextView repeatIntervalView) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.hoursContainerLayout = hoursContainerLayout;
    this.maximumHourView = maximumHourView;
    this.minimumHourView = minimumHourView;
    this.noteContainerLayout = noteContainerLayout;
    this.noteView = noteView;
    this.repeatIntervalContainerLayout = repeatIntervalContainerLayout;
    this.repeatIntervalView = repeatIntervalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with true LayoutInflater returns
    // the parent rather than the new root, and bind would then search the wrong view; the addView
    // below attaches instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_availability_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListInfoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view; e.g. if
    // change_button is found but hours_container_layout is not, the break leaves id at
    // R.id.hours_container_layout.
    int id;
    missingId: {
      id = R.id.change_button;
      // findChildViewById searches below rootView and returns null when no view has the id; each
      // null check routes to the exception after the block.
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.hours_container_layout;
      LinearLayout hoursContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainerLayout == null) {
        break missingId;
      }

      id = R.id.maximum_hour_view;
      TextView maximumHourView = ViewBindings.findChildViewById(rootView, id);
      if (maximumHourView == null) {
        break missingId;
      }

      id = R.id.minimum_hour_view;
      TextView minimumHourView = ViewBindings.findChildViewById(rootView, id);
      if (minimumHourView == null) {
        break missingId;
      }

      id = R.id.note_container_layout;
      LinearLayout noteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteContainerLayout == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.repeat_interval_container_layout;
      LinearLayout repeatIntervalContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalContainerLayout == null) {
        break missingId;
      }

      id = R.id.repeat_interval_view;
      TextView repeatIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalView == null) {
        break missingId;
      }

      // The root cast is done last, after every child lookup succeeded.
      return new ItemAvailabilityListInfoBinding((LinearLayout) rootView, changeButton,
          hoursContainerLayout, maximumHourView, minimumHourView, noteContainerLayout, noteView,
          repeatIntervalContainerLayout, repeatIntervalView);
    }
    // Only reached through a break. The message carries the full resource name, e.g.
    // "com.zalsato.android:id/note_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
