/*
 * Binds the email confirmation warning card layout, whose root is a MaterialCardView, to typed
 * fields. inflate builds R.layout.partial_email_confirmation_warning_card and passes the root to
 * bind, which finds the body text and the resend button by ID. The root fills both rootView and
 * emailConfirmationNeededCardView. A missing child makes bind throw a NullPointerException with
 * that child's resource name, so callers receive either a full binding or an exception.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class PartialEmailConfirmationWarningCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView emailConfirmationNeededBodyView;

  /**
   * This is the same object as the root; bind casts rather than searches for it.
   */
  @NonNull
  public final MaterialCardView emailConfirmationNeededCardView;

  @NonNull
  public final MaterialButton resendConfirmationButton;

  private PartialEmailConfirmationWarningCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView emailConfirmationNeededBodyView,
      @NonNull MaterialCardView emailConfirmationNeededCardView,
      @NonNull MaterialButton resendConfirmationButton) {
    this.rootView = rootView;
    this.emailConfirmationNeededBodyView = emailConfirmationNeededBodyView;
    this.emailConfirmationNeededCardView = emailConfirmationNeededCardView;
    this.resendConfirmationButton = resendConfirmationButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEmailConfirmationWarningCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the card's root layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEmailConfirmationWarningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attachment happens below, and addView
    // throws if it is requested with a null parent.
    View root = inflater.inflate(R.layout.partial_email_confirmation_warning_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEmailConfirmationWarningCardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If the body view is found but the resend button is not, id
    // is R.id.resend_confirmation_button when the block breaks.
    int id;
    missingId: {
      id = R.id.email_confirmation_needed_body_view;
      TextView emailConfirmationNeededBodyView = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationNeededBodyView == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a MaterialCardView throws
      // ClassCastException before the button is searched for.
      MaterialCardView emailConfirmationNeededCardView = (MaterialCardView) rootView;

      id = R.id.resend_confirmation_button;
      MaterialButton resendConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (resendConfirmationButton == null) {
        break missingId;
      }

      return new PartialEmailConfirmationWarningCardBinding((MaterialCardView) rootView,
          emailConfirmationNeededBodyView, emailConfirmationNeededCardView,
          resendConfirmationButton);
    }
    // This is reached only by a break, and it converts the failing ID to its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
