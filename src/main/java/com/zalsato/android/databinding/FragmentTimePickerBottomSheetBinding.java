/*
 * Holds typed references to the views of the time-picker bottom-sheet layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_time_picker_bottom_sheet and
 * passes it to bind. bind looks up each required child by id, the two Guidelines included, and
 * returns a binding only when all are found; otherwise it throws with the name of the first
 * missing id. Hours and minutes each come as a WheelPicker and an EditText, both exposed here, and
 * this class does not link them. The root is exposed twice, through getRoot and through
 * timePickersContainerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.aigestudio.wheelpicker.WheelPicker;

public final class FragmentTimePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amTextView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout colonLayoutContainer;

  @NonNull
  public final Button doneButton;

  /**
   * Guidelines are looked up and held like the other views, so a layout without end_guideline or
   * start_guideline also fails bind.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView handleView;

  @NonNull
  public final EditText hoursEditText;

  @NonNull
  public final WheelPicker hoursWheelPicker;

  @NonNull
  public final ImageView keyboardInputButton;

  @NonNull
  public final EditText minutesEditText;

  @NonNull
  public final WheelPicker minutesWheelPicker;

  @NonNull
  public final TextView pmTextView;

  @NonNull
  public final CoordinatorLayout snackbarContainerLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout timePickersContainerLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind constructs it, after each argument was found non-null.
   */
  private FragmentTimePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amTextView, @NonNull Button clearButton,
      @NonNull LinearLayout colonLayoutContainer, @NonNull Button doneButton,
      @NonNull Guideline endGuideline, @NonNull ImageView handleView,
      @NonNull EditText hoursEditText, @NonNull WheelPicker hoursWheelPicker,
      @NonNull ImageView keyboardInputButton, @NonNull EditText minutesEditText,
      @NonNull WheelPicker minutesWheelPicker, @NonNull TextView pmTextView,
      @NonNull CoordinatorLayout snackbarContainerLayout, @NonNull Guideline startGuideline,
      @NonNull ConstraintLayout timePickersContainerLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amTextView = amTextView;
    this.clearButton = clearButton;
    this.colonLayoutContainer = colonLayoutContainer;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.handleView = handleView;
    this.hoursEditText = hoursEditText;
    this.hoursWheelPicker = hoursWheelPicker;
    this.keyboardInputButton = keyboardInputButton;
    this.minutesEditText = minutesEditText;
    this.minutesWheelPicker = minutesWheelPicker;
    this.pmTextView = pmTextView;
    this.snackbarContainerLayout = snackbarContainerLayout;
    this.startGuideline = startGuideline;
    this.timePickersContainerLayout = timePickersContainerLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the new ConstraintLayout rather than parent; parent only
    // supplies layout params here, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.fragment_time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view's
    // id in check order: if hours_edit_text and minutes_edit_text are both absent, only
    // hours_edit_text is reported.
    missingId: {
      id = R.id.am_text_view;
      TextView amTextView = ViewBindings.findChildViewById(rootView, id);
      if (amTextView == null) {
        break missingId;
      }

      // The id is clearButton exactly as spelled, not in snake_case like the others, so the layout
      // must declare this exact name.
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.colon_layout_container;
      LinearLayout colonLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (colonLayoutContainer == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.handle_view;
      ImageView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.hours_edit_text;
      EditText hoursEditText = ViewBindings.findChildViewById(rootView, id);
      if (hoursEditText == null) {
        break missingId;
      }

      id = R.id.hours_wheel_picker;
      WheelPicker hoursWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursWheelPicker == null) {
        break missingId;
      }

      id = R.id.keyboard_input_button;
      ImageView keyboardInputButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardInputButton == null) {
        break missingId;
      }

      id = R.id.minutes_edit_text;
      EditText minutesEditText = ViewBindings.findChildViewById(rootView, id);
      if (minutesEditText == null) {
        break missingId;
      }

      id = R.id.minutes_wheel_picker;
      WheelPicker minutesWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesWheelPicker == null) {
        break missingId;
      }

      id = R.id.pm_text_view;
      TextView pmTextView = ViewBindings.findChildViewById(rootView, id);
      if (pmTextView == null) {
        break missingId;
      }

      id = R.id.snackbar_container_layout;
      CoordinatorLayout snackbarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainerLayout == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root doubles as timePickersContainerLayout and is cast, since findChildViewById does
      // not match rootView itself; a root of another type throws ClassCastException here.
      ConstraintLayout timePickersContainerLayout = (ConstraintLayout) rootView;

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed both as rootView and as
      // timePickersContainerLayout.
      return new FragmentTimePickerBottomSheetBinding((ConstraintLayout) rootView, amTextView,
          clearButton, colonLayoutContainer, doneButton, endGuideline, handleView, hoursEditText,
          hoursWheelPicker, keyboardInputButton, minutesEditText, minutesWheelPicker, pmTextView,
          snackbarContainerLayout, startGuideline, timePickersContainerLayout, titleTextView);
    }
    // Converts the saved id to its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a binding from ever existing with a null field, so a layout lacking any
    // of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
