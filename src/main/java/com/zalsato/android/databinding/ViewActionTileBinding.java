/*
 * Binds the view_action_tile layout, a LinearLayout whose root doubles as the tile container and
 * holds an icon and a label. inflate builds the tree unattached, adds it to parent when asked, and
 * passes it to bind. bind casts the root and then resolves the icon and label by id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewActionTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionTileContainer;

  @NonNull
  public final ImageView actionTileIconImageView;

  @NonNull
  public final TextView actionTileLabelView;

  private ViewActionTileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionTileContainer, @NonNull ImageView actionTileIconImageView,
      @NonNull TextView actionTileLabelView) {
    this.rootView = rootView;
    this.actionTileContainer = actionTileContainer;
    this.actionTileIconImageView = actionTileIconImageView;
    this.actionTileLabelView = actionTileLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionTileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView. Otherwise the returned root is
    // added as the parent's last child.
    View root = inflater.inflate(R.layout.view_action_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no lookup because it is the root. This cast runs before any lookup, so
      // a root of the wrong type throws ClassCastException rather than the missing-id error.
      LinearLayout actionTileContainer = (LinearLayout) rootView;

      id = R.id.action_tile_icon_image_view;
      ImageView actionTileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionTileIconImageView == null) {
        break missingId;
      }

      id = R.id.action_tile_label_view;
      TextView actionTileLabelView = ViewBindings.findChildViewById(rootView, id);
      if (actionTileLabelView == null) {
        break missingId;
      }

      return new ViewActionTileBinding((LinearLayout) rootView, actionTileContainer,
          actionTileIconImageView, actionTileLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
