/*
 * Binds the views of a month calendar layout: the CalendarGridView, a header LinearLayout, the
 * month name text, next and previous ImageButtons, and a LinearLayout that serves as the picker
 * trigger. inflate adds the layout into the parent it is given and binds that parent, so the
 * binding's root is the caller's own container. bind checks the six ids one after another and
 * stops at the first absent one, reporting its resource name in a NullPointerException; the
 * constructor only stores the views found.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.calendar.CalendarGridView;

public final class ViewFullCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CalendarGridView calendarGridView;

  @NonNull
  public final LinearLayout calendarHeaderContainerLayout;

  @NonNull
  public final TextView calendarMonthNameView;

  @NonNull
  public final ImageButton calendarNextButton;

  @NonNull
  public final ImageButton calendarPreviousButton;

  /**
   * Declared as a LinearLayout even though it is named as a button; whatever view the layout gives
   * this id must be a LinearLayout or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout calendarShowPickerButton;

  private ViewFullCalendarBinding(@NonNull View rootView,
      @NonNull CalendarGridView calendarGridView,
      @NonNull LinearLayout calendarHeaderContainerLayout, @NonNull TextView calendarMonthNameView,
      @NonNull ImageButton calendarNextButton, @NonNull ImageButton calendarPreviousButton,
      @NonNull LinearLayout calendarShowPickerButton) {
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
    this.calendarHeaderContainerLayout = calendarHeaderContainerLayout;
    this.calendarMonthNameView = calendarMonthNameView;
    this.calendarNextButton = calendarNextButton;
    this.calendarPreviousButton = calendarPreviousButton;
    this.calendarShowPickerButton = calendarShowPickerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as the root, the two-argument inflate attaches the layout to it;
    // binding parent afterwards is what lets the lookups reach the new children.
    inflater.inflate(R.layout.view_full_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFullCalendarBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path after it can still read the last id
    // tried. Example: if the grid and header are found but calendar_month_name_view is not, id
    // holds that id when the break happens and the message names it.
    int id;
    missingId: {
      id = R.id.calendar_grid_view;
      CalendarGridView calendarGridView = ViewBindings.findChildViewById(rootView, id);
      if (calendarGridView == null) {
        break missingId;
      }

      id = R.id.calendar_header_container_layout;
      LinearLayout calendarHeaderContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderContainerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_month_name_view;
      TextView calendarMonthNameView = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthNameView == null) {
        break missingId;
      }

      id = R.id.calendar_next_button;
      ImageButton calendarNextButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendar_previous_button;
      ImageButton calendarPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPreviousButton == null) {
        break missingId;
      }

      id = R.id.calendar_show_picker_button;
      LinearLayout calendarShowPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarShowPickerButton == null) {
        break missingId;
      }

      return new ViewFullCalendarBinding(rootView, calendarGridView, calendarHeaderContainerLayout,
          calendarMonthNameView, calendarNextButton, calendarPreviousButton,
          calendarShowPickerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
