/*
 * Binds the leave request detail layout. It holds four container layouts, a cancel button, two row
 * buttons, five info rows, a summary view, a note view and an included info card. inflate inflates
 * R.layout.fragment_show_leave_request and passes the root to bind. bind looks up fifteen children
 * in a fixed order, wraps the included card in its own ViewLeaveRequestInfoCardBinding, and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.requests.leave.show.LeaveRequestSummaryView;
import com.zalsato.android.views.components.NoteView;
import com.zalsato.android.views.design_system.InfoRowView;
import com.zalsato.android.views.design_system.RowButton;
import com.google.android.material.button.MaterialButton;

public final class FragmentShowLeaveRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after all fifteen lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertsContainerLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final LinearLayout cancelContainerLayout;

  @NonNull
  public final RowButton commentsRowButton;

  @NonNull
  public final LinearLayout generalSettingsContainerLayout;

  @NonNull
  public final InfoRowView hoursInfoRowView;

  /**
   * A binding, not a view: the view found under R.id.info_card_include is wrapped by
   * ViewLeaveRequestInfoCardBinding.bind before being stored here.
   */
  @NonNull
  public final ViewLeaveRequestInfoCardBinding infoCardInclude;

  @NonNull
  public final RowButton lastRequestsRowButton;

  @NonNull
  public final LeaveRequestSummaryView leaveRequestSummaryView;

  @NonNull
  public final InfoRowView locationInfoRowView;

  @NonNull
  public final NoteView noteView;

  @NonNull
  public final InfoRowView positionInfoRowView;

  @NonNull
  public final LinearLayout resourceContainerLayout;

  @NonNull
  public final InfoRowView resourceInfoRowView;

  @NonNull
  public final InfoRowView typeInfoRowView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null or
   * produced by a nested bind.
   */
  private FragmentShowLeaveRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertsContainerLayout, @NonNull MaterialButton cancelButton,
      @NonNull LinearLayout cancelContainerLayout, @NonNull RowButton commentsRowButton,
      @NonNull LinearLayout generalSettingsContainerLayout,
      @NonNull InfoRowView hoursInfoRowView,
      @NonNull ViewLeaveRequestInfoCardBinding infoCardInclude,
      @NonNull RowButton lastRequestsRowButton,
      @NonNull LeaveRequestSummaryView leaveRequestSummaryView,
      @NonNull InfoRowView locationInfoRowView, @NonNull NoteView noteView,
      @NonNull InfoRowView positionInfoRowView, @NonNull LinearLayout resourceContainerLayout,
      @NonNull InfoRowView resourceInfoRowView, @NonNull InfoRowView typeInfoRowView) {
    this.rootView = rootView;
    this.alertsContainerLayout = alertsContainerLayout;
    this.cancelButton = cancelButton;
    this.cancelContainerLayout = cancelContainerLayout;
    this.commentsRowButton = commentsRowButton;
    this.generalSettingsContainerLayout = generalSettingsContainerLayout;
    this.hoursInfoRowView = hoursInfoRowView;
    this.infoCardInclude = infoCardInclude;
    this.lastRequestsRowButton = lastRequestsRowButton;
    this.leaveRequestSummaryView = leaveRequestSummaryView;
    this.locationInfoRowView = locationInfoRowView;
    this.noteView = noteView;
    this.positionInfoRowView = positionInfoRowView;
    this.resourceContainerLayout = resourceContainerLayout;
    this.resourceInfoRowView = resourceInfoRowView;
    this.typeInfoRowView = typeInfoRowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attaching happens below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShowLeaveRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookups run in alphabetical id order; for example, if both note_view and
    // type_info_row_view are absent, the message names note_view, because the break comes before
    // type_info_row_view is searched.
    missingId: {
      id = R.id.alerts_container_layout;
      LinearLayout alertsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of rootView carries that id; the break skips the
      // fourteen lookups that follow.
      if (alertsContainerLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_container_layout;
      LinearLayout cancelContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelContainerLayout == null) {
        break missingId;
      }

      id = R.id.comments_row_button;
      RowButton commentsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsRowButton == null) {
        break missingId;
      }

      id = R.id.general_settings_container_layout;
      LinearLayout generalSettingsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalSettingsContainerLayout == null) {
        break missingId;
      }

      id = R.id.hours_info_row_view;
      InfoRowView hoursInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (hoursInfoRowView == null) {
        break missingId;
      }

      id = R.id.info_card_include;
      View infoCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoCardInclude == null) {
        break missingId;
      }
      // The nested binding is built here, in the middle of the sequence, so it exists before
      // last_requests_row_button and the later ids are searched.
      ViewLeaveRequestInfoCardBinding binding_infoCardInclude = ViewLeaveRequestInfoCardBinding.bind(infoCardInclude);

      id = R.id.last_requests_row_button;
      RowButton lastRequestsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (lastRequestsRowButton == null) {
        break missingId;
      }

      id = R.id.leave_request_summary_view;
      LeaveRequestSummaryView leaveRequestSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (leaveRequestSummaryView == null) {
        break missingId;
      }

      id = R.id.location_info_row_view;
      InfoRowView locationInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoRowView == null) {
        break missingId;
      }

      id = R.id.note_view;
      NoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.position_info_row_view;
      InfoRowView positionInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoRowView == null) {
        break missingId;
      }

      id = R.id.resource_container_layout;
      LinearLayout resourceContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourceContainerLayout == null) {
        break missingId;
      }

      id = R.id.resource_info_row_view;
      InfoRowView resourceInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (resourceInfoRowView == null) {
        break missingId;
      }

      id = R.id.type_info_row_view;
      InfoRowView typeInfoRowView = ViewBindings.findChildViewById(rootView, id);
      if (typeInfoRowView == null) {
        break missingId;
      }

      // Casting rootView is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after every lookup has succeeded.
      return new FragmentShowLeaveRequestBinding((LinearLayout) rootView, alertsContainerLayout,
          cancelButton, cancelContainerLayout, commentsRowButton, generalSettingsContainerLayout,
          hoursInfoRowView, binding_infoCardInclude, lastRequestsRowButton, leaveRequestSummaryView,
          locationInfoRowView, noteView, positionInfoRowView, resourceContainerLayout,
          resourceInfoRowView, typeInfoRowView);
    }
    // For example, "Missing required view with ID: com.zalsato.android:id/note_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
