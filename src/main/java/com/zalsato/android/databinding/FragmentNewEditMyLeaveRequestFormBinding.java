/*
 * Holds direct references to the views of the fragment_new_edit_my_leave_request_form layout, so
 * callers need no ID lookups each time they use a view. Callers either call inflate, which builds
 * the layout and hands its root to bind, or call bind on a view tree they already have. bind finds
 * each required child by ID in a fixed order, and it reaches the private constructor only once all
 * of them are found; otherwise it throws an exception naming the first ID that was absent. After
 * that the binding never changes: every field keeps the same view, and getRoot returns the bottom
 * sheet at the top of the tree.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.zalsato.android.views.components.TimeOffSummaryView;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetContent;
import com.google.android.material.button.MaterialButton;

/**
 * Each public field is final and set once in the constructor, so any code that holds on to the
 * binding also keeps all of these views reachable.
 */
public final class FragmentNewEditMyLeaveRequestFormBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind fills this field and scrollingBottomSheet
   * from the same cast, so both refer to one object.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final CheckBox allDayCheckBox;

  @NonNull
  public final ProgressBar constraintsProgressBar;

  @NonNull
  public final DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert;

  @NonNull
  public final TextInput dayRatioTextInput;

  @NonNull
  public final TextInput endDateTextInput;

  @NonNull
  public final TextInput endTimeTextInput;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final TextInput justificationTextInput;

  @NonNull
  public final CheckBox multipleDaysCheckBox;

  @NonNull
  public final FrameLayout multipleDaysContentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainerLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollingBottomSheetContent scrollableContentContainerLayout;

  /**
   * Refers to the root view itself, not to a descendant; see the cast in bind.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final TextInput startDateTextInput;

  @NonNull
  public final TextInput startTimeTextInput;

  @NonNull
  public final TextView subHeadTitleView;

  @NonNull
  public final TextInput suggestedLeaveTypeTextInput;

  @NonNull
  public final RecyclerView timeOffConstraintsRecyclerView;

  @NonNull
  public final TimeOffSummaryView timeOffSummaryView;

  @NonNull
  public final LinearLayout timesContainerLayout;

  @NonNull
  public final TextView titleView;

  private FragmentNewEditMyLeaveRequestFormBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull CheckBox allDayCheckBox, @NonNull ProgressBar constraintsProgressBar,
      @NonNull DayConstraintsOverlappingTimeOffsAlertView dayConstraintsOverlappingTimeOffsAlert,
      @NonNull TextInput dayRatioTextInput, @NonNull TextInput endDateTextInput,
      @NonNull TextInput endTimeTextInput, @NonNull LinearLayout formContainerLayout,
      @NonNull TextInput justificationTextInput, @NonNull CheckBox multipleDaysCheckBox,
      @NonNull FrameLayout multipleDaysContentLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarContainerLayout, @NonNull MaterialButton saveButton,
      @NonNull ScrollingBottomSheetContent scrollableContentContainerLayout,
      @NonNull ScrollingBottomSheet scrollingBottomSheet, @NonNull TextInput startDateTextInput,
      @NonNull TextInput startTimeTextInput, @NonNull TextView subHeadTitleView,
      @NonNull TextInput suggestedLeaveTypeTextInput,
      @NonNull RecyclerView timeOffConstraintsRecyclerView,
      @NonNull TimeOffSummaryView timeOffSummaryView, @NonNull LinearLayout timesContainerLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.allDayCheckBox = allDayCheckBox;
    this.constraintsProgressBar = constraintsProgressBar;
    this.dayConstraintsOverlappingTimeOffsAlert = dayConstraintsOverlappingTimeOffsAlert;
    this.dayRatioTextInput = dayRatioTextInput;
    this.endDateTextInput = endDateTextInput;
    this.endTimeTextInput = endTimeTextInput;
    this.formContainerLayout = formContainerLayout;
    this.justificationTextInput = justificationTextInput;
    this.multipleDaysCheckBox = multipleDaysCheckBox;
    this.multipleDaysContentLayout = multipleDaysContentLayout;
    this.progressBar = progressBar;
    this.progressBarContainerLayout = progressBarContainerLayout;
    this.saveButton = saveButton;
    this.scrollableContentContainerLayout = scrollableContentContainerLayout;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.startDateTextInput = startDateTextInput;
    this.startTimeTextInput = startTimeTextInput;
    this.subHeadTitleView = subHeadTitleView;
    this.suggestedLeaveTypeTextInput = suggestedLeaveTypeTextInput;
    this.timeOffConstraintsRecyclerView = timeOffConstraintsRecyclerView;
    this.timeOffSummaryView = timeOffSummaryView;
    this.timesContainerLayout = timesContainerLayout;
    this.titleView = titleView;
  }

  /**
   * Narrows the return type declared by ViewBinding to ScrollingBottomSheet, so callers get the
   * bottom sheet without a cast.
   */
  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is attached to nothing.
   */
  @NonNull
  public static FragmentNewEditMyLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditMyLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false. The inflater uses it to build the
    // root's layout parameters but returns the inflated root rather than the parent, so bind below
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_new_edit_my_leave_request_form, parent, false);
    // A non-null parent is required whenever attachToParent is true, because this dereference
    // throws on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, including one inflated elsewhere. The root
   * must be a ScrollingBottomSheet, or the cast partway down throws ClassCastException once the
   * earlier lookups have passed.
   */
  @NonNull
  public static FragmentNewEditMyLeaveRequestFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it, with id still
    // holding the ID that failed, so a single throw serves every check.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that failed; the
      // checks run in this order and stop at the first missing view.
      id = R.id.all_day_check_box;
      CheckBox allDayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allDayCheckBox == null) {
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

      id = R.id.day_ratio_text_input;
      TextInput dayRatioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioTextInput == null) {
        break missingId;
      }

      id = R.id.end_date_text_input;
      TextInput endDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextInput == null) {
        break missingId;
      }

      id = R.id.end_time_text_input;
      TextInput endTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextInput == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.justification_text_input;
      TextInput justificationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (justificationTextInput == null) {
        break missingId;
      }

      id = R.id.multiple_days_check_box;
      CheckBox multipleDaysCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysCheckBox == null) {
        break missingId;
      }

      id = R.id.multiple_days_content_layout;
      FrameLayout multipleDaysContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysContentLayout == null) {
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

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollable_content_container_layout;
      ScrollingBottomSheetContent scrollableContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContentContainerLayout == null) {
        break missingId;
      }

      // Obtained by a cast rather than a lookup, because ViewBindings.findChildViewById searches
      // only the descendants of the root and never the root itself.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.start_date_text_input;
      TextInput startDateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextInput == null) {
        break missingId;
      }

      id = R.id.start_time_text_input;
      TextInput startTimeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextInput == null) {
        break missingId;
      }

      id = R.id.sub_head_title_view;
      TextView subHeadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTitleView == null) {
        break missingId;
      }

      id = R.id.suggested_leave_type_text_input;
      TextInput suggestedLeaveTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLeaveTypeTextInput == null) {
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

      id = R.id.times_container_layout;
      LinearLayout timesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesContainerLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and is passed both
      // as rootView and, through scrollingBottomSheet, as a public field.
      return new FragmentNewEditMyLeaveRequestFormBinding((ScrollingBottomSheet) rootView,
          allDayCheckBox, constraintsProgressBar, dayConstraintsOverlappingTimeOffsAlert,
          dayRatioTextInput, endDateTextInput, endTimeTextInput, formContainerLayout,
          justificationTextInput, multipleDaysCheckBox, multipleDaysContentLayout, progressBar,
          progressBarContainerLayout, saveButton, scrollableContentContainerLayout,
          scrollingBottomSheet, startDateTextInput, startTimeTextInput, subHeadTitleView,
          suggestedLeaveTypeTextInput, timeOffConstraintsRecyclerView, timeOffSummaryView,
          timesContainerLayout, titleView);
    }
    // Example: if save_button is absent, the twelve lookups before it succeed and id equals
    // R.id.save_button at the break. getResourceName then yields a package-qualified name ending
    // in id/save_button, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and stops the
    // caller at the first view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
