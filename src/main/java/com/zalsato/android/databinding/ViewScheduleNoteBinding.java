/*
 * Gives typed access to the view_schedule_note layout, whose root is a LinearLayout holding an
 * image view and two text views. inflate builds the layout and delegates to bind. bind checks the
 * three children by id in the order more dots, note, title, and throws NullPointerException naming
 * the first one missing, so a returned binding always has every field non-null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewScheduleNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreDotsImageView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every reference.
   */
  private ViewScheduleNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreDotsImageView, @NonNull TextView noteTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.moreDotsImageView = moreDotsImageView;
    this.noteTextView = noteTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the LinearLayout root. attachToParent is
    // handled separately by addView.
    View root = inflater.inflate(R.layout.view_schedule_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Example: if note_text_view is missing but more_dots_image_view exists, the first check
    // passes and id becomes R.id.note_text_view. The break then skips the title lookup, and the
    // message names note_text_view.
    missingId: {
      id = R.id.more_dots_image_view;
      ImageView moreDotsImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreDotsImageView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new ViewScheduleNoteBinding((LinearLayout) rootView, moreDotsImageView, noteTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
