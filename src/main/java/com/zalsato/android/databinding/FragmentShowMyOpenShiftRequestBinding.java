/*
 * Binds R.layout.fragment_show_my_open_shift_request, whose root is a ScrollView, to typed fields.
 * These cover a request info card, a ShiftCardView, three text views, and a progress indicator
 * with its container. inflate builds the tree and passes it to bind, the only caller of the
 * private constructor. bind checks the required ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;
import com.google.android.material.card.MaterialCardView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentShowMyOpenShiftRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cardViewRequestInfo;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * The root itself, the same reference that getRoot returns, rather than a nested scroll
   * container found by id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShiftCardView shiftCardView;

  @NonNull
  public final TextView textSeenBy;

  @NonNull
  public final TextView textSentOn;

  @NonNull
  public final TextView textStatus;

  private FragmentShowMyOpenShiftRequestBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardViewRequestInfo, @NonNull LinearLayout mainContainerLayout,
      @NonNull CircleProgressBar progress, @NonNull FrameLayout progressContainer,
      @NonNull ScrollView scrollView, @NonNull ShiftCardView shiftCardView,
      @NonNull TextView textSeenBy, @NonNull TextView textSentOn, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.cardViewRequestInfo = cardViewRequestInfo;
    this.mainContainerLayout = mainContainerLayout;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.shiftCardView = shiftCardView;
    this.textSeenBy = textSeenBy;
    this.textSentOn = textSentOn;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowMyOpenShiftRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowMyOpenShiftRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because the attach is done by addView
    // afterwards. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_my_open_shift_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, so whether root was attached to parent makes no difference to which
    // views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentShowMyOpenShiftRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Assigning id before each search keeps it pointing at the step that failed. New entries must
    // keep the order assign, find, check.
    missingId: {
      id = R.id.card_view_request_info;
      // The result is cast to the declared type at assignment. A view of another class under this
      // id throws ClassCastException instead of reaching the missing-view message.
      MaterialCardView cardViewRequestInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRequestInfo == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // There is no lookup or id assignment for the root. A root that is not a ScrollView throws
      // ClassCastException here, and the progress_container id left in id is never reported.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.shift_card_view;
      ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardView == null) {
        break missingId;
      }

      id = R.id.text_seen_by;
      TextView textSeenBy = ViewBindings.findChildViewById(rootView, id);
      if (textSeenBy == null) {
        break missingId;
      }

      id = R.id.text_sent_on;
      TextView textSentOn = ViewBindings.findChildViewById(rootView, id);
      if (textSentOn == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so scrollView and getRoot() give the
      // same object.
      return new FragmentShowMyOpenShiftRequestBinding((ScrollView) rootView, cardViewRequestInfo,
          mainContainerLayout, progress, progressContainer, scrollView, shiftCardView, textSeenBy,
          textSentOn, textStatus);
    }
    // For example, with text_seen_by absent, id still holds that value when the break leaves the
    // block. The message then ends with its resource name, and text_sent_on and text_status are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
