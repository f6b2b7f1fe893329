/*
 * Gives typed access to the five child views of the alert dashboard card layout. inflate adds that
 * layout's views straight into a caller-supplied parent and passes the parent to bind. bind finds
 * each required child by id and either builds a binding holding all five or throws, naming the
 * first one missing. The parent itself becomes the binding's root, so getRoot returns the caller's
 * view group rather than a view from the card layout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewAlertDashboardCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton alertDashboardCardActionButton;

  @NonNull
  public final ImageView alertDashboardCardAssetView;

  @NonNull
  public final ImageButton alertDashboardCardDismissButton;

  @NonNull
  public final TextView alertDashboardCardSubtitleView;

  @NonNull
  public final TextView alertDashboardCardTitleView;

  private ViewAlertDashboardCardBinding(@NonNull View rootView,
      @NonNull ImageButton alertDashboardCardActionButton,
      @NonNull ImageView alertDashboardCardAssetView,
      @NonNull ImageButton alertDashboardCardDismissButton,
      @NonNull TextView alertDashboardCardSubtitleView,
      @NonNull TextView alertDashboardCardTitleView) {
    this.rootView = rootView;
    this.alertDashboardCardActionButton = alertDashboardCardActionButton;
    this.alertDashboardCardAssetView = alertDashboardCardAssetView;
    this.alertDashboardCardDismissButton = alertDashboardCardDismissButton;
    this.alertDashboardCardSubtitleView = alertDashboardCardSubtitleView;
    this.alertDashboardCardTitleView = alertDashboardCardTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout's views are attached directly into it; unlike bindings
   * that wrap their own root, there is no overload without a parent.
   */
  @NonNull
  public static ViewAlertDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop a null at runtime, so this check fails early with the
    // argument's name before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent, so
    // nothing needs to be added by hand.
    inflater.inflate(R.layout.view_alert_dashboard_card, parent);
    // Binding against parent means the lookups search everything under the parent, including any
    // views it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewAlertDashboardCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Any break leaves this block with id still holding the lookup that failed and skips the
    // constructor. For example, if the action button is found but the asset view is not, id is
    // R.id.alert_dashboard_card_asset_view when control reaches the throw.
    missingId: {
      id = R.id.alert_dashboard_card_action_button;
      ImageButton alertDashboardCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDashboardCardActionButton == null) {
        break missingId;
      }

      id = R.id.alert_dashboard_card_asset_view;
      ImageView alertDashboardCardAssetView = ViewBindings.findChildViewById(rootView, id);
      if (alertDashboardCardAssetView == null) {
        break missingId;
      }

      id = R.id.alert_dashboard_card_dismiss_button;
      ImageButton alertDashboardCardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (alertDashboardCardDismissButton == null) {
        break missingId;
      }

      id = R.id.alert_dashboard_card_subtitle_view;
      TextView alertDashboardCardSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (alertDashboardCardSubtitleView == null) {
        break missingId;
      }

      id = R.id.alert_dashboard_card_title_view;
      TextView alertDashboardCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (alertDashboardCardTitleView == null) {
        break missingId;
      }

      return new ViewAlertDashboardCardBinding(rootView, alertDashboardCardActionButton,
          alertDashboardCardAssetView, alertDashboardCardDismissButton,
          alertDashboardCardSubtitleView, alertDashboardCardTitleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with id/alert_dashboard_card_asset_view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
