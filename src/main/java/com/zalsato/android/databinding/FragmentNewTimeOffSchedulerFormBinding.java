/*
 * Binds the time-off form layout, whose root is a ScrollingBottomSheet, to 27 public view
 * references. These cover member details, date and leave inputs, multiple-day controls, constraint
 * and resource lists, a summary, a week status pill and a save-or-publish button. Both inflate
 * methods create the layout and pass its root to bind. bind performs 26 child searches in
 * field-name order and takes scrollingBottomSheet by casting the root. It constructs the binding
 * only when every search succeeds; otherwise it throws naming the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.DayConstraintsOverlappingTimeOffsAlertView;
import com.zalsato.android.views.components.LeaveValueSettingsView;
import com.zalsato.android.views.components.RemovableResourceItem;
import com.zalsato.android.views.components.TimeOffSummaryView;
import com.zalsato.android.views.components.WeekTotalStatusPill;
import com.zalsato.android.views.design_system.AddElementButton;
import com.zalsato.android.views.design_system.DropdownButton;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;

/**
 * Holds typed references to the views of fragment_new_time_off_scheduler_form.
 */
public final class FragmentNewTimeOffSchedulerFormBinding implements ViewBinding {
  /**
   * Also exposed as scrollingBottomSheet; getRoot returns it typed as ScrollingBottomSheet so
   * callers reach its methods without a cast.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final AddElementButton addResourceButton;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ProgressBar constraintsProgressBar;

  @NonNull
  public final DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert;

  @NonNull
  public final TextInput endDateTextInput;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final TextInput leaveTypeTextInput;

  @NonNull
  public final LeaveValueSettingsView leaveValueSettingsView;

  @NonNull
  public final TextInput locationTextInput;

  @NonNull
  public final LinearLayout memberContainerLayout;

  /**
   * findChildViewById also finds views whose visibility is GONE, so this and the other
   * multiple-days views pass bind whatever visibility the layout gives them.
   */
  @NonNull
  public final LinearLayout multipleDaysAccountedHoursContainerLayout;

  @NonNull
  public final CheckBox multipleDaysCheckBox;

  @NonNull
  public final LinearLayout multipleDaysConstraintsContainerLayout;

  @NonNull
  public final TextInput multipleDaysLeaveValueTextInput;

  @NonNull
  public final TextInput noteTextInput;

  @NonNull
  public final TextInput positionTextInput;

  @NonNull
  public final FrameLayout progressBarContainerLayout;

  @NonNull
  public final RemovableResourceItem removableResourceItem;

  @NonNull
  public final LinearLayout resourcesContainer;

  @NonNull
  public final DropdownButton saveOrPublishButton;

