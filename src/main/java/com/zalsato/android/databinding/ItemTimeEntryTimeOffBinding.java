/*
 * Gives callers typed references to the views of the item_time_entry_time_off layout, whose root
 * is a ConstraintLayout holding the card as a descendant. inflate builds the tree detached,
 * optionally adds it to a parent, and hands the root to bind. bind resolves ten views by id in a
 * fixed order and throws a NullPointerException naming the first id that is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTimeEntryTimeOffBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts it when constructing
   * the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by a child lookup, unlike a layout whose root is the card, so this card is a different
   * object from getRoot().
   */
  @NonNull
  public final MaterialCardView entryCardView;

  @NonNull
  public final TextView entryTotalView;

  @NonNull
  public final Barrier firstRowBarrier;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Badge jobSiteBadge;

  @NonNull
  public final Badge locationBadge;

  @NonNull
  public final Badge positionBadge;

  @NonNull
  public final TextView timeOffLabelView;

  @NonNull
  public final Badge typeBadge;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View unapprovedDotView;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private ItemTimeEntryTimeOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView entryCardView, @NonNull TextView entryTotalView,
      @NonNull Barrier firstRowBarrier, @NonNull Flow flow, @NonNull Badge jobSiteBadge,
      @NonNull Badge locationBadge, @NonNull Badge positionBadge, @NonNull TextView timeOffLabelView,
      @NonNull Badge typeBadge, @NonNull View unapprovedDotView) {
    this.rootView = rootView;
    this.entryCardView = entryCardView;
    this.entryTotalView = entryTotalView;
    this.firstRowBarrier = firstRowBarrier;
    this.flow = flow;
    this.jobSiteBadge = jobSiteBadge;
    this.locationBadge = locationBadge;
    this.positionBadge = positionBadge;
    this.timeOffLabelView = timeOffLabelView;
    this.typeBadge = typeBadge;
    this.unapprovedDotView = unapprovedDotView;
  }

  /**
   * Returns the ConstraintLayout itself, so callers need no cast to reach layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeEntryTimeOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeEntryTimeOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the item root is returned; parent is used only to build
    // layout params.
    View root = inflater.inflate(R.layout.item_time_entry_time_off, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any class other than ConstraintLayout fails at the cast, even after every child has
   * been found.
   */
  @NonNull
  public static ItemTimeEntryTimeOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run alphabetically by field name; if several ids are missing, only the earliest in
      // this order appears in the exception.
      id = R.id.entry_card_view;
      // The lookup result is cast to the local variable's type, so a view with this id but another
      // class raises ClassCastException here.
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

      id = R.id.position_badge;
      Badge positionBadge = ViewBindings.findChildViewById(rootView, id);
      if (positionBadge == null) {
        break missingId;
      }

      id = R.id.time_off_label_view;
      TextView timeOffLabelView = ViewBindings.findChildViewById(rootView, id);
      if (timeOffLabelView == null) {
        break missingId;
      }

      id = R.id.type_badge;
      Badge typeBadge = ViewBindings.findChildViewById(rootView, id);
      if (typeBadge == null) {
        break missingId;
      }

      id = R.id.unapproved_dot_view;
      View unapprovedDotView = ViewBindings.findChildViewById(rootView, id);
      if (unapprovedDotView == null) {
        break missingId;
      }

      // Reached only when all ten views were found. Four Badge and two TextView parameters share
      // types, so the argument order has to follow the constructor exactly.
      return new ItemTimeEntryTimeOffBinding((ConstraintLayout) rootView, entryCardView,
          entryTotalView, firstRowBarrier, flow, jobSiteBadge, locationBadge, positionBadge,
          timeOffLabelView, typeBadge, unapprovedDotView);
    }
    // Converts the last assigned id into its resource name for the message, e.g. one ending in
    // id/type_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
