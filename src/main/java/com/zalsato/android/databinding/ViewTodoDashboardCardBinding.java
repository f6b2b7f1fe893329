/*
 * Binds the dashboard to-do card layout, which holds a Material ShapeableImageView and title and
 * subtitle text views. inflate adds the layout's views into the given parent and binds against
 * that parent, so the parent becomes the root. bind checks the three children in the order asset,
 * subtitle, title and throws on the first one missing.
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

public final class ViewTodoDashboardCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView todoDashboardCardAssetView;

  @NonNull
  public final TextView todoDashboardCardSubtitleView;

  @NonNull
  public final TextView todoDashboardCardTitleView;

  private ViewTodoDashboardCardBinding(@NonNull View rootView,
      @NonNull ShapeableImageView todoDashboardCardAssetView,
      @NonNull TextView todoDashboardCardSubtitleView,
      @NonNull TextView todoDashboardCardTitleView) {
    this.rootView = rootView;
    this.todoDashboardCardAssetView = todoDashboardCardAssetView;
    this.todoDashboardCardSubtitleView = todoDashboardCardSubtitleView;
    this.todoDashboardCardTitleView = todoDashboardCardTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodoDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent is rejected here before the
    // inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent and the returned view is not used. bind then
    // searches parent's children, and any views it added stay in parent even if bind throws.
    inflater.inflate(R.layout.view_todo_dashboard_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTodoDashboardCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.todo_dashboard_card_asset_view;
      // The declared type drives the cast. A view with this id that is not a ShapeableImageView
      // fails with ClassCastException, not with the missing-view message.
      ShapeableImageView todoDashboardCardAssetView = ViewBindings.findChildViewById(rootView, id);
      if (todoDashboardCardAssetView == null) {
        break missingId;
      }

      id = R.id.todo_dashboard_card_subtitle_view;
      TextView todoDashboardCardSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (todoDashboardCardSubtitleView == null) {
        break missingId;
      }

      id = R.id.todo_dashboard_card_title_view;
      TextView todoDashboardCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (todoDashboardCardTitleView == null) {
        break missingId;
      }

      return new ViewTodoDashboardCardBinding(rootView, todoDashboardCardAssetView,
          todoDashboardCardSubtitleView, todoDashboardCardTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
