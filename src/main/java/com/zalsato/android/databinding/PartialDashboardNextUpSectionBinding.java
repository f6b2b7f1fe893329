/*
 * Binds the dashboard next up section: a LinearLayout root holding a shift card for the next
 * shift, plus open and upcoming shift cards, each with a count text. inflate builds the layout and
 * calls bind. bind reuses the root as nextUpSectionContainerLayout before finding the five
 * children by ID. The binding is returned only when all five exist; the first one missing ends
 * bind with a NullPointerException naming its ID.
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
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;
import com.google.android.material.card.MaterialCardView;

public final class PartialDashboardNextUpSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nextUpSectionContainerLayout;

  @NonNull
  public final ShiftCardView nextUpShiftCardView;

  @NonNull
  public final MaterialCardView openShiftsCardView;

  @NonNull
  public final TextView openShiftsCountView;

  @NonNull
  public final MaterialCardView upcomingShiftsCardView;

  @NonNull
  public final TextView upcomingShiftsCountView;

  private PartialDashboardNextUpSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nextUpSectionContainerLayout, @NonNull ShiftCardView nextUpShiftCardView,
      @NonNull MaterialCardView openShiftsCardView, @NonNull TextView openShiftsCountView,
      @NonNull MaterialCardView upcomingShiftsCardView,
      @NonNull TextView upcomingShiftsCountView) {
    this.rootView = rootView;
    this.nextUpSectionContainerLayout = nextUpSectionContainerLayout;
    this.nextUpShiftCardView = nextUpShiftCardView;
    this.openShiftsCardView = openShiftsCardView;
    this.openShiftsCountView = openShiftsCountView;
    this.upcomingShiftsCardView = upcomingShiftsCardView;
    this.upcomingShiftsCountView = upcomingShiftsCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardNextUpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes are not turned into layout
    // params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardNextUpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_dashboard_next_up_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardNextUpSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, before id is ever assigned; a wrong root type throws
      // ClassCastException here, and Java's definite assignment rules still hold because every
      // break follows an assignment to id.
      LinearLayout nextUpSectionContainerLayout = (LinearLayout) rootView;

      id = R.id.next_up_shift_card_view;
      ShiftCardView nextUpShiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (nextUpShiftCardView == null) {
        break missingId;
      }

      id = R.id.open_shifts_card_view;
      MaterialCardView openShiftsCardView = ViewBindings.findChildViewById(rootView, id);
      if (openShiftsCardView == null) {
        break missingId;
      }

      id = R.id.open_shifts_count_view;
      TextView openShiftsCountView = ViewBindings.findChildViewById(rootView, id);
      if (openShiftsCountView == null) {
        break missingId;
      }

      id = R.id.upcoming_shifts_card_view;
      MaterialCardView upcomingShiftsCardView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingShiftsCardView == null) {
        break missingId;
      }

      id = R.id.upcoming_shifts_count_view;
      TextView upcomingShiftsCountView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingShiftsCountView == null) {
        break missingId;
      }

      // Both rootView and nextUpSectionContainerLayout receive the root, so they refer to one
      // view.
      return new PartialDashboardNextUpSectionBinding((LinearLayout) rootView,
          nextUpSectionContainerLayout, nextUpShiftCardView, openShiftsCardView,
          openShiftsCountView, upcomingShiftsCardView, upcomingShiftsCountView);
    }
    // If open_shifts_count_view is missing, id holds it from its step, and getResourceName gives
    // the full name, such as package:id/open_shifts_count_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
