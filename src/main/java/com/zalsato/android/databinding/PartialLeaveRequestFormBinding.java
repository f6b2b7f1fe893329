/*
 * Binds the leave request form: two check boxes, seven TextInput fields, two date labels and an
 * end container. Unlike the bindings that inflate a detached root, inflate here adds the layout's
 * views straight into a required parent and binds that parent. As a result the binding's root is
 * the caller's ViewGroup rather than a view of its own. bind looks up the twelve children by id in
 * a fixed order and fails on the first one absent; only when all are found does the private
 * constructor run.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class PartialLeaveRequestFormBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind receives; after inflate it is the
   * parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox allDayCheckBox;

  @NonNull
  public final TextInput dayRatioInputText;

  @NonNull
  public final LinearLayout endContainerLayout;

  @NonNull
  public final TextView endDateLabelView;

  @NonNull
  public final TextInput endDateTextInput;

  @NonNull
  public final TextInput endTimeTextInput;

  @NonNull
  public final TextInput justificationTextInput;

  @NonNull
  public final TextInput leaveTypeTextInput;

  @NonNull
  public final CheckBox multipleDaysCheckBox;

  @NonNull
  public final TextView startDateLabelView;

  @NonNull
  public final TextInput startDateTextInput;

  @NonNull
  public final TextInput startTimeTextInput;

  private PartialLeaveRequestFormBinding(@NonNull View rootView, @NonNull CheckBox allDayCheckBox,
      @NonNull TextInput dayRatioInputText, @NonNull LinearLayout endContainerLayout,
      @NonNull TextView endDateLabelView, @NonNull TextInput endDateTextInput,
      @NonNull TextInput endTimeTextInput, @NonNull TextInput justificationTextInput,
      @NonNull TextInput leaveTypeTextInput, @NonNull CheckBox multipleDaysCheckBox,
      @NonNull TextView startDateLabelView, @NonNull TextInput startDateTextInput,
      @NonNull TextInput startTimeTextInput) {
    this.rootView = rootView;
    this.allDayCheckBox = allDayCheckBox;
    this.dayRatioInputText = dayRatioInputText;
    this.endContainerLayout = endContainerLayout;
    this.endDateLabelView = endDateLabelView;
    this.endDateTextInput = endDateTextInput;
    this.endTimeTextInput = endTimeTextInput;
    this.justificationTextInput = justificationTextInput;
    this.leaveTypeTextInput = leaveTypeTextInput;
    this.multipleDaysCheckBox = multipleDaysCheckBox;
    this.startDateLabelView = startDateLabelView;
    this.startDateTextInput = startDateTextInput;
    this.startTimeTextInput = startTimeTextInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is annotated @Nullable yet required, because the inflated views have nowhere else to
    // go. A null parent is rejected with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the views to parent itself, so no
    // addView follows. The return value is not needed because the root to bind is parent.
    inflater.inflate(R.layout.partial_leave_request_form, parent);
    // Binding parent means the lookups search all of parent's children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static PartialLeaveRequestFormBinding bind(@NonNull View rootView) {
    // region R.layout.partial_leave_request_form
    int id;
    // Lookups run in alphabetical order of the ids, and id keeps the current one so the failure
    // path can name it. If both end_date_text_input and start_date_text_input are absent, the
    // error names end_date_text_input because it is tried first.
    missingId: {
      id = R.id.all_day_check_box;
      // findChildViewById returns null for an absent id. Its generic result is cast on assignment,
      // so a view of another type throws ClassCastException instead of breaking out.
      CheckBox allDayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allDayCheckBox == null) {
        break missingId;
      }

      id = R.id.day_ratio_input_text;
      TextInput dayRatioInputText = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioInputText == null) {
        break missingId;
      }

      id = R.id.end_container_layout;
      LinearLayout endContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (endContainerLayout == null) {
        break missingId;
      }

      id = R.id.end_date_label_view;
      TextView endDateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (endDateLabelView == null) {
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

      id = R.id.justification_text_input;
      TextInput justificationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (justificationTextInput == null) {
        break missingId;
      }

      id = R.id.leave_type_text_input;
      TextInput leaveTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeTextInput == null) {
        break missingId;
      }

      id = R.id.multiple_days_check_box;
      CheckBox multipleDaysCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multipleDaysCheckBox == null) {
        break missingId;
      }

      id = R.id.start_date_label_view;
      TextView startDateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabelView == null) {
        break missingId;
      }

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

      // All twelve references are non-null at this point, matching the @NonNull fields.
      return new PartialLeaveRequestFormBinding(rootView, allDayCheckBox, dayRatioInputText,
          endContainerLayout, endDateLabelView, endDateTextInput, endTimeTextInput,
          justificationTextInput, leaveTypeTextInput, multipleDaysCheckBox, startDateLabelView,
          startDateTextInput, startTimeTextInput);
    }
    // Reached only through break. getResourceName yields the package:id/name form of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // endregion
  }
}
