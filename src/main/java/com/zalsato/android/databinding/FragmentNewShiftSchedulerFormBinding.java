/*
 * Binds the views of the shift scheduler form layout to typed fields, so callers can reach each
 * child without doing their own lookups. inflate builds the view tree from
 * R.layout.fragment_new_shift_scheduler_form, adds it to a parent if asked, then passes the root
 * to bind. bind can also be called on a tree that was inflated elsewhere. It looks up every
 * required child by id in a fixed order, and the first one that is absent stops the lookups with a
 * NullPointerException naming that id. When all are found, it calls the private constructor once,
 * and the root, which must be a ScrollingBottomSheet, is kept both for getRoot and in the public
 * scrollingBottomSheet field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.AddElementButton;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.DropdownButton;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds one final reference per required child view, plus the root. Every reference is set in the
 * constructor and never reassigned, so a binding stays tied to the single view tree that was
 * passed to bind.
 */
public final class FragmentNewShiftSchedulerFormBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot. It is the same object as
   * scrollingBottomSheet, because bind casts its one rootView argument for both.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final AddElementButton addBreakButton;

  @NonNull
  public final AddElementButton addResourceButton;

  @NonNull
  public final AddElementButton addTaskButton;

  @NonNull
  public final LinearLayout automaticBreaksContainerLayout;

  @NonNull
  public final LinearLayout automaticBreaksHeaderLayout;

  /**
   * Found under R.id.automatic_breaks_loading. Like every field here, it is non-null once a
   * binding exists, because bind throws before construction when any id is absent.
   */
  @NonNull
  public final ProgressBar automaticBreaksLoading;

  @NonNull
  public final LinearLayout automaticClockInContainerLayout;

  @NonNull
  public final TextView automaticClockInLabelView;

  @NonNull
  public final MaterialSwitch automaticClockInSwitch;

  @NonNull
  public final ImageView automaticClockInTooltipIcon;

  @NonNull
  public final LinearLayout breaksContainerLayout;

  @NonNull
  public final MaterialSwitch computeInDaysSwitch;

  @NonNull
  public final TextInput dateInputText;

  @NonNull
  public final TextInput dayRatioInputText;

  @NonNull
  public final TextInput endTimeInputText;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final MaterialSwitch hideEndAtSwitch;

  @NonNull
  public final TextInput locationInputText;

  @NonNull
  public final LinearLayout manualBreaksContainerLayout;

  @NonNull
  public final TextView manualBreaksHeaderView;

  @NonNull
  public final TextInput noteTextInput;

  @NonNull
  public final MaterialSwitch onCallSwitch;

  @NonNull
  public final TextInput openQuantityInputText;

  @NonNull
  public final TextInput positionInputText;

  @NonNull
  public final LinearLayout resourcesContainerLayout;

  @NonNull
  public final LinearLayout resourcesSectionContainerLayout;

  @NonNull
  public final DropdownButton saveOrPublishButton;

  /**
   * Public alias for the root rather than a child. bind never looks it up by id but casts
   * rootView, so this field and getRoot return the same sheet.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final AddElementButton selectEmployeeButton;

  @NonNull
  public final LinearLayout selectedEmployeeContainerLayout;

  @NonNull
  public final LinearLayout selectedEmployeeView;

  @NonNull
  public final LinearLayout shiftInfoContainer;

  @NonNull
  public final PlaceholdersShimmerLayout shimmerLayout;

  @NonNull
  public final RelativeLayout singleClockContainerLayout;

  @NonNull
  public final TextView singleClockLabelView;

  @NonNull
  public final MaterialSwitch singleClockSwitch;

  @NonNull
  public final ImageView singleClockTooltipIcon;

  @NonNull
  public final TextInput startTimeInputText;

  @NonNull
  public final TextInput subPositionInputText;

  @NonNull
  public final AlertView tasksAlertView;

  /**
   * A FragmentContainerView, a view that can host a fragment. The binding only holds the container
   * and places no fragment in it itself.
   */
  @NonNull
  public final FragmentContainerView tasksFragmentContainerLayout;

  @NonNull
  public final AlertView trainingDocumentsAlertView;

  @NonNull
  public final LinearLayout trainingDocumentsSectionContainerLayout;

  /**
   * Private, so bind is the only way a binding gets built. Its parameters follow the field order,
   * and each is assigned straight to its field without checks, since bind passes only views it has
   * already found non-null.
   */
  private FragmentNewShiftSchedulerFormBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull AddElementButton addBreakButton, @NonNull AddElementButton addResourceButton,
      @NonNull AddElementButton addTaskButton,
      @NonNull LinearLayout automaticBreaksContainerLayout,
      @NonNull LinearLayout automaticBreaksHeaderLayout,
      @NonNull ProgressBar automaticBreaksLoading,
      @NonNull LinearLayout automaticClockInContainerLayout,
      @NonNull TextView automaticClockInLabelView, @NonNull MaterialSwitch automaticClockInSwitch,
      @NonNull ImageView automaticClockInTooltipIcon, @NonNull LinearLayout breaksContainerLayout,
      @NonNull MaterialSwitch computeInDaysSwitch, @NonNull TextInput dateInputText,
      @NonNull TextInput dayRatioInputText, @NonNull TextInput endTimeInputText,
      @NonNull TextView expandedToolbarTitleView, @NonNull MaterialSwitch hideEndAtSwitch,
      @NonNull TextInput locationInputText, @NonNull LinearLayout manualBreaksContainerLayout,
      @NonNull TextView manualBreaksHeaderView, @NonNull TextInput noteTextInput,
      @NonNull MaterialSwitch onCallSwitch, @NonNull TextInput openQuantityInputText,
      @NonNull TextInput positionInputText, @NonNull LinearLayout resourcesContainerLayout,
      @NonNull LinearLayout resourcesSectionContainerLayout,
      @NonNull DropdownButton saveOrPublishButton,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull AddElementButton selectEmployeeButton,
      @NonNull LinearLayout selectedEmployeeContainerLayout,
      @NonNull LinearLayout selectedEmployeeView, @NonNull LinearLayout shiftInfoContainer,
      @NonNull PlaceholdersShimmerLayout shimmerLayout,
      @NonNull RelativeLayout singleClockContainerLayout,
      @NonNull TextView singleClockLabelView, @NonNull MaterialSwitch singleClockSwitch,
      @NonNull ImageView singleClockTooltipIcon, @NonNull TextInput startTimeInputText,
      @NonNull TextInput subPositionInputText, @NonNull AlertView tasksAlertView,
      @NonNull FragmentContainerView tasksFragmentContainerLayout,
      @NonNull AlertView trainingDocumentsAlertView,
      @NonNull LinearLayout trainingDocumentsSectionContainerLayout) {
    this.rootView = rootView;
    this.addBreakButton = addBreakButton;
    this.addResourceButton = addResourceButton;
    this.addTaskButton = addTaskButton;
    this.automaticBreaksContainerLayout = automaticBreaksContainerLayout;
    this.automaticBreaksHeaderLayout = automaticBreaksHeaderLayout;
    this.automaticBreaksLoading = automaticBreaksLoading;
    this.automaticClockInContainerLayout = automaticClockInContainerLayout;
    this.automaticClockInLabelView = automaticClockInLabelView;
    this.automaticClockInSwitch = automaticClockInSwitch;
    this.automaticClockInTooltipIcon = automaticClockInTooltipIcon;
    this.breaksContainerLayout = breaksContainerLayout;
    this.computeInDaysSwitch = computeInDaysSwitch;
    this.dateInputText = dateInputText;
    this.dayRatioInputText = dayRatioInputText;
    this.endTimeInputText = endTimeInputText;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.hideEndAtSwitch = hideEndAtSwitch;
    this.locationInputText = locationInputText;
    this.manualBreaksContainerLayout = manualBreaksContainerLayout;
    this.manualBreaksHeaderView = manualBreaksHeaderView;
    this.noteTextInput = noteTextInput;
    this.onCallSwitch = onCallSwitch;
    this.openQuantityInputText = openQuantityInputText;
    this.positionInputText = positionInputText;
    this.resourcesContainerLayout = resourcesContainerLayout;
    this.resourcesSectionContainerLayout = resourcesSectionContainerLayout;
    this.saveOrPublishButton = saveOrPublishButton;
    // Stores the root a second time. bind passes the cast rootView for both this parameter and the
    // first one.
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.selectEmployeeButton = selectEmployeeButton;
    this.selectedEmployeeContainerLayout = selectedEmployeeContainerLayout;
    this.selectedEmployeeView = selectedEmployeeView;
    this.shiftInfoContainer = shiftInfoContainer;
    this.shimmerLayout = shimmerLayout;
    this.singleClockContainerLayout = singleClockContainerLayout;
    this.singleClockLabelView = singleClockLabelView;
    this.singleClockSwitch = singleClockSwitch;
    this.singleClockTooltipIcon = singleClockTooltipIcon;
    this.startTimeInputText = startTimeInputText;
    this.subPositionInputText = subPositionInputText;
    this.tasksAlertView = tasksAlertView;
    this.tasksFragmentContainerLayout = tasksFragmentContainerLayout;
    this.trainingDocumentsAlertView = trainingDocumentsAlertView;
    this.trainingDocumentsSectionContainerLayout = trainingDocumentsSectionContainerLayout;
  }

  /**
   * Typed as ScrollingBottomSheet rather than View, so callers need no cast, and repeated calls
   * return the same instance.
   */
  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the inflater cannot build
   * layout params from the root element's layout attributes, so the caller must add getRoot() to a
   * container itself if it is to be shown.
   */
  @NonNull
  public static FragmentNewShiftSchedulerFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it.
   * With false, parent may be null, and the inflater only uses it to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentNewShiftSchedulerFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root. With true, the
    // inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_new_shift_scheduler_form, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the inflated view while
      // still placing it in parent.
      parent.addView(root);
    }
    // A missing child makes bind throw after the view has already been inflated, and after it has
    // been added to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ScrollingBottomSheet and that has every id below somewhere
   * beneath it. It either returns a fully filled binding or throws, and never returns a partial
   * one.
   */
  @NonNull
  public static FragmentNewShiftSchedulerFormBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Each lookup writes its id before searching, so when a check breaks out, id holds the id that
    // failed and not the previous one. For example, if add_break_button and add_resource_button
    // are found but add_task_button is not, id equals R.id.add_task_button at the break, the two
    // found views are dropped, and the error names add_task_button.
    missingId: {
      id = R.id.add_break_button;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. Because its return type is generic, a view of another class under that id
      // fails with a ClassCastException at this assignment, not with the missing-view error.
      AddElementButton addBreakButton = ViewBindings.findChildViewById(rootView, id);
      if (addBreakButton == null) {
        break missingId;
      }

      id = R.id.add_resource_button;
      AddElementButton addResourceButton = ViewBindings.findChildViewById(rootView, id);
      if (addResourceButton == null) {
        break missingId;
      }

      id = R.id.add_task_button;
      AddElementButton addTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (addTaskButton == null) {
        break missingId;
      }

      id = R.id.automatic_breaks_container_layout;
      LinearLayout automaticBreaksContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (automaticBreaksContainerLayout == null) {
        break missingId;
      }

      id = R.id.automatic_breaks_header_layout;
      LinearLayout automaticBreaksHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (automaticBreaksHeaderLayout == null) {
        break missingId;
      }

      id = R.id.automatic_breaks_loading;
      ProgressBar automaticBreaksLoading = ViewBindings.findChildViewById(rootView, id);
      if (automaticBreaksLoading == null) {
        break missingId;
      }

      id = R.id.automatic_clock_in_container_layout;
      LinearLayout automaticClockInContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (automaticClockInContainerLayout == null) {
        break missingId;
      }

      id = R.id.automatic_clock_in_label_view;
      TextView automaticClockInLabelView = ViewBindings.findChildViewById(rootView, id);
      if (automaticClockInLabelView == null) {
        break missingId;
      }

      id = R.id.automatic_clock_in_switch;
      MaterialSwitch automaticClockInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automaticClockInSwitch == null) {
        break missingId;
      }

      id = R.id.automatic_clock_in_tooltip_icon;
      ImageView automaticClockInTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (automaticClockInTooltipIcon == null) {
        break missingId;
      }

      // This container and the automatic and manual break layouts are looked up separately.
      // Nothing here checks whether one contains another, only that each id resolves somewhere
      // under rootView.
      id = R.id.breaks_container_layout;
      LinearLayout breaksContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (breaksContainerLayout == null) {
        break missingId;
      }

      id = R.id.compute_in_days_switch;
      MaterialSwitch computeInDaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (computeInDaysSwitch == null) {
        break missingId;
      }

      id = R.id.date_input_text;
      TextInput dateInputText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputText == null) {
        break missingId;
      }

      id = R.id.day_ratio_input_text;
      TextInput dayRatioInputText = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioInputText == null) {
        break missingId;
      }

      id = R.id.end_time_input_text;
      TextInput endTimeInputText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeInputText == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.hide_end_at_switch;
      MaterialSwitch hideEndAtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideEndAtSwitch == null) {
        break missingId;
      }

      id = R.id.location_input_text;
      TextInput locationInputText = ViewBindings.findChildViewById(rootView, id);
      if (locationInputText == null) {
        break missingId;
      }

      id = R.id.manual_breaks_container_layout;
      LinearLayout manualBreaksContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualBreaksContainerLayout == null) {
        break missingId;
      }

      id = R.id.manual_breaks_header_view;
      TextView manualBreaksHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (manualBreaksHeaderView == null) {
        break missingId;
      }

      id = R.id.note_text_input;
      TextInput noteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (noteTextInput == null) {
        break missingId;
      }

      id = R.id.on_call_switch;
      MaterialSwitch onCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onCallSwitch == null) {
        break missingId;
      }

      id = R.id.open_quantity_input_text;
      TextInput openQuantityInputText = ViewBindings.findChildViewById(rootView, id);
      if (openQuantityInputText == null) {
        break missingId;
      }

      id = R.id.position_input_text;
      TextInput positionInputText = ViewBindings.findChildViewById(rootView, id);
      if (positionInputText == null) {
        break missingId;
      }

      id = R.id.resources_container_layout;
      LinearLayout resourcesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesContainerLayout == null) {
        break missingId;
      }

      id = R.id.resources_section_container_layout;
      LinearLayout resourcesSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesSectionContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_or_publish_button;
      DropdownButton saveOrPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrPublishButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged. A root of another class
      // therefore throws ClassCastException here instead of taking the labelled break, and this
      // cast is reached only after every lookup before it has succeeded.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.select_employee_button;
      AddElementButton selectEmployeeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectEmployeeButton == null) {
        break missingId;
      }

      id = R.id.selected_employee_container_layout;
      LinearLayout selectedEmployeeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmployeeContainerLayout == null) {
        break missingId;
      }

      id = R.id.selected_employee_view;
      LinearLayout selectedEmployeeView = ViewBindings.findChildViewById(rootView, id);
      if (selectedEmployeeView == null) {
        break missingId;
      }

      id = R.id.shift_info_container;
      LinearLayout shiftInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftInfoContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      PlaceholdersShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.single_clock_container_layout;
      RelativeLayout singleClockContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleClockContainerLayout == null) {
        break missingId;
      }

      id = R.id.single_clock_label_view;
      TextView singleClockLabelView = ViewBindings.findChildViewById(rootView, id);
      if (singleClockLabelView == null) {
        break missingId;
      }

      id = R.id.single_clock_switch;
      MaterialSwitch singleClockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (singleClockSwitch == null) {
        break missingId;
      }

      id = R.id.single_clock_tooltip_icon;
      ImageView singleClockTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (singleClockTooltipIcon == null) {
        break missingId;
      }

      id = R.id.start_time_input_text;
      TextInput startTimeInputText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeInputText == null) {
        break missingId;
      }

      id = R.id.sub_position_input_text;
      TextInput subPositionInputText = ViewBindings.findChildViewById(rootView, id);
      if (subPositionInputText == null) {
        break missingId;
      }

      id = R.id.tasks_alert_view;
      AlertView tasksAlertView = ViewBindings.findChildViewById(rootView, id);
      if (tasksAlertView == null) {
        break missingId;
      }

      // Checked like any other child. bind looks no deeper than the container itself, so views a
      // fragment adds inside it later are not part of this binding.
      id = R.id.tasks_fragment_container_layout;
      FragmentContainerView tasksFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.training_documents_alert_view;
      AlertView trainingDocumentsAlertView = ViewBindings.findChildViewById(rootView, id);
      if (trainingDocumentsAlertView == null) {
        break missingId;
      }

      // Final lookup: reaching the return below means every id above resolved.
      id = R.id.training_documents_section_container_layout;
      LinearLayout trainingDocumentsSectionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingDocumentsSectionContainerLayout == null) {
        break missingId;
      }

      // Reached only when no break fired. rootView is cast again for the first argument, so the
      // same sheet fills both rootView and scrollingBottomSheet.
      return new FragmentNewShiftSchedulerFormBinding((ScrollingBottomSheet) rootView, addBreakButton,
          addResourceButton, addTaskButton, automaticBreaksContainerLayout,
          automaticBreaksHeaderLayout, automaticBreaksLoading, automaticClockInContainerLayout,
          automaticClockInLabelView, automaticClockInSwitch, automaticClockInTooltipIcon,
          breaksContainerLayout, computeInDaysSwitch, dateInputText, dayRatioInputText,
          endTimeInputText, expandedToolbarTitleView, hideEndAtSwitch, locationInputText,
          manualBreaksContainerLayout, manualBreaksHeaderView, noteTextInput, onCallSwitch,
          openQuantityInputText, positionInputText, resourcesContainerLayout,
          resourcesSectionContainerLayout, saveOrPublishButton, scrollingBottomSheet,
          selectEmployeeButton, selectedEmployeeContainerLayout, selectedEmployeeView,
          shiftInfoContainer, shimmerLayout, singleClockContainerLayout, singleClockLabelView,
          singleClockSwitch, singleClockTooltipIcon, startTimeInputText, subPositionInputText,
          tasksAlertView, tasksFragmentContainerLayout, trainingDocumentsAlertView,
          trainingDocumentsSectionContainerLayout);
    }
    // Runs only after a break, so id is the id whose lookup failed. getResourceName turns it into
    // a readable name of the form package:id/entry_name, which is clearer in a crash log than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means inflate and bind never hand back a binding
    // with missing views. A caller that must cope with a layout lacking some of these ids has to
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
