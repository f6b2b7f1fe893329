/*
 * Keeps the single TextInput of the time clock note layout alongside its LinearLayout root.
 * inflate builds the layout, and bind looks the input up and throws if it is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class PartialTimeClockNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInput noteTextInput;

  private PartialTimeClockNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextInput noteTextInput) {
    this.rootView = rootView;
    this.noteTextInput = noteTextInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflated root is attached by addView so that
   * root, not parent, is what bind receives.
   */
  @NonNull
  public static PartialTimeClockNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_time_clock_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view there is no labeled block: a failed lookup goes straight to the
   * exception, whose message carries the resource name from getResourceName.
   */
  @NonNull
  public static PartialTimeClockNoteBinding bind(@NonNull View rootView) {
    int id = R.id.note_text_input;
    TextInput noteTextInput = ViewBindings.findChildViewById(rootView, id);
    if (noteTextInput == null) {
      throw new NullPointerException(String.format("Missing required view with ID: %s",
          rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout or this cast throws.
    return new PartialTimeClockNoteBinding((LinearLayout) rootView, noteTextInput);
  }
}