  /**
   * Same object as rootView, filled by the cast in bind.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final TextInput startDateTextInput;

  @NonNull
  public final RecyclerView timeOffConstraintsRecyclerView;

  @NonNull
  public final TimeOffSummaryView timeOffSummaryView;

  @NonNull
  public final WeekTotalStatusPill weekTotalStatus;

  /**
   * Called only from bind. There are 28 positional parameters, seven of them TextInput and five
   * LinearLayout, so a reordering that keeps types aligned compiles and binds the wrong views
   * without any error. The parameter list, the assignments below and the argument list in bind
   * must change together.
   */
  private FragmentNewTimeOffSchedulerFormBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull AddElementButton addResourceButton, @NonNull ImageView avatarImageView,
      @NonNull ProgressBar constraintsProgressBar,
      @NonNull DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert,
      @NonNull TextInput endDateTextInput, @NonNull TextView expandedToolbarTitleView,
      @NonNull LinearLayout formContainerLayout, @NonNull TextView fullNameView,
      @NonNull TextInput leaveTypeTextInput, @NonNull LeaveValueSettingsView leaveValueSettingsView,
      @NonNull TextInput locationTextInput, @NonNull LinearLayout memberContainerLayout,
      @NonNull LinearLayout multipleDaysAccountedHoursContainerLayout,
      @NonNull CheckBox multipleDaysCheckBox,
      @NonNull LinearLayout multipleDaysConstraintsContainerLayout,
      @NonNull TextInput multipleDaysLeaveValueTextInput, @NonNull TextInput noteTextInput,
      @NonNull TextInput positionTextInput, @NonNull FrameLayout progressBarContainerLayout,
      @NonNull RemovableResourceItem removableResourceItem,
      @NonNull LinearLayout resourcesContainer, @NonNull DropdownButton saveOrPublishButton,
      @NonNull ScrollingBottomSheet scrollingBottomSheet, @NonNull TextInput startDateTextInput,
      @NonNull RecyclerView timeOffConstraintsRecyclerView,
      @NonNull TimeOffSummaryView timeOffSummaryView,
      @NonNull WeekTotalStatusPill weekTotalStatus) {
    this.rootView = rootView;
    this.addResourceButton = addResourceButton;
    this.avatarImageView = avatarImageView;
    this.constraintsProgressBar = constraintsProgressBar;
    this.dayConstraintsOverlappingTimeOffsAlert = dayConstraintsOverlappingTimeOffsAlert;
    this.endDateTextInput = endDateTextInput;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.formContainerLayout = formContainerLayout;
    this.fullNameView = fullNameView;
    this.leaveTypeTextInput = leaveTypeTextInput;
    this.leaveValueSettingsView = leaveValueSettingsView;
    this.locationTextInput = locationTextInput;
    this.memberContainerLayout = memberContainerLayout;
    this.multipleDaysAccountedHoursContainerLayout = multipleDaysAccountedHoursContainerLayout;
    this.multipleDaysCheckBox = multipleDaysCheckBox;
    this.multipleDaysConstraintsContainerLayout = multipleDaysConstraintsContainerLayout;
    this.multipleDaysLeaveValueTextInput = multipleDaysLeaveValueTextInput;
    this.noteTextInput = noteTextInput;
    this.positionTextInput = positionTextInput;
    this.progressBarContainerLayout = progressBarContainerLayout;
    this.removableResourceItem = removableResourceItem;
    this.resourcesContainer = resourcesContainer;
    this.saveOrPublishButton = saveOrPublishButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.startDateTextInput = startDateTextInput;
    this.timeOffConstraintsRecyclerView = timeOffConstraintsRecyclerView;
    this.timeOffSummaryView = timeOffSummaryView;
    this.weekTotalStatus = weekTotalStatus;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTimeOffSchedulerFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and its layout_ attributes get no LayoutParams
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTimeOffSchedulerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the ScrollingBottomSheet root itself,
    // which bind casts. Attachment to parent happens afterwards only if requested, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_new_time_off_scheduler_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTimeOffSchedulerFormBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first null, or by return after the last check.
    // Because id is reassigned before every search, after a break it holds the id of the failing
    // search. For example, if day_constraints_overlapping_time_offs_alert is absent, the fourth
    // search breaks and the message names that id, while end_date_text_input and everything after
    // it go unsearched.
    missingId: {
      id = R.id.add_resource_button;
      // findChildViewById infers its return type from the variable, so a view of a different class
      // under this id surfaces as ClassCastException rather than the missing-id error.
      AddElementButton addResourceButton = ViewBindings.findChildViewById(rootView, id);
      if (addResourceButton == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.constraints_progress_bar;
      ProgressBar constraintsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintsProgressBar == null) {
        break missingId;
      }

      id = R.id.day_constraints_overlapping_time_offs_alert;
      DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert = ViewBindings.findChildViewById(rootView, id);
      if (dayConstraintsOverlappingTimeOffsAlert == null) {
        break missingId;
      }

      id = R.id.end_date_text_input;
      TextInput endDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextInput == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      // Unlike the root, this container lies below the root, so it is searched by id rather than
      // taken by cast.
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.full_name_view;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.leave_type_text_input;
      TextInput leaveTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextInput == null) {
        break missingId;
      }

      id = R.id.leave_value_settings_view;
      LeaveValueSettingsView leaveValueSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (leaveValueSettingsView == null) {
        break missingId;
      }

      id = R.id.location_text_input;
      TextInput locationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (locationTextInput == null) {
        break missingId;
      }

      id = R.id.member_container_layout;
      LinearLayout memberContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberContainerLayout == null) {
        break missingId;
      }

      id = R.id.multiple_days_accounted_hours_container_layout;
      LinearLayout multipleDaysAccountedHoursContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysAccountedHoursContainerLayout == null) {
        break missingId;
      }

      id = R.id.multiple_days_check_box;
      // bind sets no listener or checked state on the CheckBox; it only stores the reference.
      CheckBox multipleDaysCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysCheckBox == null) {
        break missingId;
      }

      id = R.id.multiple_days_constraints_container_layout;
      LinearLayout multipleDaysConstraintsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysConstraintsContainerLayout == null) {
        break missingId;
      }

      id = R.id.multiple_days_leave_value_text_input;
      TextInput multipleDaysLeaveValueTextInput = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysLeaveValueTextInput == null) {
        break missingId;
      }

      id = R.id.note_text_input;
      // R.id.note_text_input is also searched by BottomSheetFragmentEditNoteBinding, but each
      // search stays within its own root, so neither binding can resolve the other's view.
      TextInput noteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInput == null) {
        break missingId;
      }

      id = R.id.position_text_input;
      TextInput positionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (positionTextInput == null) {
        break missingId;
      }

      id = R.id.progress_bar_container_layout;
      FrameLayout progressBarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerLayout == null) {
        break missingId;
      }

      id = R.id.removable_resource_item;
      // A single removableResourceItem is bound directly, apart from resourcesContainer; any
      // further items inside that container have no reference in this binding.
      RemovableResourceItem removableResourceItem = ViewBindings.findChildViewById(rootView, id);
      if (removableResourceItem == null) {
        break missingId;
      }

      id = R.id.resources_container;
      LinearLayout resourcesContainer = ViewBindings.findChildViewById(rootView, id);
      if (resourcesContainer == null) {
        break missingId;
      }

      id = R.id.save_or_publish_button;
      DropdownButton saveOrPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrPublishButton == null) {
        break missingId;
      }

      // Placed between save_or_publish_button and start_date_text_input to keep field-name order.
      // It sets no id, so a failure right after it still reports the next id searched, never the
      // root.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.start_date_text_input;
      TextInput startDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextInput == null) {
        break missingId;
      }

      id = R.id.time_off_constraints_recycler_view;
      RecyclerView timeOffConstraintsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeOffConstraintsRecyclerView == null) {
        break missingId;
      }

      id = R.id.time_off_summary_view;
      TimeOffSummaryView timeOffSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (timeOffSummaryView == null) {
        break missingId;
      }

      id = R.id.week_total_status;
      // Last check; past it every reference is non-null.
      WeekTotalStatusPill weekTotalStatus = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalStatus == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollingBottomSheet, so both fields point at
      // one view; the remaining arguments must match the constructor's parameter order exactly.
      return new FragmentNewTimeOffSchedulerFormBinding((ScrollingBottomSheet) rootView,
          addResourceButton, avatarImageView, constraintsProgressBar,
          dayConstraintsOverlappingTimeOffsAlert, endDateTextInput, expandedToolbarTitleView,
          formContainerLayout, fullNameView, leaveTypeTextInput, leaveValueSettingsView,
          locationTextInput, memberContainerLayout, multipleDaysAccountedHoursContainerLayout,
          multipleDaysCheckBox, multipleDaysConstraintsContainerLayout,
          multipleDaysLeaveValueTextInput, noteTextInput, positionTextInput,
          progressBarContainerLayout, removableResourceItem, resourcesContainer,
          saveOrPublishButton, scrollingBottomSheet, startDateTextInput,
          timeOffConstraintsRecyclerView, timeOffSummaryView, weekTotalStatus);
    }
    // For example, a layout without week_total_status passes 25 searches and breaks on the 26th
    // with id set to R.id.week_total_status, whose resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
