/*
 * Holds direct references to the views of the leave request form layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates
 * R.layout.fragment_show_leave_request_form and passes the root to bind, or they call bind on a
 * view they already have. bind looks up fourteen child views by id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Only when every
 * lookup succeeds is the private constructor called. The root must be a LinearLayout, since it is
 * cast to one and also exposed as mainLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.requests.leave.show.LeaveRequestSummaryView;
import com.zalsato.android.views.components.RemovableResourceItem;
import com.zalsato.android.views.design_system.AddElementButton;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.calendar.FullCalendarView;

public final class FragmentShowLeaveRequestFormBinding implements ViewBinding {
  /**
   * The inflated root view that getRoot returns; it is the same object as mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddElementButton addResourceButton;

  @NonNull
  public final FrameLayout calendarContainerLayout;

  @NonNull
  public final TextView calendarLegendView;

  @NonNull
  public final FullCalendarView calendarView;

  @NonNull
  public final TextInput dayRatioInputText;

  @NonNull
  public final AlertView existingTimeOffsDetectedAlert;

  @NonNull
  public final LeaveRequestSummaryView leaveRequestSummaryView;

  @NonNull
  public final AlertView leaveSpanOnOtherMonthsAlert;

  @NonNull
  public final TextInput leaveTypeTextInput;

  @NonNull
  public final TextInput leaveValueTextInput;

  @NonNull
  public final TextInput locationTextInput;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextInput positionTextInput;

  @NonNull
  public final RemovableResourceItem removableResourceItem;

  @NonNull
  public final LinearLayout resourcesContainer;

  /**
   * Private, so an instance exists only through bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private FragmentShowLeaveRequestFormBinding(@NonNull LinearLayout rootView,
      @NonNull AddElementButton addResourceButton, @NonNull FrameLayout calendarContainerLayout,
      @NonNull TextView calendarLegendView, @NonNull FullCalendarView calendarView,
      @NonNull TextInput dayRatioInputText, @NonNull AlertView existingTimeOffsDetectedAlert,
      @NonNull LeaveRequestSummaryView leaveRequestSummaryView,
      @NonNull AlertView leaveSpanOnOtherMonthsAlert, @NonNull TextInput leaveTypeTextInput,
      @NonNull TextInput leaveValueTextInput, @NonNull TextInput locationTextInput,
      @NonNull LinearLayout mainLayout, @NonNull TextInput positionTextInput,
      @NonNull RemovableResourceItem removableResourceItem,
      @NonNull LinearLayout resourcesContainer) {
    this.rootView = rootView;
    this.addResourceButton = addResourceButton;
    this.calendarContainerLayout = calendarContainerLayout;
    this.calendarLegendView = calendarLegendView;
    this.calendarView = calendarView;
    this.dayRatioInputText = dayRatioInputText;
    this.existingTimeOffsDetectedAlert = existingTimeOffsDetectedAlert;
    this.leaveRequestSummaryView = leaveRequestSummaryView;
    this.leaveSpanOnOtherMonthsAlert = leaveSpanOnOtherMonthsAlert;
    this.leaveTypeTextInput = leaveTypeTextInput;
    this.leaveValueTextInput = leaveValueTextInput;
    this.locationTextInput = locationTextInput;
    this.mainLayout = mainLayout;
    this.positionTextInput = positionTextInput;
    this.removableResourceItem = removableResourceItem;
    this.resourcesContainer = resourcesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root is left standalone for the caller
   * to place.
   */
  @NonNull
  public static FragmentShowLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentShowLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is always false here. With attaching on, the inflater would return the parent instead of the
    // layout root, so attaching is done by hand below and bind always receives the root.
    View root = inflater.inflate(R.layout.fragment_show_leave_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id and then searches beneath rootView; a null
   * result breaks out of the labelled block with id still naming the missing view. For example, if
   * calendar_view is absent, the three earlier views are found, id holds R.id.calendar_view at the
   * break, and the error names that id rather than a later one.
   */
  @NonNull
  public static FragmentShowLeaveRequestFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_resource_button;
      AddElementButton addResourceButton = ViewBindings.findChildViewById(rootView, id);
      if (addResourceButton == null) {
        break missingId;
      }

      id = R.id.calendar_container_layout;
      FrameLayout calendarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerLayout == null) {
        break missingId;
      }

      id = R.id.calendar_legend_view;
      TextView calendarLegendView = ViewBindings.findChildViewById(rootView, id);
      if (calendarLegendView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      FullCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day_ratio_input_text;
      TextInput dayRatioInputText = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioInputText == null) {
        break missingId;
      }

      id = R.id.existing_time_offs_detected_alert;
      AlertView existingTimeOffsDetectedAlert = ViewBindings.findChildViewById(rootView, id);
      if (existingTimeOffsDetectedAlert == null) {
        break missingId;
      }

      id = R.id.leave_request_summary_view;
      LeaveRequestSummaryView leaveRequestSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (leaveRequestSummaryView == null) {
        break missingId;
      }

      id = R.id.leave_span_on_other_months_alert;
      AlertView leaveSpanOnOtherMonthsAlert = ViewBindings.findChildViewById(rootView, id);
      if (leaveSpanOnOtherMonthsAlert == null) {
        break missingId;
      }

      id = R.id.leave_type_text_input;
      TextInput leaveTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextInput == null) {
        break missingId;
      }

      id = R.id.leave_value_text_input;
      TextInput leaveValueTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leaveValueTextInput == null) {
        break missingId;
      }

      id = R.id.location_text_input;
      TextInput locationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (locationTextInput == null) {
        break missingId;
      }

      // mainLayout is the root itself, so no lookup is needed; this cast, like the one in the
      // return, throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.position_text_input;
      TextInput positionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (positionTextInput == null) {
        break missingId;
      }

      id = R.id.removable_resource_item;
      RemovableResourceItem removableResourceItem = ViewBindings.findChildViewById(rootView, id);
      if (removableResourceItem == null) {
        break missingId;
      }

      id = R.id.resources_container;
      LinearLayout resourcesContainer = ViewBindings.findChildViewById(rootView, id);
      if (resourcesContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new FragmentShowLeaveRequestFormBinding((LinearLayout) rootView, addResourceButton,
          calendarContainerLayout, calendarLegendView, calendarView, dayRatioInputText,
          existingTimeOffsDetectedAlert, leaveRequestSummaryView, leaveSpanOnOtherMonthsAlert,
          leaveTypeTextInput, leaveValueTextInput, locationTextInput, mainLayout,
          positionTextInput, removableResourceItem, resourcesContainer);
    }
    // Reached only after a break; getResourceName turns the stored numeric id into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
