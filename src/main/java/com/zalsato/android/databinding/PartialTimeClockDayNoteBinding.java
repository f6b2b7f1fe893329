/*
 * Keeps references to the two TextViews of the day note layout under its LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind resolves the note text first and the
 * title second, and throws with the name of whichever is missing first.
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

public final class PartialTimeClockDayNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayNoteTextView;

  @NonNull
  public final TextView dayNoteTitleView;

  private PartialTimeClockDayNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayNoteTextView, @NonNull TextView dayNoteTitleView) {
    this.rootView = rootView;
    this.dayNoteTextView = dayNoteTextView;
    this.dayNoteTitleView = dayNoteTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; inflating with attachment off and calling
   * addView afterwards keeps the inflated root as the value handed to bind.
   */
  @NonNull
  public static PartialTimeClockDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_time_clock_day_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockDayNoteBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // If both views are missing, only day_note_text_view is reported, because its lookup breaks
    // out before the title is searched.
    missingId: {
      id = R.id.day_note_text_view;
      TextView dayNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteTextView == null) {
        break missingId;
      }

      id = R.id.day_note_title_view;
      TextView dayNoteTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PartialTimeClockDayNoteBinding((LinearLayout) rootView, dayNoteTextView,
          dayNoteTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
