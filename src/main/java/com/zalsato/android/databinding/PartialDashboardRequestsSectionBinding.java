/*
 * Binds the requests section layout to typed view fields. inflate builds the tree from
 * R.layout.partial_dashboard_requests_section and passes its root to bind, which looks up each
 * required child by ID and hands the results to the private constructor. The root must be a
 * LinearLayout, and it fills two fields: the root and requestsUpdatedContainerLayout. A missing
 * child stops bind with a NullPointerException naming that ID, so a returned binding holds every
 * view.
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

public final class PartialDashboardRequestsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView requestsUpdatedCardView;

  /**
   * This is the same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout requestsUpdatedContainerLayout;

  @NonNull
  public final TextView updatedRequestsCountView;

  private PartialDashboardRequestsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView requestsUpdatedCardView,
      @NonNull LinearLayout requestsUpdatedContainerLayout,
      @NonNull TextView updatedRequestsCountView) {
    this.rootView = rootView;
    this.requestsUpdatedCardView = requestsUpdatedCardView;
    this.requestsUpdatedContainerLayout = requestsUpdatedContainerLayout;
    this.updatedRequestsCountView = updatedRequestsCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardRequestsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardRequestsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // detached. Attaching is done below only when asked. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.partial_dashboard_requests_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardRequestsSectionBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // For example, if the card is found but the count view is not, id is
    // R.id.updated_requests_count_view.
    int id;
    missingId: {
      id = R.id.requests_updated_card_view;
      MaterialCardView requestsUpdatedCardView = ViewBindings.findChildViewById(rootView, id);
      if (requestsUpdatedCardView == null) {
        break missingId;
      }

      LinearLayout requestsUpdatedContainerLayout = (LinearLayout) rootView;

      id = R.id.updated_requests_count_view;
      TextView updatedRequestsCountView = ViewBindings.findChildViewById(rootView, id);
      if (updatedRequestsCountView == null) {
        break missingId;
      }

      return new PartialDashboardRequestsSectionBinding((LinearLayout) rootView,
          requestsUpdatedCardView, requestsUpdatedContainerLayout, updatedRequestsCountView);
    }
    // getResourceName turns the int ID into its full name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
