/*
 * Wraps the item_time_clock_pin layout: a LinearLayout root holding a PIN text view and its label.
 * inflate inflates the layout and passes the root to bind. bind resolves both text views by ID and
 * throws a NullPointerException naming the first missing one. It returns a binding only when both
 * were found.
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

public final class ItemTimeClockPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeClockPin;

  @NonNull
  public final TextView timeClockPinLabel;

  private ItemTimeClockPinBinding(@NonNull LinearLayout rootView, @NonNull TextView timeClockPin,
      @NonNull TextView timeClockPinLabel) {
    this.rootView = rootView;
    this.timeClockPin = timeClockPin;
    this.timeClockPinLabel = timeClockPinLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeClockPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeClockPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and passing false keeps the inflated root as the return
    // value.
    View root = inflater.inflate(R.layout.item_time_clock_pin, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeClockPinBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this block, and id then names the missing view for the message
    // below.
    missingId: {
      id = R.id.time_clock_pin;
      // This is null when no view below the root has the ID, and a ClassCastException is thrown if
      // the view found is not a TextView.
      TextView timeClockPin = ViewBindings.findChildViewById(rootView, id);
      if (timeClockPin == null) {
        break missingId;
      }

      id = R.id.time_clock_pin_label;
      // This lookup runs only when time_clock_pin was found, so a layout missing both IDs reports
      // time_clock_pin.
      TextView timeClockPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeClockPinLabel == null) {
        break missingId;
      }

      // The cast of the root happens only after both lookups succeed. A root of another type
      // throws a ClassCastException here.
      return new ItemTimeClockPinBinding((LinearLayout) rootView, timeClockPin, timeClockPinLabel);
    }
    // getResourceName returns the package-qualified name, so the message ends with, for example,
    // id/time_clock_pin_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
