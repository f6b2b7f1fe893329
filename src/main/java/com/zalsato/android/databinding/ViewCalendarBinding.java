/*
 * Gives typed access to a calendar widget: a container, a handle icon, a MaterialCalendarView, a
 * month label and next and previous buttons. inflate places the layout's views under the caller's
 * parent and binds that parent, so getRoot returns the caller's own ViewGroup rather than a new
 * view. bind resolves the six ids one by one, and the first failure ends binding with an
 * exception.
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

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout calendarContainerLayout;

  @NonNull
  public final ImageView calendarHandleIcon;

  @NonNull
  public final MaterialCalendarView calendarInnerMaterialCalendarView;

  @NonNull
  public final TextView calendarMonthNameView;

  @NonNull
  public final ImageButton calendarNextButton;

  @NonNull
  public final ImageButton calendarPreviousButton;

  private ViewCalendarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout calendarContainerLayout, @NonNull ImageView calendarHandleIcon,
      @NonNull MaterialCalendarView calendarInnerMaterialCalendarView,
      @NonNull TextView calendarMonthNameView, @NonNull ImageButton calendarNextButton,
      @NonNull ImageButton calendarPreviousButton) {
    this.rootView = rootView;
    this.calendarContainerLayout = calendarContainerLayout;
    this.calendarHandleIcon = calendarHandleIcon;
    this.calendarInnerMaterialCalendarView = calendarInnerMaterialCalendarView;
    this.calendarMonthNameView = calendarMonthNameView;
    this.calendarNextButton = calendarNextButton;
    this.calendarPreviousButton = calendarPreviousButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the inflated views have nowhere else to go and the
    // parent becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the new views to parent.
    // The returned view is ignored because bind is given parent directly.
    inflater.inflate(R.layout.view_calendar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // For example, if calendar_month_name_view is absent, the container, handle and calendar view
    // are found first, and then the break leaves id at the month-name id. The exception names that
    // id, and the two buttons are never looked up.
    missingId: {
      id = R.id.calendar_container_layout;
      ConstraintLayout calendarContainerLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_handle_icon;
      ImageView calendarHandleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarHandleIcon == null) {
        break missingId;
      }

      id = R.id.calendar_inner_material_calendar_view;
      // If a view with this id exists but is not a MaterialCalendarView, the cast throws
      // ClassCastException instead of the missing-view exception.
      MaterialCalendarView calendarInnerMaterialCalendarView =
          (MaterialCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarInnerMaterialCalendarView == null) {
        break missingId;
      }

      id = R.id.calendar_month_name_view;
      TextView calendarMonthNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthNameView == null) {
        break missingId;
      }

      id = R.id.calendar_next_button;
      ImageButton calendarNextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (calendarNextButton == null) {
        break missingId;
      }

      id = R.id.calendar_previous_button;
      ImageButton calendarPreviousButton =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (calendarPreviousButton == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The root stored here is the view passed
      // in, which after inflate is the caller's parent.
      return new ViewCalendarBinding((View) rootView, calendarContainerLayout, calendarHandleIcon,
          calendarInnerMaterialCalendarView, calendarMonthNameView, calendarNextButton,
          calendarPreviousButton);
    }
    // The message uses getResourceName, so it shows the package, type and entry name rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
