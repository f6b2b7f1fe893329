/*
 * Holds typed references to the views of the transfer request header layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and hands its root to bind. bind can
 * also be called directly on an already inflated view. It looks up each required child by id in a
 * fixed order and passes them all to the private constructor. Once built, every field is final and
 * non-null, so callers read views from these fields rather than searching the hierarchy again.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.MemberShiftCardView;
import com.google.android.material.card.MaterialCardView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ShowMyTransferRequestHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object in as layoutHeaderMasterContainer, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDecline;

  /**
   * Typed as the app's own card view class, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException. The same holds for
   * textJustification and HtmlTextView.
   */
  @NonNull
  public final MemberShiftCardView cardViewMemberShift;

  @NonNull
  public final MaterialCardView cardViewRequest;

  @NonNull
  public final ImageView imageSeenByIcon;

  @NonNull
  public final LinearLayout layoutActionButtonsContainer;

  @NonNull
  public final LinearLayout layoutHeaderMasterContainer;

  @NonNull
  public final RelativeLayout layoutJustificationContainer;

  @NonNull
  public final RelativeLayout layoutSeenByContainer;

  @NonNull
  public final RelativeLayout layoutStatusContainer;

  @NonNull
  public final HtmlTextView textJustification;

  @NonNull
  public final TextView textJustificationLabel;

  @NonNull
  public final TextView textSeenBy;

  @NonNull
  public final TextView textSentOn;

  @NonNull
  public final TextView textStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ShowMyTransferRequestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonDecline,
      @NonNull MemberShiftCardView cardViewMemberShift, @NonNull MaterialCardView cardViewRequest,
      @NonNull ImageView imageSeenByIcon, @NonNull LinearLayout layoutActionButtonsContainer,
      @NonNull LinearLayout layoutHeaderMasterContainer,
      @NonNull RelativeLayout layoutJustificationContainer,
      @NonNull RelativeLayout layoutSeenByContainer, @NonNull RelativeLayout layoutStatusContainer,
      @NonNull HtmlTextView textJustification, @NonNull TextView textJustificationLabel,
      @NonNull TextView textSeenBy, @NonNull TextView textSentOn, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.cardViewMemberShift = cardViewMemberShift;
    this.cardViewRequest = cardViewRequest;
    this.imageSeenByIcon = imageSeenByIcon;
    this.layoutActionButtonsContainer = layoutActionButtonsContainer;
    this.layoutHeaderMasterContainer = layoutHeaderMasterContainer;
    this.layoutJustificationContainer = layoutJustificationContainer;
    this.layoutSeenByContainer = layoutSeenByContainer;
    this.layoutStatusContainer = layoutStatusContainer;
    this.textJustification = textJustification;
    this.textJustificationLabel = textJustificationLabel;
    this.textSeenBy = textSeenBy;
    this.textSentOn = textSentOn;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static ShowMyTransferRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params fit it; attach is always
   * false there, and the root is added by hand below. A null parent with attachToParent true fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static ShowMyTransferRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._show_my_transfer_request_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which failure is reported. A missing view among the first six
   * ids throws NullPointerException before the root is ever cast to LinearLayout.
   */
  @NonNull
  public static ShowMyTransferRequestHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so at any break id names exactly the view that
      // was not found.
      id = R.id.button_accept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_decline;
      Button buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.card_view_member_shift;
      MemberShiftCardView cardViewMemberShift = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMemberShift == null) {
        break missingId;
      }

      id = R.id.card_view_request;
      MaterialCardView cardViewRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRequest == null) {
        break missingId;
      }

      id = R.id.image_seen_by_icon;
      ImageView imageSeenByIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSeenByIcon == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons_container;
      LinearLayout layoutActionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtonsContainer == null) {
        break missingId;
      }

      // The root itself serves as this container, so it needs no lookup and cannot be missing. The
      // cast throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutHeaderMasterContainer = (LinearLayout) rootView;

      id = R.id.layout_justification_container;
      RelativeLayout layoutJustificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutJustificationContainer == null) {
        break missingId;
      }

      id = R.id.layout_seen_by_container;
      RelativeLayout layoutSeenByContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeenByContainer == null) {
        break missingId;
      }

      id = R.id.layout_status_container;
      RelativeLayout layoutStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusContainer == null) {
        break missingId;
      }

      id = R.id.text_justification;
      HtmlTextView textJustification = ViewBindings.findChildViewById(rootView, id);
      if (textJustification == null) {
        break missingId;
      }

      id = R.id.text_justification_label;
      TextView textJustificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textJustificationLabel == null) {
        break missingId;
      }

      id = R.id.text_seen_by;
      TextView textSeenBy = ViewBindings.findChildViewById(rootView, id);
      if (textSeenBy == null) {
        break missingId;
      }

      id = R.id.text_sent_on;
      TextView textSentOn = ViewBindings.findChildViewById(rootView, id);
      if (textSentOn == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is passed twice, as
      // rootView and as layoutHeaderMasterContainer.
      return new ShowMyTransferRequestHeaderBinding((LinearLayout) rootView, buttonAccept,
          buttonDecline, cardViewMemberShift, cardViewRequest, imageSeenByIcon,
          layoutActionButtonsContainer, layoutHeaderMasterContainer, layoutJustificationContainer,
          layoutSeenByContainer, layoutStatusContainer, textJustification, textJustificationLabel,
          textSeenBy, textSentOn, textStatus);
    }
    // Example: if button_accept is found but button_decline is not, id still holds
    // R.id.button_decline here. The message then ends with that view's full resource name, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
