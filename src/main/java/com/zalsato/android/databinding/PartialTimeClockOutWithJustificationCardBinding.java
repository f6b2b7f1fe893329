/*
 * Binds the partial_time_clock_out_with_justification_card layout, a MaterialCardView root with an
 * editable justification field and a time text view. Both inflate overloads end in bind, which
 * casts the root to the card type and looks up the two children by id. It builds the binding only
 * if both exist and otherwise throws a NullPointerException naming the missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialTimeClockOutWithJustificationCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, not to a separate child view.
   */
  @NonNull
  public final MaterialCardView cardClockOutWithJustification;

  @NonNull
  public final EditText textClockOutWithJustificationJustification;

  @NonNull
  public final TextView textClockOutWithJustificationTime;

  private PartialTimeClockOutWithJustificationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardClockOutWithJustification,
      @NonNull EditText textClockOutWithJustificationJustification,
      @NonNull TextView textClockOutWithJustificationTime) {
    this.rootView = rootView;
    this.cardClockOutWithJustification = cardClockOutWithJustification;
    this.textClockOutWithJustificationJustification = textClockOutWithJustificationJustification;
    this.textClockOutWithJustificationTime = textClockOutWithJustificationTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockOutWithJustificationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimeClockOutWithJustificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.partial_time_clock_out_with_justification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockOutWithJustificationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Cast from the root rather than found by id, so bind accepts only a MaterialCardView root
      // and throws ClassCastException for anything else.
      MaterialCardView cardClockOutWithJustification = (MaterialCardView) rootView;

      // The justification field is checked first. If it is missing, the time view is never
      // searched for and the error names the justification id.
      id = R.id.text_clock_out_with_justification_justification;
      EditText textClockOutWithJustificationJustification = ViewBindings.findChildViewById(rootView, id);
      if (textClockOutWithJustificationJustification == null) {
        break missingId;
      }

      id = R.id.text_clock_out_with_justification_time;
      TextView textClockOutWithJustificationTime = ViewBindings.findChildViewById(rootView, id);
      if (textClockOutWithJustificationTime == null) {
        break missingId;
      }

      return new PartialTimeClockOutWithJustificationCardBinding((MaterialCardView) rootView,
          cardClockOutWithJustification, textClockOutWithJustificationJustification,
          textClockOutWithJustificationTime);
    }
    // id holds the last id assigned before the break, so it names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
