/*
 * Binds the leave request card layout to typed fields for each label, value text and info
 * container. The inflate methods build the card and hand its root to bind, which checks 21 child
 * IDs in a fixed order and stops at the first missing one. The root is a MaterialCardView exposed
 * twice, through getRoot and through requestCard, so both refer to one view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class PartialLeaveRequestCardBinding implements ViewBinding {
  /**
   * Same object as requestCard; kept private and reached through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout endDateInfoContainer;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final RelativeLayout leaveTypeContainer;

  @NonNull
  public final TextView leaveTypeLabel;

  @NonNull
  public final TextView leaveTypeText;

  @NonNull
  public final RelativeLayout reasonInfoContainer;

  @NonNull
  public final TextView reasonLabel;

  /**
   * Typed as HtmlTextView, so the view under reason_text must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView reasonText;

  /**
   * Not looked up among the children: bind casts the root itself into this field.
   */
  @NonNull
  public final MaterialCardView requestCard;

  @NonNull
  public final TextView requestInfo;

  @NonNull
  public final TextView seenByText;

  @NonNull
  public final TextView sentOnText;

  @NonNull
  public final RelativeLayout startDateInfoContainer;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final RelativeLayout statusInfoContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout suggestedLeaveTypeContainer;

  @NonNull
  public final TextView suggestedLeaveTypeLabel;

  @NonNull
  public final TextView suggestedLeaveTypeText;

  @NonNull
  public final TextView untilLabel;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after every lookup
   * has returned a view; no field is ever left null.
   */
  private PartialLeaveRequestCardBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout endDateInfoContainer, @NonNull TextView endDateText,
      @NonNull TextView endTimeText, @NonNull RelativeLayout leaveTypeContainer,
      @NonNull TextView leaveTypeLabel, @NonNull TextView leaveTypeText,
      @NonNull RelativeLayout reasonInfoContainer, @NonNull TextView reasonLabel,
      @NonNull HtmlTextView reasonText, @NonNull MaterialCardView requestCard,
      @NonNull TextView requestInfo, @NonNull TextView seenByText, @NonNull TextView sentOnText,
      @NonNull RelativeLayout startDateInfoContainer, @NonNull TextView startDateText,
      @NonNull TextView startTimeText, @NonNull RelativeLayout statusInfoContainer,
      @NonNull TextView statusText, @NonNull RelativeLayout suggestedLeaveTypeContainer,
      @NonNull TextView suggestedLeaveTypeLabel, @NonNull TextView suggestedLeaveTypeText,
      @NonNull TextView untilLabel) {
    this.rootView = rootView;
    this.endDateInfoContainer = endDateInfoContainer;
    this.endDateText = endDateText;
    this.endTimeText = endTimeText;
    this.leaveTypeContainer = leaveTypeContainer;
    this.leaveTypeLabel = leaveTypeLabel;
    this.leaveTypeText = leaveTypeText;
    this.reasonInfoContainer = reasonInfoContainer;
    this.reasonLabel = reasonLabel;
    this.reasonText = reasonText;
    this.requestCard = requestCard;
    this.requestInfo = requestInfo;
    this.seenByText = seenByText;
    this.sentOnText = sentOnText;
    this.startDateInfoContainer = startDateInfoContainer;
    this.startDateText = startDateText;
    this.startTimeText = startTimeText;
    this.statusInfoContainer = statusInfoContainer;
    this.statusText = statusText;
    this.suggestedLeaveTypeContainer = suggestedLeaveTypeContainer;
    this.suggestedLeaveTypeLabel = suggestedLeaveTypeLabel;
    this.suggestedLeaveTypeText = suggestedLeaveTypeText;
    this.untilLabel = untilLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLeaveRequestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params from and the card
    // root's layout_ attributes are not applied until something else supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLeaveRequestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params that match it; attaching is left
    // to the next step, so this call returns the card rather than the parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.partial_leave_request_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so when an ID is missing the exception is thrown
    // with the card already added to parent.
    return bind(root);
  }

  @NonNull
  public static PartialLeaveRequestCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // Every break leaves this block with id still set to the lookup that failed, skipping the
    // return below; for example, if reason_label and until_label are both absent, the block stops
    // at reason_label, the eighth check, and the message names only that one.
    missingId: {
      id = R.id.end_date_info_container;
      // findChildViewById has a generic return type, so the cast to RelativeLayout happens at this
      // assignment; a view of another class under this ID throws ClassCastException rather than
      // producing null.
      RelativeLayout endDateInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateInfoContainer == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.leave_type_container;
      RelativeLayout leaveTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeContainer == null) {
        break missingId;
      }

      id = R.id.leave_type_label;
      TextView leaveTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeLabel == null) {
        break missingId;
      }

      id = R.id.leave_type_text;
      TextView leaveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeText == null) {
        break missingId;
      }

      id = R.id.reason_info_container;
      RelativeLayout reasonInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonInfoContainer == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reason_text;
      // Same rule as the other lookups but with HtmlTextView; a plain TextView under reason_text
      // would fail here with ClassCastException, not with the missing-view message.
      HtmlTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // The card itself needs no lookup; this cast throws ClassCastException if the inflated root
      // is not a MaterialCardView, and only after the first nine lookups have passed.
      MaterialCardView requestCard = (MaterialCardView) rootView;

      id = R.id.request_info;
      TextView requestInfo = ViewBindings.findChildViewById(rootView, id);
      if (requestInfo == null) {
        break missingId;
      }

      id = R.id.seen_by_text;
      TextView seenByText = ViewBindings.findChildViewById(rootView, id);
      if (seenByText == null) {
        break missingId;
      }

      id = R.id.sent_on_text;
      TextView sentOnText = ViewBindings.findChildViewById(rootView, id);
      if (sentOnText == null) {
        break missingId;
      }

      // The checks follow the alphabetical order of the fields, so that order alone decides which
      // ID is reported when several are missing; reordering them changes the message, not the
      // result.
      id = R.id.start_date_info_container;
      RelativeLayout startDateInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateInfoContainer == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.status_info_container;
      RelativeLayout statusInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoContainer == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.suggested_leave_type_container;
      RelativeLayout suggestedLeaveTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLeaveTypeContainer == null) {
        break missingId;
      }

      id = R.id.suggested_leave_type_label;
      TextView suggestedLeaveTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLeaveTypeLabel == null) {
        break missingId;
      }

      id = R.id.suggested_leave_type_text;
      TextView suggestedLeaveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLeaveTypeText == null) {
        break missingId;
      }

      id = R.id.until_label;
      TextView untilLabel = ViewBindings.findChildViewById(rootView, id);
      if (untilLabel == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; rootView is cast again here, giving the
      // same instance that requestCard holds.
      return new PartialLeaveRequestCardBinding((MaterialCardView) rootView, endDateInfoContainer,
          endDateText, endTimeText, leaveTypeContainer, leaveTypeLabel, leaveTypeText,
          reasonInfoContainer, reasonLabel, reasonText, requestCard, requestInfo, seenByText,
          sentOnText, startDateInfoContainer, startDateText, startTimeText, statusInfoContainer,
          statusText, suggestedLeaveTypeContainer, suggestedLeaveTypeLabel, suggestedLeaveTypeText,
          untilLabel);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partial binding: either every field is filled or this exception is
    // thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
