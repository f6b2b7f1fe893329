/*
 * Keeps references to the time clock action views: a TextView for the last action, a RadioGroup
 * and five MaterialRadioButtons under a LinearLayout root. inflate builds the layout and hands its
 * root to bind. bind resolves the seven ids one by one, throws naming the first absent view, and
 * otherwise wraps them with the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class PartialTimeClockActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lastActionTextView;

  @NonNull
  public final MaterialRadioButton radioBackFromBreak;

  /**
   * Looked up on its own, apart from the buttons; which buttons it actually contains is decided by
   * the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupActions;

  @NonNull
  public final MaterialRadioButton radioLeavingWork;

  @NonNull
  public final MaterialRadioButton radioPaidBreak;

  @NonNull
  public final MaterialRadioButton radioStartingWork;

  @NonNull
  public final MaterialRadioButton radioUnpaidBreak;

  private PartialTimeClockActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastActionTextView, @NonNull MaterialRadioButton radioBackFromBreak,
      @NonNull RadioGroup radioGroupActions, @NonNull MaterialRadioButton radioLeavingWork,
      @NonNull MaterialRadioButton radioPaidBreak, @NonNull MaterialRadioButton radioStartingWork,
      @NonNull MaterialRadioButton radioUnpaidBreak) {
    this.rootView = rootView;
    this.lastActionTextView = lastActionTextView;
    this.radioBackFromBreak = radioBackFromBreak;
    this.radioGroupActions = radioGroupActions;
    this.radioLeavingWork = radioLeavingWork;
    this.radioPaidBreak = radioPaidBreak;
    this.radioStartingWork = radioStartingWork;
    this.radioUnpaidBreak = radioUnpaidBreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. parent is passed to the inflater only so the
   * root gets layout params from it, and addView attaches it so the returned value is still the
   * inflated root.
   */
  @NonNull
  public static PartialTimeClockActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_time_clock_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockActionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups follow field order, so with both radio_leaving_work and radio_unpaid_break missing,
    // id is R.id.radio_leaving_work when the break happens, and that is the one reported.
    missingId: {
      id = R.id.last_action_text_view;
      TextView lastActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastActionTextView == null) {
        break missingId;
      }

      // Found among all descendants of the root, so the button may sit inside the radio group or
      // anywhere else in the layout.
      id = R.id.radio_back_from_break;
      MaterialRadioButton radioBackFromBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioBackFromBreak == null) {
        break missingId;
      }

      id = R.id.radio_group_actions;
      RadioGroup radioGroupActions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupActions == null) {
        break missingId;
      }

      id = R.id.radio_leaving_work;
      MaterialRadioButton radioLeavingWork = ViewBindings.findChildViewById(rootView, id);
      if (radioLeavingWork == null) {
        break missingId;
      }

      id = R.id.radio_paid_break;
      MaterialRadioButton radioPaidBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioPaidBreak == null) {
        break missingId;
      }

      id = R.id.radio_starting_work;
      MaterialRadioButton radioStartingWork = ViewBindings.findChildViewById(rootView, id);
      if (radioStartingWork == null) {
        break missingId;
      }

      id = R.id.radio_unpaid_break;
      MaterialRadioButton radioUnpaidBreak = ViewBindings.findChildViewById(rootView, id);
      if (radioUnpaidBreak == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new PartialTimeClockActionsBinding((LinearLayout) rootView, lastActionTextView,
          radioBackFromBreak, radioGroupActions, radioLeavingWork, radioPaidBreak,
          radioStartingWork, radioUnpaidBreak);
    }
    // getResourceName gives a readable package:id/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
