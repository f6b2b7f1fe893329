/*
 * Binds the invitation-accepted card layout to typed fields: a "got it" button, a title text view
 * and the root card. inflate builds R.layout.partial_invitation_accepted_card and passes its root
 * to bind. bind casts the root to MaterialCardView, stored as both rootView and
 * acceptedInvitationCardView, then looks up the button and then the title by ID. Either one
 * missing ends bind with a NullPointerException naming that ID.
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

public final class PartialInvitationAcceptedCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root card, the same reference that getRoot returns.
   */
  @NonNull
  public final MaterialCardView acceptedInvitationCardView;

  @NonNull
  public final MaterialButton gotItButton;

  @NonNull
  public final TextView titleView;

  private PartialInvitationAcceptedCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView acceptedInvitationCardView, @NonNull MaterialButton gotItButton,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.acceptedInvitationCardView = acceptedInvitationCardView;
    this.gotItButton = gotItButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvitationAcceptedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached, with no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvitationAcceptedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds matching layout params. The manual addView
    // below attaches only on request, and it throws for a null parent.
    View root = inflater.inflate(R.layout.partial_invitation_accepted_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvitationAcceptedCardBinding bind(@NonNull View rootView) {
    // id always records the lookup underway. If the button exists but the title does not, the
    // message names title_view.
    int id;
    missingId: {
      // The cast comes before both lookups, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view exception.
      MaterialCardView acceptedInvitationCardView = (MaterialCardView) rootView;

      id = R.id.got_it_button;
      MaterialButton gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PartialInvitationAcceptedCardBinding((MaterialCardView) rootView,
          acceptedInvitationCardView, gotItButton, titleView);
    }
    // This is reached only through a break, and it names the missing ID in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
