/*
 * Binds the partial_time_clock_out_actions_card layout: a MaterialCardView root that contains a
 * radio group with four radio buttons and a text view for the last action. inflate creates the
 * tree and passes its root to bind. bind resolves the six child views by id in a fixed order and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialTimeClockOutActionsCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView, because the card id belongs to the root view.
   */
  @NonNull
  public final MaterialCardView cardOutActions;

  @NonNull
  public final RadioButton radioBackFromBreak;

  @NonNull
  public final RadioGroup radioGroupActions;

  @NonNull
  public final RadioButton radioLeavingWork;

  @NonNull
  public final RadioButton radioPaidBreak;

  @NonNull
  public final RadioButton radioUnpaidBreak;

  @NonNull
  public final TextView textLastAction;

  private PartialTimeClockOutActionsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardOutActions, @NonNull RadioButton radioBackFromBreak,
      @NonNull RadioGroup radioGroupActions, @NonNull RadioButton radioLeavingWork,
      @NonNull RadioButton radioPaidBreak, @NonNull RadioButton radioUnpaidBreak,
      @NonNull TextView textLastAction) {
    this.rootView = rootView;
    this.cardOutActions = cardOutActions;
    this.radioBackFromBreak = radioBackFromBreak;
    this.radioGroupActions = radioGroupActions;
    this.radioLeavingWork = radioLeavingWork;
    this.radioPaidBreak = radioPaidBreak;
    this.radioUnpaidBreak = radioUnpaidBreak;
    this.textLastAction = textLastAction;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockOutActionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimeClockOutActionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params. Attaching is left to the
    // explicit addView below, which runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.partial_time_clock_out_actions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockOutActionsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root doubles as the card and is cast rather than searched for, so a root of any other
      // type throws a ClassCastException before any child lookup.
      MaterialCardView cardOutActions = (MaterialCardView) rootView;

      // Lookups run in this order and stop at the first miss. If both radio_back_from_break and
      // text_last_action were absent, only radio_back_from_break would be reported.
      id = R.id.radio_back_from_break;
      RadioButton radioBackFromBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioBackFromBreak == null) {
        break missingId;
      }

      id = R.id.radio_group_actions;
      RadioGroup radioGroupActions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupActions == null) {
        break missingId;
      }

      id = R.id.radio_leaving_work;
      RadioButton radioLeavingWork = ViewBindings.findChildViewById(rootView, id);
      if (radioLeavingWork == null) {
        break missingId;
      }

      id = R.id.radio_paid_break;
      RadioButton radioPaidBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioPaidBreak == null) {
        break missingId;
      }

      id = R.id.radio_unpaid_break;
      RadioButton radioUnpaidBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioUnpaidBreak == null) {
        break missingId;
      }

      id = R.id.text_last_action;
      TextView textLastAction = ViewBindings.findChildViewById(rootView, id);
      if (textLastAction == null) {
        break missingId;
      }

      return new PartialTimeClockOutActionsCardBinding((MaterialCardView) rootView, cardOutActions,
          radioBackFromBreak, radioGroupActions, radioLeavingWork, radioPaidBreak, radioUnpaidBreak,
          textLastAction);
    }
    // Reached only through a break, while id still holds the id of the lookup that returned null.
    // getResourceName turns that id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
