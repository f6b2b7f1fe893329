/*
 * Binds the swap suggestion card layout, a FrameLayout root holding sixteen children found by id,
 * into one object of final fields. inflate builds the layout from
 * R.layout.view_swap_suggestion_card and passes the root to bind. bind looks up each child in turn
 * and either constructs the binding or throws on the first missing id. No field refers to the root
 * itself, so each public field comes from its own id lookup.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.components.WeekTotalStatusComparatorView;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ViewSwapSuggestionCardBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class. A root of a different class
   * makes bind throw a ClassCastException at the point of construction, after all lookups have
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView breakIconImageView;

  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout iconsContainerLayout;

  @NonNull
  public final ImageView locationIconImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView noteIconImageView;

  @NonNull
  public final ImageView positionIconImageView;

  @NonNull
  public final ImageView resourceIconImageView;

  /**
   * shimmerLayout and weekTotalStatusShimmerLayout share a type and differ only by the id bind
   * uses, so swapping their ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final PlaceholdersShimmerLayout shimmerLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView viewDetailsView;

  @NonNull
  public final WeekTotalStatusComparatorView weekTotalStatusComparatorView;

  @NonNull
  public final PlaceholdersShimmerLayout weekTotalStatusShimmerLayout;

  /**
   * All sixteen arguments are positional and several share a type, such as the ImageView icons and
   * the TextView labels, so an argument given out of order still compiles and wires the wrong
   * view.
   */
  private ViewSwapSuggestionCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull ImageView breakIconImageView,
      @NonNull LinearLayout cardContainerLayout, @NonNull CheckableCircleView checkableCircleView,
      @NonNull TextView dateView, @NonNull LinearLayout iconsContainerLayout,
      @NonNull ImageView locationIconImageView, @NonNull TextView nameView,
      @NonNull ImageView noteIconImageView, @NonNull ImageView positionIconImageView,
      @NonNull ImageView resourceIconImageView, @NonNull PlaceholdersShimmerLayout shimmerLayout,
      @NonNull TextView timeView, @NonNull TextView viewDetailsView,
      @NonNull WeekTotalStatusComparatorView weekTotalStatusComparatorView,
      @NonNull PlaceholdersShimmerLayout weekTotalStatusShimmerLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.breakIconImageView = breakIconImageView;
    this.cardContainerLayout = cardContainerLayout;
    this.checkableCircleView = checkableCircleView;
    this.dateView = dateView;
    this.iconsContainerLayout = iconsContainerLayout;
    this.locationIconImageView = locationIconImageView;
    this.nameView = nameView;
    this.noteIconImageView = noteIconImageView;
    this.positionIconImageView = positionIconImageView;
    this.resourceIconImageView = resourceIconImageView;
    this.shimmerLayout = shimmerLayout;
    this.timeView = timeView;
    this.viewDetailsView = viewDetailsView;
    this.weekTotalStatusComparatorView = weekTotalStatusComparatorView;
    this.weekTotalStatusShimmerLayout = weekTotalStatusShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so adding this view to a container or
    // removing it goes through this reference.
    return rootView;
  }

  @NonNull
  public static ViewSwapSuggestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's root keeps no layout params from a container; callers that add
    // it later supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwapSuggestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the card root itself
    // rather than the parent. parent still supplies layout params, and addView below does the
    // attaching only on request.
    View root = inflater.inflate(R.layout.view_swap_suggestion_card, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwapSuggestionCardBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow the alphabetical order of the ids, and the first failing one sets id before
    // the break, so a card missing both date_view and time_view reports date_view.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.break_icon_image_view;
      ImageView breakIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (breakIconImageView == null) {
        break missingId;
      }

      id = R.id.card_container_layout;
      LinearLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.icons_container_layout;
      LinearLayout iconsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainerLayout == null) {
        break missingId;
      }

      id = R.id.location_icon_image_view;
      ImageView locationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationIconImageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.note_icon_image_view;
      ImageView noteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteIconImageView == null) {
        break missingId;
      }

      id = R.id.position_icon_image_view;
      ImageView positionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (positionIconImageView == null) {
        break missingId;
      }

      id = R.id.resource_icon_image_view;
      ImageView resourceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconImageView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      PlaceholdersShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.view_details_view;
      TextView viewDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsView == null) {
        break missingId;
      }

      id = R.id.week_total_status_comparator_view;
      // The comparator view and its shimmer layout are both required, so the card cannot bind if
      // either is absent.
      WeekTotalStatusComparatorView weekTotalStatusComparatorView = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalStatusComparatorView == null) {
        break missingId;
      }

      id = R.id.week_total_status_shimmer_layout;
      PlaceholdersShimmerLayout weekTotalStatusShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalStatusShimmerLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all sixteen lookups, so a missing child is reported
      // before a wrong root class is noticed.
      return new ViewSwapSuggestionCardBinding((FrameLayout) rootView, avatarImageView,
          breakIconImageView, cardContainerLayout, checkableCircleView, dateView,
          iconsContainerLayout, locationIconImageView, nameView, noteIconImageView,
          positionIconImageView, resourceIconImageView, shimmerLayout, timeView, viewDetailsView,
          weekTotalStatusComparatorView, weekTotalStatusShimmerLayout);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
