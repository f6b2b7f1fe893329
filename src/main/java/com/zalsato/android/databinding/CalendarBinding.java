/*
 * Gives typed access to the six views of the calendar layout: a container layout, a handle icon, a
 * MaterialCalendarView, a month label, and previous and next buttons. inflate adds the layout's
 * views directly into a required parent and then binds that parent, so the caller's container
 * becomes the root. bind finds each child by ID in a fixed order and throws with the resource name
 * of the first one absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarBinding implements ViewBinding {
  /**
   * A plain View: it is the parent passed to inflate or the view passed to bind, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout calendarContainerLayout;

  @NonNull
  public final ImageView calendarHandleIcon;

  @NonNull
  public final MaterialCalendarView innerMaterialCalendarView;

  @NonNull
  public final TextView monthNameView;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton previousButton;

  private CalendarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout calendarContainerLayout,
      @NonNull ImageView calendarHandleIcon,
      @NonNull MaterialCalendarView innerMaterialCalendarView, @NonNull TextView monthNameView,
      @NonNull ImageButton nextButton, @NonNull ImageButton previousButton) {
    this.rootView = rootView;
    this.calendarContainerLayout = calendarContainerLayout;
    this.calendarHandleIcon = calendarHandleIcon;
    this.innerMaterialCalendarView = innerMaterialCalendarView;
    this.monthNameView = monthNameView;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate of other bindings, there is no detached form; the views are
   * always added to parent.
   */
  @NonNull
  public static CalendarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind must search from parent to reach the
    // new children.
    inflater.inflate(R.layout.calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, handle, calendar, month name, next, previous; id holds the current
    // ID, so a break reports exactly the one missing.
    missingId: {
      id = R.id.calendar_container_layout;
      ConstraintLayout calendarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_handle_icon;
      ImageView calendarHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarHandleIcon == null) {
        break missingId;
      }

      id = R.id.inner_material_calendar_view;
      MaterialCalendarView innerMaterialCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (innerMaterialCalendarView == null) {
        break missingId;
      }

      id = R.id.month_name_view;
      TextView monthNameView = ViewBindings.findChildViewById(rootView, id);
      if (monthNameView == null) {
        break missingId;
      }

      id = R.id.next_button;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      return new CalendarBinding(rootView, calendarContainerLayout, calendarHandleIcon,
          innerMaterialCalendarView, monthNameView, nextButton, previousButton);
    }
    // For example, if next_button is absent, the first four views are already found,
    // previous_button is never searched, and the message names next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
