/*
 * Binds item_schedule_note_tooltip, a LinearLayout holding a title and two icon, title and message
 * groups, and exposes each as a final field. The inflate overloads build the tree and defer to
 * bind. bind finds seven children by ID in order and reuses the root as the container field. The
 * first child not found ends the lookup with a NullPointerException naming its ID.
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

public final class ItemScheduleNoteTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final TextView firstTooltipMessage;

  @NonNull
  public final TextView firstTooltipTitle;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView secondTooltipMessage;

  @NonNull
  public final TextView secondTooltipTitle;

  @NonNull
  public final LinearLayout tooltipContainerLayout;

  @NonNull
  public final TextView tooltipTitleView;

  private ItemScheduleNoteTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImageView, @NonNull TextView firstTooltipMessage,
      @NonNull TextView firstTooltipTitle, @NonNull ImageView secondImageView,
      @NonNull TextView secondTooltipMessage, @NonNull TextView secondTooltipTitle,
      @NonNull LinearLayout tooltipContainerLayout, @NonNull TextView tooltipTitleView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.firstTooltipMessage = firstTooltipMessage;
    this.firstTooltipTitle = firstTooltipTitle;
    this.secondImageView = secondImageView;
    this.secondTooltipMessage = secondTooltipMessage;
    this.secondTooltipTitle = secondTooltipTitle;
    this.tooltipContainerLayout = tooltipContainerLayout;
    this.tooltipTitleView = tooltipTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleNoteTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the tooltip view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleNoteTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes layout params, and addView below
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_schedule_note_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleNoteTooltipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups cover the first group, then the second, then the title; if both groups are
      // missing, only first_image_view is reported.
      id = R.id.first_image_view;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.first_tooltip_message;
      TextView firstTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipMessage == null) {
        break missingId;
      }

      id = R.id.first_tooltip_title;
      TextView firstTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTooltipTitle == null) {
        break missingId;
      }

      id = R.id.second_image_view;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.second_tooltip_message;
      TextView secondTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipMessage == null) {
        break missingId;
      }

      id = R.id.second_tooltip_title;
      TextView secondTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTooltipTitle == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so it is the same object as getRoot() and
      // can never be the cause of a missing-ID error; id is left unchanged here.
      LinearLayout tooltipContainerLayout = (LinearLayout) rootView;

      // The title lookup comes after the container cast, so a non-LinearLayout root throws
      // ClassCastException before a missing title is detected.
      id = R.id.tooltip_title_view;
      TextView tooltipTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitleView == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as tooltipContainerLayout,
      // both through the same cast.
      return new ItemScheduleNoteTooltipBinding((LinearLayout) rootView, firstImageView,
          firstTooltipMessage, firstTooltipTitle, secondImageView, secondTooltipMessage,
          secondTooltipTitle, tooltipContainerLayout, tooltipTitleView);
    }
    // id holds the ID of whichever lookup broke out, for example tooltip_title_view if only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
