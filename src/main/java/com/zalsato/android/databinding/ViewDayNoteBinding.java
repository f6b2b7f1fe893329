/*
 * Binds the three child views of the day note layout, whose root must be a LinearLayout. inflate
 * creates a separate root view, attaches it to a parent only on request, and passes that root to
 * bind, which either finds every id or throws naming the first one absent.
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

public final class ViewDayNoteBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot hands callers the concrete layout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreDotsImageView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewDayNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreDotsImageView,
      @NonNull TextView noteTextView, @NonNull TextView titleTextView) {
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
  public static ViewDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, is used only so the inflater can
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.view_day_note, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayNoteBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view message.
      return new ViewDayNoteBinding((LinearLayout) rootView, moreDotsImageView, noteTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
