/*
 * Binds partial_day_note, a MaterialCardView whose only looked-up child is the note text. bind
 * reuses the root card as cardViewDayNote and then finds text_day_note, throwing with its name if
 * it is absent. The inflate overloads build the card and defer to bind, attaching it to a parent
 * only when asked.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialDayNoteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewDayNote;

  @NonNull
  public final TextView textDayNote;

  private PartialDayNoteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewDayNote, @NonNull TextView textDayNote) {
    this.rootView = rootView;
    this.cardViewDayNote = cardViewDayNote;
    this.textDayNote = textDayNote;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.partial_day_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDayNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The card field is the root cast, so it equals getRoot(); a root that is not a
      // MaterialCardView throws ClassCastException before the text lookup.
      MaterialCardView cardViewDayNote = (MaterialCardView) rootView;

      id = R.id.text_day_note;
      TextView textDayNote = ViewBindings.findChildViewById(rootView, id);
      // This is the only break, and it comes after id is assigned, so the message below always
      // names text_day_note.
      if (textDayNote == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as cardViewDayNote, both through the same cast.
      return new PartialDayNoteBinding((MaterialCardView) rootView, cardViewDayNote, textDayNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
