/*
 * Gives typed access to the five children of a dashboard card layout: an action button, a dismiss
 * button, an image, a title and a subtitle. inflate places the layout's content into an existing
 * parent and then binds from that parent, so the parent is the root the binding reports. bind
 * performs one lookup per field in alphabetical field order and either returns a binding with all
 * five views set or throws a NullPointerException naming the first missing id.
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

public final class ViewFirstStepDashboardCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This and the dismiss button are both ImageButtons; if a layout change gave either id a
   * different view class, the generic lookup's assignment would fail with a ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  public final ImageButton firstStepDashboardCardActionButton;

  @NonNull
  public final ImageView firstStepDashboardCardAssetView;

  @NonNull
  public final ImageButton firstStepDashboardCardDismissButton;

  @NonNull
  public final TextView firstStepDashboardCardSubtitleView;

  @NonNull
  public final TextView firstStepDashboardCardTitleView;

  private ViewFirstStepDashboardCardBinding(@NonNull View rootView,
      @NonNull ImageButton firstStepDashboardCardActionButton,
      @NonNull ImageView firstStepDashboardCardAssetView,
      @NonNull ImageButton firstStepDashboardCardDismissButton,
      @NonNull TextView firstStepDashboardCardSubtitleView,
      @NonNull TextView firstStepDashboardCardTitleView) {
    this.rootView = rootView;
    this.firstStepDashboardCardActionButton = firstStepDashboardCardActionButton;
    this.firstStepDashboardCardAssetView = firstStepDashboardCardAssetView;
    this.firstStepDashboardCardDismissButton = firstStepDashboardCardDismissButton;
    this.firstStepDashboardCardSubtitleView = firstStepDashboardCardSubtitleView;
    this.firstStepDashboardCardTitleView = firstStepDashboardCardTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstStepDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_first_step_dashboard_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFirstStepDashboardCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; only a run in
    // which all five views are found reaches the return inside it.
    missingId: {
      id = R.id.first_step_dashboard_card_action_button;
      ImageButton firstStepDashboardCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDashboardCardActionButton == null) {
        break missingId;
      }

      id = R.id.first_step_dashboard_card_asset_view;
      ImageView firstStepDashboardCardAssetView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDashboardCardAssetView == null) {
        break missingId;
      }

      id = R.id.first_step_dashboard_card_dismiss_button;
      ImageButton firstStepDashboardCardDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDashboardCardDismissButton == null) {
        break missingId;
      }

      id = R.id.first_step_dashboard_card_subtitle_view;
      TextView firstStepDashboardCardSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDashboardCardSubtitleView == null) {
        break missingId;
      }

      id = R.id.first_step_dashboard_card_title_view;
      TextView firstStepDashboardCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (firstStepDashboardCardTitleView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since two ImageButtons and
      // two TextViews share types and a swap between them would still compile.
      return new ViewFirstStepDashboardCardBinding(rootView, firstStepDashboardCardActionButton,
          firstStepDashboardCardAssetView, firstStepDashboardCardDismissButton,
          firstStepDashboardCardSubtitleView, firstStepDashboardCardTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
