/*
 * Gives callers typed, final references to the views of the item_time_entry layout, so they do not
 * have to repeat id lookups. Both inflate overloads build the layout detached, optionally add it
 * to a parent, and then pass the root to bind. bind resolves all sixteen child views by id and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * ConstraintLayout, because bind casts it before calling the private constructor, which sets every
 * field exactly once.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.google.android.material.card.MaterialCardView;

public final class ItemTimeEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was handed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView endAtView;

  @NonNull
  public final MaterialCardView entryCardView;

  @NonNull
  public final TextView entryTotalView;

  /**
   * Barrier and Flow are ConstraintLayout helper views, but they are bound like any other child,
   * so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier firstRowBarrier;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Badge jobSiteBadge;

  @NonNull
  public final Badge locationBadge;

  @NonNull
  public final Badge noteBadge;

  @NonNull
  public final ImageView overnightIconImageView;

  @NonNull
  public final Badge paidBreakBadge;

  @NonNull
  public final Badge positionBadge;

  @NonNull
  public final TextView startAtView;

  @NonNull
  public final Badge trainingBadge;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies the binding.
   */
  @NonNull
  public final View unapprovedDotView;

  @NonNull
  public final Badge unpaidBreakBadge;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ItemTimeEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull TextView endAtView, @NonNull MaterialCardView entryCardView,
      @NonNull TextView entryTotalView, @NonNull Barrier firstRowBarrier, @NonNull Flow flow,
      @NonNull Badge jobSiteBadge, @NonNull Badge locationBadge, @NonNull Badge noteBadge,
      @NonNull ImageView overnightIconImageView, @NonNull Badge paidBreakBadge,
      @NonNull Badge positionBadge, @NonNull TextView startAtView, @NonNull Badge trainingBadge,
      @NonNull View unapprovedDotView, @NonNull Badge unpaidBreakBadge) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.endAtView = endAtView;
    this.entryCardView = entryCardView;
    this.entryTotalView = entryTotalView;
    this.firstRowBarrier = firstRowBarrier;
    this.flow = flow;
    this.jobSiteBadge = jobSiteBadge;
    this.locationBadge = locationBadge;
    this.noteBadge = noteBadge;
    this.overnightIconImageView = overnightIconImageView;
    this.paidBreakBadge = paidBreakBadge;
    this.positionBadge = positionBadge;
    this.startAtView = startAtView;
    this.trainingBadge = trainingBadge;
    this.unapprovedDotView = unapprovedDotView;
    this.unpaidBreakBadge = unpaidBreakBadge;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root's layout_ attributes until the view
   * is added somewhere.
   */
  @NonNull
  public static ItemTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the new item root instead of
    // the parent; parent only supplies layout params. Attaching happens separately so that bind
    // still receives the item's own root.
    View root = inflater.inflate(R.layout.item_time_entry, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed alphabetical order and casts rootView to ConstraintLayout, so a
   * root of any other class fails with ClassCastException at construction.
   */
  @NonNull
  public static ItemTimeEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id just
      // searched. If several views are missing, only the first in this order is reported; for
      // example, with both end_at_view and flow absent, the message names end_at_view.
      id = R.id.arrow_image_view;
      // The generic lookup result is cast to the declared local type, so a view with this id but a
      // different class fails here with ClassCastException, not with the missing-view exception.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.end_at_view;
      TextView endAtView = ViewBindings.findChildViewById(rootView, id);
      if (endAtView == null) {
        break missingId;
      }

      id = R.id.entry_card_view;
      MaterialCardView entryCardView = ViewBindings.findChildViewById(rootView, id);
      if (entryCardView == null) {
        break missingId;
      }

      id = R.id.entry_total_view;
      TextView entryTotalView = ViewBindings.findChildViewById(rootView, id);
      if (entryTotalView == null) {
        break missingId;
      }

      id = R.id.first_row_barrier;
      Barrier firstRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstRowBarrier == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.job_site_badge;
      Badge jobSiteBadge = ViewBindings.findChildViewById(rootView, id);
      if (jobSiteBadge == null) {
        break missingId;
      }

      id = R.id.location_badge;
      Badge locationBadge = ViewBindings.findChildViewById(rootView, id);
      if (locationBadge == null) {
        break missingId;
      }

      id = R.id.note_badge;
      Badge noteBadge = ViewBindings.findChildViewById(rootView, id);
      if (noteBadge == null) {
        break missingId;
      }

      id = R.id.overnight_icon_image_view;
      ImageView overnightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (overnightIconImageView == null) {
        break missingId;
      }

      id = R.id.paid_break_badge;
      Badge paidBreakBadge = ViewBindings.findChildViewById(rootView, id);
      if (paidBreakBadge == null) {
        break missingId;
      }

      id = R.id.position_badge;
      Badge positionBadge = ViewBindings.findChildViewById(rootView, id);
      if (positionBadge == null) {
        break missingId;
      }

      id = R.id.start_at_view;
      TextView startAtView = ViewBindings.findChildViewById(rootView, id);
      if (startAtView == null) {
        break missingId;
      }

      id = R.id.training_badge;
      Badge trainingBadge = ViewBindings.findChildViewById(rootView, id);
      if (trainingBadge == null) {
        break missingId;
      }

      id = R.id.unapproved_dot_view;
      View unapprovedDotView = ViewBindings.findChildViewById(rootView, id);
      if (unapprovedDotView == null) {
        break missingId;
      }

      id = R.id.unpaid_break_badge;
      Badge unpaidBreakBadge = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakBadge == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The argument order must match the
      // constructor exactly: seven Badge and three TextView parameters share types, so swapping
      // two of them would still compile but wire the wrong views.
      return new ItemTimeEntryBinding((ConstraintLayout) rootView, arrowImageView, endAtView,
          entryCardView, entryTotalView, firstRowBarrier, flow, jobSiteBadge, locationBadge,
          noteBadge, overnightIconImageView, paidBreakBadge, positionBadge, startAtView,
          trainingBadge, unapprovedDotView, unpaidBreakBadge);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, e.g. a
    // name ending in id/end_at_view. An id that is not a defined resource would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
