/*
 * Binds the pending approval legend item: a LinearLayout root that is also exposed as
 * pendingApprovalLegendContainerLayout, plus a CountBadge found by ID. inflate expands
 * R.layout.item_pending_approval_legend and passes the root to bind. bind casts the root, looks up
 * the badge, and throws naming its ID if the badge is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CountBadge;

public final class ItemPendingApprovalLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as the private rootView.
   */
  @NonNull
  public final LinearLayout pendingApprovalLegendContainerLayout;

  @NonNull
  public final CountBadge unapprovedCountBadge;

  private ItemPendingApprovalLegendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pendingApprovalLegendContainerLayout,
      @NonNull CountBadge unapprovedCountBadge) {
    this.rootView = rootView;
    this.pendingApprovalLegendContainerLayout = pendingApprovalLegendContainerLayout;
    this.unapprovedCountBadge = unapprovedCountBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingApprovalLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingApprovalLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pending_approval_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingApprovalLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it comes from a cast rather than a lookup; a root of
      // another type throws ClassCastException here before the badge is searched for.
      LinearLayout pendingApprovalLegendContainerLayout = (LinearLayout) rootView;

      // id is set just before the only break, so the error path always has a value to name.
      id = R.id.unapproved_count_badge;
      CountBadge unapprovedCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (unapprovedCountBadge == null) {
        break missingId;
      }

      return new ItemPendingApprovalLegendBinding((LinearLayout) rootView,
          pendingApprovalLegendContainerLayout, unapprovedCountBadge);
    }
    // Reached only when the badge is missing, so the message always ends in
    // id/unapproved_count_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
