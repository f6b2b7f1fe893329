/*
 * Binds the _shift_note_section layout: a LinearLayout root, also exposed as
 * noteInfoContainerLayout, that holds a label TextView and a note TextView. inflate inflates the
 * layout and then delegates to bind. ShiftCardBinding also calls bind on its note include, so the
 * checks below apply on that path too.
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

public final class ShiftNoteSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noteInfoContainerLayout;

  @NonNull
  public final TextView noteLabelView;

  @NonNull
  public final TextView noteView;

  private ShiftNoteSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noteInfoContainerLayout, @NonNull TextView noteLabelView,
      @NonNull TextView noteView) {
    this.rootView = rootView;
    this.noteInfoContainerLayout = noteInfoContainerLayout;
    this.noteLabelView = noteLabelView;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._shift_note_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftNoteSectionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The container is the root itself and is assigned before any lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException here, not the missing-id exception.
      LinearLayout noteInfoContainerLayout = (LinearLayout) rootView;

      // The label is looked up before the note, so if both are absent the error names
      // note_label_view.
      id = R.id.note_label_view;
      TextView noteLabelView = ViewBindings.findChildViewById(rootView, id);
      if (noteLabelView == null) {
        break missingId;
      }

      id = R.id.note_view;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and noteInfoContainerLayout end
      // up as one object.
      return new ShiftNoteSectionBinding((LinearLayout) rootView, noteInfoContainerLayout,
          noteLabelView, noteView);
    }
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/note_view. It is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
