/*
 * Gives typed access to the views of the ag_constraint_layout_shift_card layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven required children by ID in a fixed order and throws with the resource name of the
 * first one missing. The root is kept twice, in rootView and in shiftCardContainerLayout, so both
 * fields refer to the same object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class AgConstraintLayoutShiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final Flow badgesFlow;

  @NonNull
  public final Flow headerLinesFlow;

  @NonNull
  public final Flow infoIconsFlow;

  @NonNull
  public final Flow infoLinesFlow;

  @NonNull
  public final View positionBorderView;

  @NonNull
  public final FrameLayout rightSideContainerLayout;

  /**
   * Not searched for: bind fills it by casting the root, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout shiftCardContainerLayout;

  private AgConstraintLayoutShiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull Flow badgesFlow, @NonNull Flow headerLinesFlow,
      @NonNull Flow infoIconsFlow, @NonNull Flow infoLinesFlow, @NonNull View positionBorderView,
      @NonNull FrameLayout rightSideContainerLayout, @NonNull ConstraintLayout shiftCardContainerLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.badgesFlow = badgesFlow;
    this.headerLinesFlow = headerLinesFlow;
    this.infoIconsFlow = infoIconsFlow;
    this.infoLinesFlow = infoLinesFlow;
    this.positionBorderView = positionBorderView;
    this.rightSideContainerLayout = rightSideContainerLayout;
    this.shiftCardContainerLayout = shiftCardContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgConstraintLayoutShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so the root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgConstraintLayoutShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding happens separately below, and only on request.
    View root = inflater.inflate(R.layout.ag_constraint_layout_shift_card, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgConstraintLayoutShiftCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full pass always
    // returns from inside it.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.badges_flow;
      Flow badgesFlow = ViewBindings.findChildViewById(rootView, id);
      if (badgesFlow == null) {
        break missingId;
      }

      id = R.id.header_lines_flow;
      Flow headerLinesFlow = ViewBindings.findChildViewById(rootView, id);
      if (headerLinesFlow == null) {
        break missingId;
      }

      id = R.id.info_icons_flow;
      Flow infoIconsFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoIconsFlow == null) {
        break missingId;
      }

      id = R.id.info_lines_flow;
      Flow infoLinesFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoLinesFlow == null) {
        break missingId;
      }

      id = R.id.position_border_view;
      View positionBorderView = ViewBindings.findChildViewById(rootView, id);
      if (positionBorderView == null) {
        break missingId;
      }

      id = R.id.right_side_container_layout;
      FrameLayout rightSideContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightSideContainerLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException,
      // and it does so after all seven children were found.
      ConstraintLayout shiftCardContainerLayout = (ConstraintLayout) rootView;

      return new AgConstraintLayoutShiftCardBinding((ConstraintLayout) rootView, avatarImageView,
          badgesFlow, headerLinesFlow, infoIconsFlow, infoLinesFlow, positionBorderView,
          rightSideContainerLayout, shiftCardContainerLayout);
    }
    // id still holds the last ID tried. For example, if avatar_image_view is found but badges_flow
    // is not, the message names badges_flow and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
