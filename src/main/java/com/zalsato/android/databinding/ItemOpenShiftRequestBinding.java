/*
 * Binds item_open_shift_request, a LinearLayout row holding seven TextViews, a RequestStatusPill
 * and a plain View, to typed fields. inflate creates the row and delegates to bind, which resolves
 * the nine children by ID in a fixed order. The private constructor runs only when every lookup
 * succeeds, so each public field holds a view. Any miss ends binding with a NullPointerException
 * naming the first absent ID.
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
import com.zalsato.android.views.components.RequestStatusPill;

public final class ItemOpenShiftRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView openShiftsCountView;

  @NonNull
  public final TextView otherInfoView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  @NonNull
  public final TextView siteView;

  @NonNull
  public final TextView timeView;

  /**
   * Typed as a plain View, so bind accepts any view class under unread_dot_view.
   */
  @NonNull
  public final View unreadDotView;

  @NonNull
  public final TextView volunteersView;

  /**
   * Parameters follow the same order as the lookups in bind. Swapping two TextView arguments would
   * still compile but bind the wrong views.
   */
  private ItemOpenShiftRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull TextView openShiftsCountView, @NonNull TextView otherInfoView,
      @NonNull TextView positionView, @NonNull RequestStatusPill requestStatusPill,
      @NonNull TextView siteView, @NonNull TextView timeView, @NonNull View unreadDotView,
      @NonNull TextView volunteersView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.openShiftsCountView = openShiftsCountView;
    this.otherInfoView = otherInfoView;
    this.positionView = positionView;
    this.requestStatusPill = requestStatusPill;
    this.siteView = siteView;
    this.timeView = timeView;
    this.unreadDotView = unreadDotView;
    this.volunteersView = volunteersView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenShiftRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenShiftRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind gets the row itself, not the parent that inflate
    // returns when attaching. addView below then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_open_shift_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenShiftRequestBinding bind(@NonNull View rootView) {
    // `id` holds the ID of the first missing view, reported in the exception below.
    int id;
    // The lookups run in alphabetical order of ID name, date first and volunteers last. The block
    // exits at the first null, so only one missing ID is reported.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.open_shifts_count_view;
      TextView openShiftsCountView = ViewBindings.findChildViewById(rootView, id);
      if (openShiftsCountView == null) {
        break missingId;
      }

      id = R.id.other_info_view;
      TextView otherInfoView = ViewBindings.findChildViewById(rootView, id);
      if (otherInfoView == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      // findChildViewById is generic. A view of another class under request_status_pill makes this
      // assignment throw ClassCastException instead of reaching the null check.
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      id = R.id.site_view;
      TextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.unread_dot_view;
      View unreadDotView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotView == null) {
        break missingId;
      }

      id = R.id.volunteers_view;
      TextView volunteersView = ViewBindings.findChildViewById(rootView, id);
      if (volunteersView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException.
      return new ItemOpenShiftRequestBinding((LinearLayout) rootView, dateView, openShiftsCountView,
          otherInfoView, positionView, requestStatusPill, siteView, timeView, unreadDotView,
          volunteersView);
    }
    // Example: if every view but volunteers_view is found, id still holds volunteers_view and the
    // message ends with package:id/volunteers_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
