/*
 * Binds the leave request form layout to typed view references. inflate loads the layout and
 * passes its root to bind, which finds 48 child views by ID, casts the root to
 * ScrollingBottomSheet and hands everything to the private constructor. The result holds a final
 * reference to each view, so callers read fields instead of repeating lookups. The lookups run in
 * a fixed order and stop at the first ID that is not found. That ID is reported by resource name
 * in a NullPointerException, so a partly filled binding is never returned. The root and the
 * scrollingBottomSheet field refer to the same object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zalsato.android.views.components.NoteView;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.components.RemovableResourceItem;
import com.zalsato.android.views.components.RequestStatusPill;
import com.zalsato.android.views.components.TimeOffSummaryView;
import com.zalsato.android.views.design_system.AddElementButton;
import com.zalsato.android.views.design_system.DropdownButton;
import com.zalsato.android.views.design_system.LabeledTextView;
import com.zalsato.android.views.design_system.RowButton;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetContent;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;
import com.google.android.material.button.MaterialButton;

/**
 * Holds nothing but view references taken from one inflated layout tree. An instance is tied to
 * that tree: after the layout is inflated again, a fresh binding must be made through bind or
 * inflate, because these fields keep pointing at the old views.
 */
public final class FragmentNewEditLeaveRequestFormBinding implements ViewBinding {
  /**
   * The root of the bound layout, returned by getRoot. bind fills it from the same cast that fills
   * scrollingBottomSheet, so both always refer to one view.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  /**
   * Every public field is final and set once in the constructor. It is never null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final RowButton activityLogRowButton;

  @NonNull
  public final AddElementButton addResourceButton;

  @NonNull
  public final LinearLayout alertsContainerLayout;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RowButton commentsRowButton;

  /**
   * Not the same view as progressBar further down; each has its own ID, so showing or hiding one
   * leaves the other unchanged.
   */
  @NonNull
  public final ProgressBar constraintsProgressBar;

  @NonNull
  public final DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextInput endDateTextInput;

  @NonNull
  public final LabeledTextView endDateTextView;

  @NonNull
  public final LinearLayout extraOptionsContainerLayout;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final TextView fullNameView;

  @NonNull
  public final LinearLayout headerContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout headerShimmerLayout;

  @NonNull
  public final TextView indexTextView;

  @NonNull
  public final LinearLayout infoContainerLayout;

  @NonNull
  public final NoteView justificationNoteView;

  @NonNull
  public final TextInput justificationTextInput;

  @NonNull
  public final LinearLayout lastRequestsContainerLayout;

  @NonNull
  public final TextInput leaveTypeTextInput;

  @NonNull
  public final LabeledTextView leaveTypeTextView;

  @NonNull
  public final LeaveValueSettingsView leaveValueSettingsView;

  @NonNull
  public final TextInput locationTextInput;

  @NonNull
  public final LabeledTextView locationTextView;

  @NonNull
  public final LinearLayout multipleDaysAccountedHoursContainerLayout;

  @NonNull
  public final CheckBox multipleDaysCheckBox;

  @NonNull
  public final LinearLayout multipleDaysConstraintsContainerLayout;

  @NonNull
  public final TextInput multipleDaysLeaveValueTextInput;

  @NonNull
  public final TextInput positionTextInput;

  @NonNull
  public final LabeledTextView positionTextView;

  /**
   * Separate from constraintsProgressBar, and it has its own FrameLayout container in
   * progressBarContainerLayout. Visibility can be toggled on either the bar or the container.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainerLayout;

  @NonNull
  public final LinearLayout readOnlyJustificationContainerLayout;

  /**
   * One single item view bound by ID, not a list. Extra resource rows, if shown, would live inside
   * resourcesContainer, which is a separate field.
   */
  @NonNull
  public final RemovableResourceItem removableResourceItem;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final LabeledTextView resourceTextView;

  @NonNull
  public final LinearLayout resourcesContainer;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final DropdownButton saveOrApproveButton;

  @NonNull
  public final ScrollingBottomSheetContent scrollableContentContainerLayout;

