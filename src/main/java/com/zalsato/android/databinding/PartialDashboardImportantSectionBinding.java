/*
 * Binds the dashboard important section: a LinearLayout root holding invitation and
 * shift-confirmation cards with count texts, an accepted invitations container and two included
 * warning cards. inflate creates the layout and passes its root to bind, which finds each child by
 * ID in a fixed order. The two includes are found as plain views and then handed to their own
 * binding classes, so their children are reached through emailConfirmationInclude and
 * timezoneWarningInclude. Any missing view, here or inside an include, ends bind with a
 * NullPointerException naming the ID.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialDashboardImportantSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptedInvitationsContainerLayout;

  @NonNull
  public final LinearLayout contentContainerLayout;

  /**
   * Nested binding for the included email confirmation card; its root is the view found under
   * email_confirmation_include in this layout.
   */
  @NonNull
  public final PartialEmailConfirmationWarningCardBinding emailConfirmationInclude;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final MaterialCardView pendingInvitationCardView;

  @NonNull
  public final TextView pendingInvitationsCountView;

  @NonNull
  public final MaterialCardView shiftsToConfirmCardView;

  @NonNull
  public final TextView shiftsToConfirmCountView;

  /**
   * Nested binding for the included timezone warning card, built the same way from
   * timezone_warning_include.
   */
  @NonNull
  public final PartialTimezoneWarningCardBinding timezoneWarningInclude;

  /**
   * Called only from bind once every child has been found; mainContainerLayout receives the same
   * object as rootView.
   */
  private PartialDashboardImportantSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptedInvitationsContainerLayout,
      @NonNull LinearLayout contentContainerLayout,
      @NonNull PartialEmailConfirmationWarningCardBinding emailConfirmationInclude,
      @NonNull LinearLayout mainContainerLayout,
      @NonNull MaterialCardView pendingInvitationCardView,
      @NonNull TextView pendingInvitationsCountView,
      @NonNull MaterialCardView shiftsToConfirmCardView,
      @NonNull TextView shiftsToConfirmCountView,
      @NonNull PartialTimezoneWarningCardBinding timezoneWarningInclude) {
    this.rootView = rootView;
    this.acceptedInvitationsContainerLayout = acceptedInvitationsContainerLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.emailConfirmationInclude = emailConfirmationInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.pendingInvitationCardView = pendingInvitationCardView;
    this.pendingInvitationsCountView = pendingInvitationsCountView;
    this.shiftsToConfirmCardView = shiftsToConfirmCardView;
    this.shiftsToConfirmCountView = shiftsToConfirmCountView;
    this.timezoneWarningInclude = timezoneWarningInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardImportantSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardImportantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, never by the inflater, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_dashboard_important_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardImportantSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accepted_invitations_container_layout;
      LinearLayout acceptedInvitationsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptedInvitationsContainerLayout == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.email_confirmation_include;
      View emailConfirmationInclude = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationInclude == null) {
        break missingId;
      }
      // The nested bind looks up the card's own children; if one of them is missing it throws from
      // there with that child's ID, not through this method's missingId path.
      PartialEmailConfirmationWarningCardBinding binding_emailConfirmationInclude = PartialEmailConfirmationWarningCardBinding.bind(emailConfirmationInclude);

      // The main container is the root, so no lookup is needed; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.pending_invitation_card_view;
      MaterialCardView pendingInvitationCardView = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitationCardView == null) {
        break missingId;
      }

      id = R.id.pending_invitations_count_view;
      TextView pendingInvitationsCountView = ViewBindings.findChildViewById(rootView, id);
      if (pendingInvitationsCountView == null) {
        break missingId;
      }

      id = R.id.shifts_to_confirm_card_view;
      MaterialCardView shiftsToConfirmCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsToConfirmCardView == null) {
        break missingId;
      }

      id = R.id.shifts_to_confirm_count_view;
      TextView shiftsToConfirmCountView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsToConfirmCountView == null) {
        break missingId;
      }

      id = R.id.timezone_warning_include;
      View timezoneWarningInclude = ViewBindings.findChildViewById(rootView, id);
      if (timezoneWarningInclude == null) {
        break missingId;
      }
      // The timezone include is bound last, so every other view in this layout has been checked
      // before its children are; a failure in either include propagates out of this method
      // unchanged.
      PartialTimezoneWarningCardBinding binding_timezoneWarningInclude = PartialTimezoneWarningCardBinding.bind(timezoneWarningInclude);

      return new PartialDashboardImportantSectionBinding((LinearLayout) rootView,
          acceptedInvitationsContainerLayout, contentContainerLayout, binding_emailConfirmationInclude,
          mainContainerLayout, pendingInvitationCardView, pendingInvitationsCountView,
          shiftsToConfirmCardView, shiftsToConfirmCountView, binding_timezoneWarningInclude);
    }
    // If shifts_to_confirm_count_view is missing, for example, id still holds that value from its
    // step and the message names it in full, as package:id/shifts_to_confirm_count_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
