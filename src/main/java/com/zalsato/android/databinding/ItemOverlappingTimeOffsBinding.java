/*
 * Gives typed access to the views of the overlapping time-offs list item: an avatar, a name, a
 * start text, and position and site groups that each have a container layout, an icon and a text
 * view. inflate expands R.layout.item_overlapping_time_offs and passes the root to bind. bind
 * finds the ten required children one after another and stops at the first that is missing. The
 * root must be a FrameLayout; once built, every field is final and non-null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemOverlappingTimeOffsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final LinearLayout infoCardContainerLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout positionContainerLayout;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final LinearLayout siteContainerLayout;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView siteView;

  @NonNull
  public final TextView startView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null.
   */
  private ItemOverlappingTimeOffsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull LinearLayout infoCardContainerLayout,
      @NonNull TextView nameView, @NonNull LinearLayout positionContainerLayout,
      @NonNull ImageView positionIcon, @NonNull TextView positionView,
      @NonNull LinearLayout siteContainerLayout, @NonNull ImageView siteIcon,
      @NonNull TextView siteView, @NonNull TextView startView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.infoCardContainerLayout = infoCardContainerLayout;
    this.nameView = nameView;
    this.positionContainerLayout = positionContainerLayout;
    this.positionIcon = positionIcon;
    this.positionView = positionView;
    this.siteContainerLayout = siteContainerLayout;
    this.siteIcon = siteIcon;
    this.siteView = siteView;
    this.startView = startView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverlappingTimeOffsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverlappingTimeOffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView, so the returned binding wraps the inflated
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.item_overlapping_time_offs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverlappingTimeOffsBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so on failure it names exactly the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in declaration order and the first miss ends the search, so if both
      // position_icon and site_icon were absent the error would name only position_icon.
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.info_card_container_layout;
      LinearLayout infoCardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCardContainerLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.position_container_layout;
      LinearLayout positionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionContainerLayout == null) {
        break missingId;
      }

      id = R.id.position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.site_container_layout;
      LinearLayout siteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteContainerLayout == null) {
        break missingId;
      }

      id = R.id.site_icon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.site_view;
      TextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.start_view;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type fails with ClassCastException even
      // after all children were found.
      return new ItemOverlappingTimeOffsBinding((FrameLayout) rootView, avatarImageView,
          infoCardContainerLayout, nameView, positionContainerLayout, positionIcon, positionView,
          siteContainerLayout, siteIcon, siteView, startView);
    }
    // Reached only through a break; the NullPointerException carries the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