  /**
   * Not found by ID like the other fields. bind casts the root view into this field, so it is the
   * same instance as the value getRoot returns.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  @NonNull
  public final TextInput startDateTextInput;

  @NonNull
  public final LabeledTextView startDateTextView;

  @NonNull
  public final RecyclerView timeOffConstraintsRecyclerView;

  @NonNull
  public final TimeOffSummaryView timeOffSummaryView;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check. The parameter order must match the argument order in bind's return statement;
   * two parameters of the same type swapped there would still compile but would wire the wrong
   * views.
   */
  private FragmentNewEditLeaveRequestFormBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull RowButton activityLogRowButton, @NonNull AddElementButton addResourceButton,
      @NonNull LinearLayout alertsContainerLayout, @NonNull ImageView avatarImageView,
      @NonNull MaterialButton cancelButton, @NonNull RowButton commentsRowButton,
      @NonNull ProgressBar constraintsProgressBar,
      @NonNull DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert,
      @NonNull Button declineButton, @NonNull MaterialButton editButton,
      @NonNull TextInput endDateTextInput, @NonNull LabeledTextView endDateTextView,
      @NonNull LinearLayout extraOptionsContainerLayout,
      @NonNull LinearLayout formContainerLayout, @NonNull TextView fullNameView,
      @NonNull LinearLayout headerContainerLayout,
      @NonNull PlaceholdersShimmerLayout headerShimmerLayout, @NonNull TextView indexTextView,
      @NonNull LinearLayout infoContainerLayout, @NonNull NoteView justificationNoteView,
      @NonNull TextInput justificationTextInput,
      @NonNull LinearLayout lastRequestsContainerLayout, @NonNull TextInput leaveTypeTextInput,
      @NonNull LabeledTextView leaveTypeTextView,
      @NonNull LeaveValueSettingsView leaveValueSettingsView, @NonNull TextInput locationTextInput,
      @NonNull LabeledTextView locationTextView,
      @NonNull LinearLayout multipleDaysAccountedHoursContainerLayout,
      @NonNull CheckBox multipleDaysCheckBox,
      @NonNull LinearLayout multipleDaysConstraintsContainerLayout,
      @NonNull TextInput multipleDaysLeaveValueTextInput, @NonNull TextInput positionTextInput,
      @NonNull LabeledTextView positionTextView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarContainerLayout,
      @NonNull LinearLayout readOnlyJustificationContainerLayout,
      @NonNull RemovableResourceItem removableResourceItem,
      @NonNull RequestStatusPill requestStatusPill, @NonNull LabeledTextView resourceTextView,
      @NonNull LinearLayout resourcesContainer, @NonNull MaterialButton saveButton,
      @NonNull DropdownButton saveOrApproveButton,
      @NonNull ScrollingBottomSheetContent scrollableContentContainerLayout,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter,
      @NonNull TextInput startDateTextInput, @NonNull LabeledTextView startDateTextView,
      @NonNull RecyclerView timeOffConstraintsRecyclerView,
      @NonNull TimeOffSummaryView timeOffSummaryView) {
    // Plain assignments with no copying or checks; the binding shares the live view objects with
    // the layout tree.
    this.rootView = rootView;
    this.activityLogRowButton = activityLogRowButton;
    this.addResourceButton = addResourceButton;
    this.alertsContainerLayout = alertsContainerLayout;
    this.avatarImageView = avatarImageView;
    this.cancelButton = cancelButton;
    this.commentsRowButton = commentsRowButton;
    this.constraintsProgressBar = constraintsProgressBar;
    this.dayConstraintsOverlappingTimeOffsAlert = dayConstraintsOverlappingTimeOffsAlert;
    this.declineButton = declineButton;
    this.editButton = editButton;
    this.endDateTextInput = endDateTextInput;
    this.endDateTextView = endDateTextView;
    this.extraOptionsContainerLayout = extraOptionsContainerLayout;
    this.formContainerLayout = formContainerLayout;
    this.fullNameView = fullNameView;
    this.headerContainerLayout = headerContainerLayout;
    this.headerShimmerLayout = headerShimmerLayout;
    this.indexTextView = indexTextView;
    this.infoContainerLayout = infoContainerLayout;
    this.justificationNoteView = justificationNoteView;
    this.justificationTextInput = justificationTextInput;
    this.lastRequestsContainerLayout = lastRequestsContainerLayout;
    this.leaveTypeTextInput = leaveTypeTextInput;
    this.leaveTypeTextView = leaveTypeTextView;
    this.leaveValueSettingsView = leaveValueSettingsView;
    this.locationTextInput = locationTextInput;
    this.locationTextView = locationTextView;
    this.multipleDaysAccountedHoursContainerLayout = multipleDaysAccountedHoursContainerLayout;
    this.multipleDaysCheckBox = multipleDaysCheckBox;
    this.multipleDaysConstraintsContainerLayout = multipleDaysConstraintsContainerLayout;
    this.multipleDaysLeaveValueTextInput = multipleDaysLeaveValueTextInput;
    this.positionTextInput = positionTextInput;
    this.positionTextView = positionTextView;
    this.progressBar = progressBar;
    this.progressBarContainerLayout = progressBarContainerLayout;
    this.readOnlyJustificationContainerLayout = readOnlyJustificationContainerLayout;
    this.removableResourceItem = removableResourceItem;
    this.requestStatusPill = requestStatusPill;
    this.resourceTextView = resourceTextView;
    this.resourcesContainer = resourcesContainer;
    this.saveButton = saveButton;
    this.saveOrApproveButton = saveOrApproveButton;
    this.scrollableContentContainerLayout = scrollableContentContainerLayout;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
    this.startDateTextInput = startDateTextInput;
    this.startDateTextView = startDateTextView;
    this.timeOffConstraintsRecyclerView = timeOffConstraintsRecyclerView;
    this.timeOffSummaryView = timeOffSummaryView;
  }

  /**
   * Satisfies the ViewBinding contract with the covariant type ScrollingBottomSheet, so callers
   * can use sheet-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. Without a parent,
   * inflation receives no parent from which to build layout parameters for the root.
   */
  @NonNull
  public static FragmentNewEditLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and binds it in one call. When attachToParent is true, parent must not be
   * null, because the root is added to it with addView before bind runs.
   */
  @NonNull
  public static FragmentNewEditLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. With false,
    // LayoutInflater.inflate returns the layout's own root, while passing true would return the
    // parent instead. The parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_new_edit_leave_request_form, parent, false);
    // Attaching is done here by hand so that root keeps pointing at the inflated layout rather
    // than at the parent. This mirrors what inflating with attach set to true would do.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing view still throws from bind, but in that case
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root view that already exists, for example one inflated elsewhere. It must be a
   * ScrollingBottomSheet whose tree contains every ID listed below. Otherwise the cast throws
   * ClassCastException, or the first missing ID throws NullPointerException.
   */
  @NonNull
  public static FragmentNewEditLeaveRequestFormBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after the block. The
    // only normal exit from the block is the return, so reaching the code after it always means a
    // view was missing.
    missingId: {
      // id is updated before each lookup, so when a break happens it holds exactly the ID that
      // failed. For example, if only cancel_button is absent, the four earlier lookups succeed, id
      // becomes R.id.cancel_button, and the error names that ID.
      id = R.id.activity_log_row_button;
      // ViewBindings.findChildViewById returns null when no matching view exists under rootView.
      // The result is assigned to the declared view type, so a view with this ID but of an
      // unrelated class fails with ClassCastException, not with the missing-view error.
      RowButton activityLogRowButton = ViewBindings.findChildViewById(rootView, id);
      if (activityLogRowButton == null) {
        break missingId;
      }

      id = R.id.add_resource_button;
      AddElementButton addResourceButton = ViewBindings.findChildViewById(rootView, id);
      if (addResourceButton == null) {
        break missingId;
      }

      id = R.id.alerts_container_layout;
      LinearLayout alertsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsContainerLayout == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.comments_row_button;
      RowButton commentsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsRowButton == null) {
        break missingId;
      }

      id = R.id.constraints_progress_bar;
      ProgressBar constraintsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintsProgressBar == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several views are missing.
      // Only the first one, in this alphabetical sequence, appears in the message.
      id = R.id.day_constraints_overlapping_time_offs_alert;
      DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert = ViewBindings.findChildViewById(rootView, id);
      if (dayConstraintsOverlappingTimeOffsAlert == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.end_date_text_input;
      TextInput endDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextInput == null) {
        break missingId;
      }

      id = R.id.end_date_text_view;
      LabeledTextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.extra_options_container_layout;
      LinearLayout extraOptionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraOptionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.full_name_view;
      TextView fullNameView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameView == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      LinearLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_shimmer_layout;
      PlaceholdersShimmerLayout headerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerShimmerLayout == null) {
        break missingId;
      }

      id = R.id.index_text_view;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.info_container_layout;
      LinearLayout infoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerLayout == null) {
        break missingId;
      }

      id = R.id.justification_note_view;
      NoteView justificationNoteView = ViewBindings.findChildViewById(rootView, id);
      if (justificationNoteView == null) {
        break missingId;
      }

      id = R.id.justification_text_input;
      TextInput justificationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (justificationTextInput == null) {
        break missingId;
      }

      id = R.id.last_requests_container_layout;
      LinearLayout lastRequestsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastRequestsContainerLayout == null) {
        break missingId;
      }

      id = R.id.leave_type_text_input;
      TextInput leaveTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextInput == null) {
        break missingId;
      }

      id = R.id.leave_type_text_view;
      LabeledTextView leaveTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextView == null) {
        break missingId;
      }

      // Each lookup is independent of the others. Adding a new view therefore means a new lookup
      // block, a new field, and a new constructor parameter and argument in the same position.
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

      id = R.id.location_text_view;
      LabeledTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.multiple_days_accounted_hours_container_layout;
      LinearLayout multipleDaysAccountedHoursContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysAccountedHoursContainerLayout == null) {
        break missingId;
      }

      id = R.id.multiple_days_check_box;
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

      id = R.id.position_text_input;
      TextInput positionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (positionTextInput == null) {
        break missingId;
      }

      id = R.id.position_text_view;
      LabeledTextView positionTextView = ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container_layout;
      FrameLayout progressBarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerLayout == null) {
        break missingId;
      }

      id = R.id.read_only_justification_container_layout;
      LinearLayout readOnlyJustificationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyJustificationContainerLayout == null) {
        break missingId;
      }

      id = R.id.removable_resource_item;
      RemovableResourceItem removableResourceItem = ViewBindings.findChildViewById(rootView, id);
      if (removableResourceItem == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      id = R.id.resource_text_view;
      LabeledTextView resourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourceTextView == null) {
        break missingId;
      }

      id = R.id.resources_container;
      LinearLayout resourcesContainer = ViewBindings.findChildViewById(rootView, id);
      if (resourcesContainer == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_or_approve_button;
      DropdownButton saveOrApproveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrApproveButton == null) {
        break missingId;
      }

      // Last lookup before the root cast. If this ID is missing, the method throws before the
      // root's type is ever checked.
      id = R.id.scrollable_content_container_layout;
      ScrollingBottomSheetContent scrollableContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContentContainerLayout == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up by ID, because the library helper
      // searches the root's descendants and not the root itself. A root of another type throws
      // ClassCastException at this point.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      // Lookups continue after the cast. A root of the right type that lacks this footer still
      // fails with the missing-view NullPointerException.
      id = R.id.scrolling_bottom_sheet_footer;
      ScrollingBottomSheetFooter scrollingBottomSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooter == null) {
        break missingId;
      }

      id = R.id.start_date_text_input;
      TextInput startDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextInput == null) {
        break missingId;
      }

      id = R.id.start_date_text_view;
      LabeledTextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.time_off_constraints_recycler_view;
      RecyclerView timeOffConstraintsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeOffConstraintsRecyclerView == null) {
        break missingId;
      }

      // Final lookup. Passing this check means all 48 child views were found.
      id = R.id.time_off_summary_view;
      TimeOffSummaryView timeOffSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (timeOffSummaryView == null) {
        break missingId;
      }

      // The root is cast again for the first argument. Because it is the same object as
      // scrollingBottomSheet, the constructor receives one view in two parameter positions.
      return new FragmentNewEditLeaveRequestFormBinding((ScrollingBottomSheet) rootView,
          activityLogRowButton, addResourceButton, alertsContainerLayout, avatarImageView,
          cancelButton, commentsRowButton, constraintsProgressBar,
          dayConstraintsOverlappingTimeOffsAlert, declineButton, editButton, endDateTextInput,
          endDateTextView, extraOptionsContainerLayout, formContainerLayout, fullNameView,
          headerContainerLayout, headerShimmerLayout, indexTextView, infoContainerLayout,
          justificationNoteView, justificationTextInput, lastRequestsContainerLayout,
          leaveTypeTextInput, leaveTypeTextView, leaveValueSettingsView, locationTextInput,
          locationTextView, multipleDaysAccountedHoursContainerLayout, multipleDaysCheckBox,
          multipleDaysConstraintsContainerLayout, multipleDaysLeaveValueTextInput,
          positionTextInput, positionTextView, progressBar, progressBarContainerLayout,
          readOnlyJustificationContainerLayout, removableResourceItem, requestStatusPill,
          resourceTextView, resourcesContainer, saveButton, saveOrApproveButton,
          scrollableContentContainerLayout, scrollingBottomSheet, scrollingBottomSheetFooter,
          startDateTextInput, startDateTextView, timeOffConstraintsRecyclerView,
          timeOffSummaryView);
    }
    // Reached only through a break, so id holds a real ID taken from R. getResourceName turns it
    // into the package:type/entry form, for example the full name of time_off_summary_view, so the
    // message points at a layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null promise of the fields. Callers that
    // inflate through this class get the exception from inflate or bind, and never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
