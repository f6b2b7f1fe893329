/*
 * Exposes the other-dashboard card's image, subtitle and title views. inflate places the layout's
 * content inside a required parent and binds that parent, so getRoot returns the caller's own
 * ViewGroup rather than a new view. bind accepts any view whose descendants carry the three ids;
 * it searches them in a fixed order and throws naming the first id it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewOtherDashboardCardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView otherDashboardCardAssetView;

  @NonNull
  public final TextView otherDashboardCardSubtitleView;

  @NonNull
  public final TextView otherDashboardCardTitleView;

  private ViewOtherDashboardCardBinding(@NonNull View rootView,
      @NonNull ShapeableImageView otherDashboardCardAssetView,
      @NonNull TextView otherDashboardCardSubtitleView,
      @NonNull TextView otherDashboardCardTitleView) {
    this.rootView = rootView;
    this.otherDashboardCardAssetView = otherDashboardCardAssetView;
    this.otherDashboardCardSubtitleView = otherDashboardCardSubtitleView;
    this.otherDashboardCardTitleView = otherDashboardCardTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard, because the annotation alone does not stop a null parent from reaching the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent; the lookups then run against parent itself.
    inflater.inflate(R.layout.view_other_dashboard_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOtherDashboardCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the asset view exists but the subtitle is missing, id is left as
    // other_dashboard_card_subtitle_view and the title lookup is skipped.
    missingId: {
      id = R.id.other_dashboard_card_asset_view;
      ShapeableImageView otherDashboardCardAssetView = ViewBindings.findChildViewById(rootView, id);
      if (otherDashboardCardAssetView == null) {
        break missingId;
      }

      id = R.id.other_dashboard_card_subtitle_view;
      TextView otherDashboardCardSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (otherDashboardCardSubtitleView == null) {
        break missingId;
      }

      id = R.id.other_dashboard_card_title_view;
      TextView otherDashboardCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (otherDashboardCardTitleView == null) {
        break missingId;
      }

      // No cast is applied, so the root can be any View type that contains these children.
      return new ViewOtherDashboardCardBinding(rootView, otherDashboardCardAssetView,
          otherDashboardCardSubtitleView, otherDashboardCardTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
