/*
 * Gives typed access to the bulletin board upsell blank state: an image, a title and a subtitle
 * inside a LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind.
 * bind casts the root, looks up each child id in turn, and either throws on the first missing one
 * or builds the instance through the private constructor. The root LinearLayout also serves as
 * blankStateContainerLayout, so those two fields hold the same view.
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

public final class PartialBulletinBoardUpsellBlankStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one root cast.
   */
  @NonNull
  public final LinearLayout blankStateContainerLayout;

  @NonNull
  public final ImageView blankStateImage;

  @NonNull
  public final TextView blankStateSubtitleView;

  @NonNull
  public final TextView blankStateTitleView;

  private PartialBulletinBoardUpsellBlankStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankStateContainerLayout, @NonNull ImageView blankStateImage,
      @NonNull TextView blankStateSubtitleView, @NonNull TextView blankStateTitleView) {
    this.rootView = rootView;
    this.blankStateContainerLayout = blankStateContainerLayout;
    this.blankStateImage = blankStateImage;
    this.blankStateSubtitleView = blankStateSubtitleView;
    this.blankStateTitleView = blankStateTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBulletinBoardUpsellBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated on its own and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBulletinBoardUpsellBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the attach happens below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.partial_bulletin_board_upsell_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBulletinBoardUpsellBlankStateBinding bind(@NonNull View rootView) {
    // region R.layout.partial_bulletin_board_upsell_blank_state
    LinearLayout blankStateContainerLayout = (LinearLayout) rootView;

    // The root cast just above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing-id error. id keeps the id being tried so the code
    // after the block can name it.
    int id;
    missingId: {
      id = R.id.blank_state_image;
      ImageView blankStateImage = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImage == null) {
        break missingId;
      }

      id = R.id.blank_state_subtitle_view;
      TextView blankStateSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateSubtitleView == null) {
        break missingId;
      }

      id = R.id.blank_state_title_view;
      TextView blankStateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleView == null) {
        break missingId;
      }

      return new PartialBulletinBoardUpsellBlankStateBinding((LinearLayout) rootView,
          blankStateContainerLayout, blankStateImage, blankStateSubtitleView, blankStateTitleView);
    }
    // Reached only through break. getResourceName turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // endregion
  }
}
