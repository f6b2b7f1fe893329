/*
 * Binds a layout whose root tag is merge, so its views are added straight into a caller's parent
 * instead of under their own root. inflate adds those children to the parent and then calls bind
 * with the parent. bind looks up fifteen child views by ID, one after another, and builds the
 * binding only when every one is found. If any is missing, it throws an exception naming that
 * view's resource. The binding only holds references that callers read through the public final
 * fields; it keeps no other state.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.zalsato.android.views.design_system.shift_card.ShiftCardInfoLineView;

/**
 * Binds the views of view_dashboard_next_shift, a merge layout inflated into a given parent.
 */
public final class ViewDashboardNextShiftBinding implements ViewBinding {
  /**
   * The view that was passed to bind; after inflate this is the caller's parent, since a merge
   * layout has no root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShiftCardInfoLineView breaksInfoLineView;

  @NonNull
  public final ImageView commentsInfoIcon;

  @NonNull
  public final LinearLayout dashboardHeaderBadges;

  @NonNull
  public final LinearLayout dashboardHeaderInfoIcons;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Badge nextShiftBadge;

  @NonNull
  public final ImageView noteInfoIcon;

  @NonNull
  public final Badge onCallBadge;

  @NonNull
  public final ShiftCardInfoLineView positionInfoLineView;

  @NonNull
  public final ImageView premiumInfoIcon;

  @NonNull
  public final ShiftCardInfoLineView resourcesInfoLineView;

  @NonNull
  public final ImageButton showShiftButton;

  @NonNull
  public final ShiftCardInfoLineView siteInfoLineView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Badge trainingBadge;

  /**
   * Private so that bind is the only way in; it runs only after all fifteen lookups returned
   * non-null, so every field is non-null.
   */
  private ViewDashboardNextShiftBinding(@NonNull View rootView,
      @NonNull ShiftCardInfoLineView breaksInfoLineView, @NonNull ImageView commentsInfoIcon,
      @NonNull LinearLayout dashboardHeaderBadges, @NonNull LinearLayout dashboardHeaderInfoIcons,
      @NonNull TextView dateTextView, @NonNull Badge nextShiftBadge,
      @NonNull ImageView noteInfoIcon, @NonNull Badge onCallBadge,
      @NonNull ShiftCardInfoLineView positionInfoLineView, @NonNull ImageView premiumInfoIcon,
      @NonNull ShiftCardInfoLineView resourcesInfoLineView, @NonNull ImageButton showShiftButton,
      @NonNull ShiftCardInfoLineView siteInfoLineView, @NonNull TextView timeTextView,
      @NonNull Badge trainingBadge) {
    this.rootView = rootView;
    this.breaksInfoLineView = breaksInfoLineView;
    this.commentsInfoIcon = commentsInfoIcon;
    this.dashboardHeaderBadges = dashboardHeaderBadges;
    this.dashboardHeaderInfoIcons = dashboardHeaderInfoIcons;
    this.dateTextView = dateTextView;
    this.nextShiftBadge = nextShiftBadge;
    this.noteInfoIcon = noteInfoIcon;
    this.onCallBadge = onCallBadge;
    this.positionInfoLineView = positionInfoLineView;
    this.premiumInfoIcon = premiumInfoIcon;
    this.resourcesInfoLineView = resourcesInfoLineView;
    this.showShiftButton = showShiftButton;
    this.siteInfoLineView = siteInfoLineView;
    this.timeTextView = timeTextView;
    this.trainingBadge = trainingBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent or other view given to bind, not a view from this layout; removing it
    // from its container takes the caller's other children too.
    return rootView;
  }

  @NonNull
  public static ViewDashboardNextShiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, and a merge layout cannot be inflated
    // without a parent, so a null is rejected here first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, LayoutInflater attaches the merged children to parent,
    // which a merge root requires.
    inflater.inflate(R.layout.view_dashboard_next_shift, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardNextShiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Lookups run in
    // declaration order, so if several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.breaks_info_line_view;
      // findChildViewById searches inside rootView's children, not rootView itself, and returns
      // null when nothing matches.
      ShiftCardInfoLineView breaksInfoLineView = ViewBindings.findChildViewById(rootView, id);
      if (breaksInfoLineView == null) {
        break missingId;
      }

      id = R.id.comments_info_icon;
      ImageView commentsInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentsInfoIcon == null) {
        break missingId;
      }

      id = R.id.dashboard_header_badges;
      LinearLayout dashboardHeaderBadges = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeaderBadges == null) {
        break missingId;
      }

      id = R.id.dashboard_header_info_icons;
      LinearLayout dashboardHeaderInfoIcons = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeaderInfoIcons == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.next_shift_badge;
      Badge nextShiftBadge = ViewBindings.findChildViewById(rootView, id);
      if (nextShiftBadge == null) {
        break missingId;
      }

      id = R.id.note_info_icon;
      ImageView noteInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteInfoIcon == null) {
        break missingId;
      }

      id = R.id.on_call_badge;
      Badge onCallBadge = ViewBindings.findChildViewById(rootView, id);
      if (onCallBadge == null) {
        break missingId;
      }

      id = R.id.position_info_line_view;
      ShiftCardInfoLineView positionInfoLineView = ViewBindings.findChildViewById(rootView, id);
      if (positionInfoLineView == null) {
        break missingId;
      }

      id = R.id.premium_info_icon;
      ImageView premiumInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumInfoIcon == null) {
        break missingId;
      }

      id = R.id.resources_info_line_view;
      ShiftCardInfoLineView resourcesInfoLineView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesInfoLineView == null) {
        break missingId;
      }

      id = R.id.show_shift_button;
      ImageButton showShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (showShiftButton == null) {
        break missingId;
      }

      id = R.id.site_info_line_view;
      ShiftCardInfoLineView siteInfoLineView = ViewBindings.findChildViewById(rootView, id);
      if (siteInfoLineView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.training_badge;
      Badge trainingBadge = ViewBindings.findChildViewById(rootView, id);
      if (trainingBadge == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ViewDashboardNextShiftBinding(rootView, breaksInfoLineView, commentsInfoIcon,
          dashboardHeaderBadges, dashboardHeaderInfoIcons, dateTextView, nextShiftBadge,
          noteInfoIcon, onCallBadge, positionInfoLineView, premiumInfoIcon, resourcesInfoLineView,
          showShiftButton, siteInfoLineView, timeTextView, trainingBadge);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.zalsato.android:id/date_text_view, so the message is readable. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, matching the non-null contract of the fields. A layout
    // that lacks any of the fifteen IDs fails here, at bind time, rather than later on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
