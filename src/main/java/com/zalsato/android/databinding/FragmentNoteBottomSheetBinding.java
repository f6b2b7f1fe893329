/*
 * Gives typed access to the views of the fragment_note_bottom_sheet layout. The inflate overloads
 * build the view tree and pass its root to bind, which resolves the avatar, date, name and note
 * views by id. Only bind calls the private constructor, and it does so after all four lookups
 * succeed, so every instance holds all four views.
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
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Holds typed references to the views of fragment_note_bottom_sheet.
 */
public final class FragmentNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final HtmlTextView noteTextView;

  private FragmentNoteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView dateView,
      @NonNull TextView fullNameView, @NonNull HtmlTextView noteTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.dateView = dateView;
    this.fullNameView = fullNameView;
    this.noteTextView = noteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to shape layout parameters, with attach false; the
    // view is then added explicitly. A true attachToParent with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_note_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block lets the code after it
    // name the first view found missing; lookups run in field-name order.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.full_name_view;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      HtmlTextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentNoteBottomSheetBinding((LinearLayout) rootView, avatarImageView, dateView,
          fullNameView, noteTextView);
    }
    // For example, with date_view absent the message ends in a name of the form
    // com.zalsato.android:id/date_view, as getResourceName returns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
