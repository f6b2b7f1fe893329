/*
 * Holds typed references to the views of the shift card layout, so callers reach them through
 * fields instead of repeated id lookups. The inflate methods build the layout from
 * R.layout.view_shift_card and hand the new root to bind. bind looks up eight children by id,
 * stops at the first one that is absent, and otherwise passes them with the root to the private
 * constructor. The resulting object only stores references and keeps no other state, so it stays
 * usable as long as the inflated view tree does.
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
import com.zalsato.android.views.design_system.Badge;

/**
 * The root is typed as ConstraintLayout because bind casts the inflated view to that class; a
 * layout whose root is some other class fails there with a ClassCastException.
 */
public final class ViewShiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final Flow badgesFlow;

  @NonNull
  public final Badge conflictBadge;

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
   * This is the same object as rootView. bind fills it by casting the root rather than by looking
   * up an id, so the layout needs no separate child for it.
   */
  @NonNull
  public final ConstraintLayout shiftCardContainerLayout;

  private ViewShiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull Flow badgesFlow, @NonNull Badge conflictBadge, @NonNull Flow headerLinesFlow,
      @NonNull Flow infoIconsFlow, @NonNull Flow infoLinesFlow, @NonNull View positionBorderView,
      @NonNull FrameLayout rightSideContainerLayout, @NonNull ConstraintLayout shiftCardContainerLayout) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.badgesFlow = badgesFlow;
    this.conflictBadge = conflictBadge;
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
  public static ViewShiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and
    // attachToParent must stay false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the view. Attaching is done below, and only when asked. If attachToParent is true and parent
    // is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_shift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftCardBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The checks run in declaration order, so when several children are absent the exception names
    // the first of them; for example, avatar_image_view is reported before badges_flow.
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

      id = R.id.conflict_badge;
      Badge conflictBadge = ViewBindings.findChildViewById(rootView, id);
      if (conflictBadge == null) {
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

      ConstraintLayout shiftCardContainerLayout = (ConstraintLayout) rootView;

      return new ViewShiftCardBinding((ConstraintLayout) rootView, avatarImageView, badgesFlow,
          conflictBadge, headerLinesFlow, infoIconsFlow, infoLinesFlow, positionBorderView,
          rightSideContainerLayout, shiftCardContainerLayout);
    }
    // This line is reached only after a break, when id holds the id of the missing child; its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
