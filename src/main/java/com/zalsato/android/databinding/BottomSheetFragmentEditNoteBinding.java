/*
 * Binds the bottom_sheet_fragment_edit_note layout: a LinearLayout root holding close and save
 * buttons, a TextInput for the note and a title TextView. Inflation goes through bind, which
 * verifies that all four children exist and throws naming the first missing one. Callers can
 * therefore use every field without null checks.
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
import com.zalsato.android.views.design_system.TextInput;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of bottom_sheet_fragment_edit_note.
 */
public final class BottomSheetFragmentEditNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton closeButtonView;

  @NonNull
  public final TextInput noteTextInput;

  @NonNull
  public final MaterialButton saveButtonView;

  @NonNull
  public final TextView titleView;

  /**
   * closeButtonView and saveButtonView share the type MaterialButton, so only their order here and
   * in the call in bind keeps them from being swapped.
   */
  private BottomSheetFragmentEditNoteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton closeButtonView, @NonNull TextInput noteTextInput,
      @NonNull MaterialButton saveButtonView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButtonView = closeButtonView;
    this.noteTextInput = noteTextInput;
    this.saveButtonView = saveButtonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentEditNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close button, note input, save button, then title; a layout missing both
      // save_button_view and title_view reports save_button_view.
      id = R.id.close_button_view;
      MaterialButton closeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonView == null) {
        break missingId;
      }

      // The search is confined to this root, so a view with the same id in another inflated layout
      // can never be returned here.
      id = R.id.note_text_input;
      TextInput noteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInput == null) {
        break missingId;
      }

      id = R.id.save_button_view;
      MaterialButton saveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new BottomSheetFragmentEditNoteBinding((LinearLayout) rootView, closeButtonView,
          noteTextInput, saveButtonView, titleView);
    }
    // Reached only when a check broke out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
