/*
 * Wraps the item_show_my_transfer_request_header layout: a LinearLayout root that contains a
 * request card, a ShiftCardView, and rows for status, sent-on date, seen-by and justification.
 * inflate builds the view tree and passes it to bind. bind resolves each required child by ID and
 * returns a binding only when every lookup succeeded. Otherwise it throws a NullPointerException
 * naming the first ID that was not found. The constructor is private, so inflate and bind are the
 * only ways to obtain an instance.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;
import com.google.android.material.card.MaterialCardView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemShowMyTransferRequestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewRequest;

  @NonNull
  public final ImageView imageSeenByIcon;

  /**
   * This is not a child view: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutHeaderMasterContainer;

  @NonNull
  public final RelativeLayout layoutJustificationContainer;

  @NonNull
  public final RelativeLayout layoutSeenByContainer;

  @NonNull
  public final RelativeLayout layoutStatusContainer;

  @NonNull
  public final ShiftCardView shiftCardView;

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

  private ItemShowMyTransferRequestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewRequest, @NonNull ImageView imageSeenByIcon,
      @NonNull LinearLayout layoutHeaderMasterContainer,
      @NonNull RelativeLayout layoutJustificationContainer,
      @NonNull RelativeLayout layoutSeenByContainer, @NonNull RelativeLayout layoutStatusContainer,
      @NonNull ShiftCardView shiftCardView, @NonNull HtmlTextView textJustification,
      @NonNull TextView textJustificationLabel, @NonNull TextView textSeenBy,
      @NonNull TextView textSentOn, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.cardViewRequest = cardViewRequest;
    this.imageSeenByIcon = imageSeenByIcon;
    this.layoutHeaderMasterContainer = layoutHeaderMasterContainer;
    this.layoutJustificationContainer = layoutJustificationContainer;
    this.layoutSeenByContainer = layoutSeenByContainer;
    this.layoutStatusContainer = layoutStatusContainer;
    this.shiftCardView = shiftCardView;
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

  @NonNull
  public static ItemShowMyTransferRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMyTransferRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The returned view is the inflated LinearLayout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_show_my_transfer_request_header, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowMyTransferRequestHeaderBinding bind(@NonNull View rootView) {
    // This always holds the ID of the most recent lookup, so after a break it identifies the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path that follows it. Only
    // the return at the end of the block avoids that path.
    missingId: {
      id = R.id.card_view_request;
      // findChildViewById searches the views below the root and returns null when none has this
      // ID. The result is cast to the declared type, so a view of another type with this ID throws
      // a ClassCastException.
      MaterialCardView cardViewRequest = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRequest == null) {
        break missingId;
      }

      id = R.id.image_seen_by_icon;
      ImageView imageSeenByIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSeenByIcon == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because the lookup searches only below
      // the root. A root that is not a LinearLayout fails with a ClassCastException.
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

      id = R.id.shift_card_view;
      // ShiftCardView is looked up like any other child here, unlike in the item_shift_card
      // binding, where it is the root.
      ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardView == null) {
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

      // This line is reached only when all eleven child lookups returned non-null.
      return new ItemShowMyTransferRequestHeaderBinding((LinearLayout) rootView, cardViewRequest,
          imageSeenByIcon, layoutHeaderMasterContainer, layoutJustificationContainer,
          layoutSeenByContainer, layoutStatusContainer, shiftCardView, textJustification,
          textJustificationLabel, textSeenBy, textSentOn, textStatus);
    }
    // Example: if text_sent_on is absent, the nine lookups before it succeed, id holds
    // R.id.text_sent_on at the break, and the message ends with its full resource name, in the
    // form package:id/text_sent_on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
