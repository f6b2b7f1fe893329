/*
 * Binds the partial_time_clock_with_justification layout: a LinearLayout root holding an alert
 * container, clock-in and clock-out time inputs, and a justification input with its title view.
 * The inflate overloads inflate the layout and pass the result to bind. bind resolves all five
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id. The fields are final and set once,
 * so a binding keeps pointing at the views of the tree it was built from.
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

public final class PartialTimeClockWithJustificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertContainerLayout;

  @NonNull
  public final TextInput clockInTimeTextInput;

  @NonNull
  public final TextInput clockOutTimeTextInput;

  @NonNull
  public final TextInput justificationTextInput;

  @NonNull
  public final TextView justificationTitleView;

  private PartialTimeClockWithJustificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertContainerLayout, @NonNull TextInput clockInTimeTextInput,
      @NonNull TextInput clockOutTimeTextInput, @NonNull TextInput justificationTextInput,
      @NonNull TextView justificationTitleView) {
    this.rootView = rootView;
    this.alertContainerLayout = alertContainerLayout;
    this.clockInTimeTextInput = clockInTimeTextInput;
    this.clockOutTimeTextInput = clockOutTimeTextInput;
    this.justificationTextInput = justificationTextInput;
    this.justificationTitleView = justificationTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockWithJustificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and has no parent to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimeClockWithJustificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind runs on the layout's own root whether or not it is then
    // added. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.partial_time_clock_with_justification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockWithJustificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the failing view. If
    // the clock-out input is absent, the exception reports clock_out_time_text_input even though
    // the alert container and clock-in input were found.
    missingId: {
      id = R.id.alert_container_layout;
      LinearLayout alertContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertContainerLayout == null) {
        break missingId;
      }

      id = R.id.clock_in_time_text_input;
      TextInput clockInTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (clockInTimeTextInput == null) {
        break missingId;
      }

      id = R.id.clock_out_time_text_input;
      TextInput clockOutTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (clockOutTimeTextInput == null) {
        break missingId;
      }

      id = R.id.justification_text_input;
      TextInput justificationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (justificationTextInput == null) {
        break missingId;
      }

      id = R.id.justification_title_view;
      TextView justificationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (justificationTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast is checked only here, after all five lookups
      // have succeeded.
      return new PartialTimeClockWithJustificationBinding((LinearLayout) rootView,
          alertContainerLayout, clockInTimeTextInput, clockOutTimeTextInput, justificationTextInput,
          justificationTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
