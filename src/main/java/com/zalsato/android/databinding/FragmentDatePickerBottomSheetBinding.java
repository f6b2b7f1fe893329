/*
 * Gives typed access to the fragment_date_picker_bottom_sheet layout. It is a ConstraintLayout
 * holding separate day, month and year wheel pickers, clear and done buttons, a title, a handle
 * image and two guidelines. Construction goes through inflate, which inflates the layout and hands
 * its root to bind, or through bind on a tree inflated elsewhere. bind checks the nine child IDs
 * one by one in alphabetical field-name order and stops at the first that is absent, reporting it
 * by resource name. Guidelines are required here just like visible views, so removing one from the
 * layout makes bind throw.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.WheelDayPicker;
import com.zalsato.android.views.components.WheelMonthPicker;
import com.zalsato.android.views.components.WheelYearPicker;

public final class FragmentDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final WheelDayPicker dayWheelPicker;

  @NonNull
  public final Button doneButton;

  /**
   * A Guideline draws nothing; it is held here because bind requires it to be present.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView handleView;

  @NonNull
  public final WheelMonthPicker monthWheelPicker;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WheelYearPicker yearWheelPicker;

  /**
   * Private, so instances exist only through bind, which has already checked that every argument
   * was found.
   */
  private FragmentDatePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButton, @NonNull WheelDayPicker dayWheelPicker,
      @NonNull Button doneButton, @NonNull Guideline endGuideline, @NonNull ImageView handleView,
      @NonNull WheelMonthPicker monthWheelPicker, @NonNull Guideline startGuideline,
      @NonNull TextView titleTextView, @NonNull WheelYearPicker yearWheelPicker) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.dayWheelPicker = dayWheelPicker;
    this.doneButton = doneButton;
    this.endGuideline = endGuideline;
    this.handleView = handleView;
    this.monthWheelPicker = monthWheelPicker;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
    this.yearWheelPicker = yearWheelPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to that parent without adding it.
    View root = inflater.inflate(R.layout.fragment_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field-name order, so when several views are missing, only the first in that
    // order is reported. For example, with both title_text_view and year_wheel_picker absent, the
    // error names title_text_view.
    missingId: {
      id = R.id.clear_button;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.day_wheel_picker;
      WheelDayPicker dayWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayWheelPicker == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      // Guidelines go through the same required check as the other children.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.handle_view;
      ImageView handleView = ViewBindings.findChildViewById(rootView, id);
      if (handleView == null) {
        break missingId;
      }

      id = R.id.month_wheel_picker;
      WheelMonthPicker monthWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthWheelPicker == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.year_wheel_picker;
      WheelYearPicker yearWheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearWheelPicker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. It is not looked up by ID, only cast.
      return new FragmentDatePickerBottomSheetBinding((ConstraintLayout) rootView, clearButton,
          dayWheelPicker, doneButton, endGuideline, handleView, monthWheelPicker, startGuideline,
          titleTextView, yearWheelPicker);
    }
    // This is the shared error path for all nine checks. getResourceName turns the stored int ID
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
