/*
 * Binds a selectable day tile made of a FrameLayout, a CheckableCircleView and a day text view to
 * typed fields. Inflation puts the layout into a given parent, which becomes the root that bind
 * searches and getRoot returns.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ViewSelectableDayTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The container and the circle each get a field, and both ids must resolve under the root for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout dayTileCheckableCircleContainerLayout;

  @NonNull
  public final CheckableCircleView dayTileCheckableCircleView;

  @NonNull
  public final TextView dayTileDayTextView;

  private ViewSelectableDayTileBinding(@NonNull View rootView,
      @NonNull FrameLayout dayTileCheckableCircleContainerLayout,
      @NonNull CheckableCircleView dayTileCheckableCircleView,
      @NonNull TextView dayTileDayTextView) {
    this.rootView = rootView;
    this.dayTileCheckableCircleContainerLayout = dayTileCheckableCircleContainerLayout;
    this.dayTileCheckableCircleView = dayTileCheckableCircleView;
    this.dayTileDayTextView = dayTileDayTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableDayTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the tile's views sit under
    // parent alongside any children it already has and are found there by bind.
    inflater.inflate(R.layout.view_selectable_day_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSelectableDayTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The container id is checked first, so with both the container and the circle missing, only
      // the container's id appears in the error.
      id = R.id.day_tile_checkable_circle_container_layout;
      FrameLayout dayTileCheckableCircleContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTileCheckableCircleContainerLayout == null) {
        break missingId;
      }

      id = R.id.day_tile_checkable_circle_view;
      CheckableCircleView dayTileCheckableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (dayTileCheckableCircleView == null) {
        break missingId;
      }

      id = R.id.day_tile_day_text_view;
      TextView dayTileDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTileDayTextView == null) {
        break missingId;
      }

      // No cast on the root: any View passed to bind works as long as all three ids are found
      // under it.
      return new ViewSelectableDayTileBinding(rootView, dayTileCheckableCircleContainerLayout,
          dayTileCheckableCircleView, dayTileDayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
