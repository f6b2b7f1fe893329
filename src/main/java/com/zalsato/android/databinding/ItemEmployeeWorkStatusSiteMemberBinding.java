/*
 * Binds an employee row for a site's work-status list: a LinearLayout root with an avatar, a name,
 * a start-time text, a loading progress bar, an options icon, and a status area made of two frame
 * layouts and an icon. inflate hands over to bind, which resolves all eight children by id in a
 * fixed order and builds the binding only after that. Callers therefore get either every reference
 * set or an exception.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemEmployeeWorkStatusSiteMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView employeeAvatarView;

  @NonNull
  public final TextView employeeNameTextView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final ImageView moreOptionsView;

  @NonNull
  public final TextView startAtTextView;

  @NonNull
  public final FrameLayout statusBackground;

  @NonNull
  public final FrameLayout statusContainerLayout;

  @NonNull
  public final ImageView statusIcon;

  private ItemEmployeeWorkStatusSiteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView employeeAvatarView, @NonNull TextView employeeNameTextView,
      @NonNull ProgressBar loadingProgressBar, @NonNull ImageView moreOptionsView,
      @NonNull TextView startAtTextView, @NonNull FrameLayout statusBackground,
      @NonNull FrameLayout statusContainerLayout, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.employeeAvatarView = employeeAvatarView;
    this.employeeNameTextView = employeeNameTextView;
    this.loadingProgressBar = loadingProgressBar;
    this.moreOptionsView = moreOptionsView;
    this.startAtTextView = startAtTextView;
    this.statusBackground = statusBackground;
    this.statusContainerLayout = statusContainerLayout;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeWorkStatusSiteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the layout file are dropped and whatever container it joins later
    // supplies default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeWorkStatusSiteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_employee_work_status_site_member, parent, false);
    // attachToParent true assumes a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeWorkStatusSiteMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar, name, progress bar, options, start time, status background,
    // status container, status icon. When several are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.employee_avatar_view;
      ImageView employeeAvatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (employeeAvatarView == null) {
        break missingId;
      }

      id = R.id.employee_name_text_view;
      TextView employeeNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTextView == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      // Each cast trusts the layout: a view with this id but of another class throws
      // ClassCastException here instead of the missing-view error.
      ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.more_options_view;
      ImageView moreOptionsView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsView == null) {
        break missingId;
      }

      id = R.id.start_at_text_view;
      TextView startAtTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startAtTextView == null) {
        break missingId;
      }

      id = R.id.status_background;
      FrameLayout statusBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusBackground == null) {
        break missingId;
      }

      id = R.id.status_container_layout;
      FrameLayout statusContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainerLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found, so a wrong root
      // type surfaces only when the layout is otherwise complete.
      return new ItemEmployeeWorkStatusSiteMemberBinding((LinearLayout) rootView,
          employeeAvatarView, employeeNameTextView, loadingProgressBar, moreOptionsView,
          startAtTextView, statusBackground, statusContainerLayout, statusIcon);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
