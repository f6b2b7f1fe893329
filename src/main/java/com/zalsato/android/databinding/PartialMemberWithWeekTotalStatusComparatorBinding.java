/*
 * Binds fifteen views of one layout to typed final fields: availability, conflict and overlap text
 * with their containers, plus an avatar, a badge and a week total comparator view. inflate places
 * the layout's views straight into a caller-supplied parent, and bind then searches that parent,
 * so the parent becomes the binding's root. bind looks up each child by id in a fixed order. It
 * builds the binding only when every child is found, and otherwise throws with the name of the
 * first id it could not find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.WeekTotalStatusComparatorView;
import com.zalsato.android.views.design_system.Badge;

public final class PartialMemberWithWeekTotalStatusComparatorBinding implements ViewBinding {
  /**
   * Typed as a plain View because inflate passes in the caller's parent, whatever its class,
   * rather than a view built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout availabilityContainerLayout;

  @NonNull
  public final TextView availabilityTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final Badge conflictBadge;

  @NonNull
  public final LinearLayout conflictContainerLayout;

  @NonNull
  public final TextView conflictTextView;

  @NonNull
  public final TextView conflictsTextView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView overlappingAvailabilitiesTextView;

  @NonNull
  public final LinearLayout overlappingAvailabilityContainerLayout;

  @NonNull
  public final TextView overlappingAvailabilityTextView;

  @NonNull
  public final TextView overlappingUnavailabilitiesTextView;

  @NonNull
  public final LinearLayout overlappingUnavailabilityContainerLayout;

  @NonNull
  public final TextView overlappingUnavailabilityTextView;

  @NonNull
  public final WeekTotalStatusComparatorView weekTotalStatusComparatorView;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * passed here is non-null.
   */
  private PartialMemberWithWeekTotalStatusComparatorBinding(@NonNull View rootView,
      @NonNull LinearLayout availabilityContainerLayout, @NonNull TextView availabilityTextView,
      @NonNull ImageView avatarImageView, @NonNull Badge conflictBadge,
      @NonNull LinearLayout conflictContainerLayout, @NonNull TextView conflictTextView,
      @NonNull TextView conflictsTextView, @NonNull TextView nameView,
      @NonNull TextView overlappingAvailabilitiesTextView,
      @NonNull LinearLayout overlappingAvailabilityContainerLayout,
      @NonNull TextView overlappingAvailabilityTextView,
      @NonNull TextView overlappingUnavailabilitiesTextView,
      @NonNull LinearLayout overlappingUnavailabilityContainerLayout,
      @NonNull TextView overlappingUnavailabilityTextView,
      @NonNull WeekTotalStatusComparatorView weekTotalStatusComparatorView) {
    this.rootView = rootView;
    this.availabilityContainerLayout = availabilityContainerLayout;
    this.availabilityTextView = availabilityTextView;
    this.avatarImageView = avatarImageView;
    this.conflictBadge = conflictBadge;
    this.conflictContainerLayout = conflictContainerLayout;
    this.conflictTextView = conflictTextView;
    this.conflictsTextView = conflictsTextView;
    this.nameView = nameView;
    this.overlappingAvailabilitiesTextView = overlappingAvailabilitiesTextView;
    this.overlappingAvailabilityContainerLayout = overlappingAvailabilityContainerLayout;
    this.overlappingAvailabilityTextView = overlappingAvailabilityTextView;
    this.overlappingUnavailabilitiesTextView = overlappingUnavailabilitiesTextView;
    this.overlappingUnavailabilityContainerLayout = overlappingUnavailabilityContainerLayout;
    this.overlappingUnavailabilityTextView = overlappingUnavailabilityTextView;
    this.weekTotalStatusComparatorView = weekTotalStatusComparatorView;
  }

  /**
   * Returns the view bind was called with; after inflate that is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, so the layout's views can only go
   * into an existing parent.
   */
  @NonNull
  public static PartialMemberWithWeekTotalStatusComparatorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent before any inflation, with the parameter name as the message; the
    // annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // kept because the lookups start from parent.
    inflater.inflate(R.layout.partial_member_with_week_total_status_comparator, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all fifteen ids, not only one prepared by inflate.
   */
  @NonNull
  public static PartialMemberWithWeekTotalStatusComparatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id in id before searching, so a break leaves id holding the failed one;
    // for example, if availability_text_view is absent, id is that id and avatar_image_view and
    // every later id are never searched.
    missingId: {
      id = R.id.availability_container_layout;
      // findChildViewById returns null rather than throwing when no descendant of rootView has the
      // id, and the null checks rely on that.
      LinearLayout availabilityContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (availabilityContainerLayout == null) {
        break missingId;
      }

      id = R.id.availability_text_view;
      TextView availabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTextView == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.conflict_badge;
      // The found view is assigned as a Badge, so a view of another class with this id would throw
      // ClassCastException here instead of producing the missing-view message.
      Badge conflictBadge = ViewBindings.findChildViewById(rootView, id);
      if (conflictBadge == null) {
        break missingId;
      }

      id = R.id.conflict_container_layout;
      LinearLayout conflictContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (conflictContainerLayout == null) {
        break missingId;
      }

      id = R.id.conflict_text_view;
      TextView conflictTextView = ViewBindings.findChildViewById(rootView, id);
      if (conflictTextView == null) {
        break missingId;
      }

      id = R.id.conflicts_text_view;
      TextView conflictsTextView = ViewBindings.findChildViewById(rootView, id);
      if (conflictsTextView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.overlapping_availabilities_text_view;
      TextView overlappingAvailabilitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingAvailabilitiesTextView == null) {
        break missingId;
      }

      id = R.id.overlapping_availability_container_layout;
      LinearLayout overlappingAvailabilityContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlappingAvailabilityContainerLayout == null) {
        break missingId;
      }

      id = R.id.overlapping_availability_text_view;
      TextView overlappingAvailabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingAvailabilityTextView == null) {
        break missingId;
      }

      id = R.id.overlapping_unavailabilities_text_view;
      TextView overlappingUnavailabilitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingUnavailabilitiesTextView == null) {
        break missingId;
      }

      id = R.id.overlapping_unavailability_container_layout;
      LinearLayout overlappingUnavailabilityContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlappingUnavailabilityContainerLayout == null) {
        break missingId;
      }

      id = R.id.overlapping_unavailability_text_view;
      TextView overlappingUnavailabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (overlappingUnavailabilityTextView == null) {
        break missingId;
      }

      id = R.id.week_total_status_comparator_view;
      WeekTotalStatusComparatorView weekTotalStatusComparatorView = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalStatusComparatorView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so no field of the new binding is null.
      return new PartialMemberWithWeekTotalStatusComparatorBinding(rootView,
          availabilityContainerLayout, availabilityTextView, avatarImageView, conflictBadge,
          conflictContainerLayout, conflictTextView, conflictsTextView, nameView,
          overlappingAvailabilitiesTextView, overlappingAvailabilityContainerLayout,
          overlappingAvailabilityTextView, overlappingUnavailabilitiesTextView,
          overlappingUnavailabilityContainerLayout, overlappingUnavailabilityTextView,
          weekTotalStatusComparatorView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, which matches the non-null contract of the fields the
    // binding would have set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
