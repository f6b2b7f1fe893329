/*
 * Binds the my-requests upsell blank state: a button, a subtitle, an AppCompat title and an icon
 * under a LinearLayout root. The inflate overloads produce a detached root and pass it to bind.
 * bind casts the root, checks each child id in order, and either throws naming the first missing
 * id or builds the binding through the private constructor. blankStateContainer and rootView refer
 * to the same root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialMyRequestsUpsellBlankStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout blankStateContainer;

  @NonNull
  public final Button blankStateCta;

  @NonNull
  public final TextView blankStateSubtitle;

  /**
   * Declared as AppCompatTextView, so the view under blank_state_title must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView blankStateTitle;

  @NonNull
  public final ImageView imageBlankStateIcon;

  private PartialMyRequestsUpsellBlankStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankStateContainer, @NonNull Button blankStateCta,
      @NonNull TextView blankStateSubtitle, @NonNull AppCompatTextView blankStateTitle,
      @NonNull ImageView imageBlankStateIcon) {
    this.rootView = rootView;
    this.blankStateContainer = blankStateContainer;
    this.blankStateCta = blankStateCta;
    this.blankStateSubtitle = blankStateSubtitle;
    this.blankStateTitle = blankStateTitle;
    this.imageBlankStateIcon = imageBlankStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMyRequestsUpsellBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMyRequestsUpsellBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_my_requests_upsell_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMyRequestsUpsellBlankStateBinding bind(@NonNull View rootView) {
    // region R.layout.partial_my_requests_upsell_blank_state
    LinearLayout blankStateContainer = (LinearLayout) rootView;

    // The root cast above runs before this block, so a root of another type fails before any child
    // lookup. id then tracks the id under test.
    int id;
    missingId: {
      // Ids are checked in the order cta, subtitle, title, icon. With both the cta and the icon
      // missing, the message names blank_state_cta.
      id = R.id.blank_state_cta;
      Button blankStateCta = ViewBindings.findChildViewById(rootView, id);
      if (blankStateCta == null) {
        break missingId;
      }

      id = R.id.blank_state_subtitle;
      TextView blankStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateSubtitle == null) {
        break missingId;
      }

      id = R.id.blank_state_title;
      AppCompatTextView blankStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitle == null) {
        break missingId;
      }

      id = R.id.image_blank_state_icon;
      ImageView imageBlankStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBlankStateIcon == null) {
        break missingId;
      }

      return new PartialMyRequestsUpsellBlankStateBinding((LinearLayout) rootView,
          blankStateContainer, blankStateCta, blankStateSubtitle, blankStateTitle,
          imageBlankStateIcon);
    }
    // Only the break path arrives here, with id still set to the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // endregion
  }
}
