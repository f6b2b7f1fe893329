/*
 * Binds fragment_shift_series_actions, rooted at a LinearLayout, to five child views plus one
 * nested binding for an included app bar. inflate creates the tree and calls bind, which first
 * finds alert_view and then the include. It wraps the include's View with
 * AppBarTransparent24dpPaddingBinding.bind, then finds the containers and the submit button,
 * throwing on the first one absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;

public final class FragmentShiftSeriesActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alertView;

  /**
   * A nested binding built from the View found under app_bar_include; fields for the app bar's
   * children live on that object, not here.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final LinearLayout optionsContainerLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout submitButtonContainerLayout;

  private FragmentShiftSeriesActionsBinding(@NonNull LinearLayout rootView,
      @NonNull AlertView alertView, @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull LinearLayout contentContainerLayout, @NonNull LinearLayout optionsContainerLayout,
      @NonNull Button submitButton, @NonNull LinearLayout submitButtonContainerLayout) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.appBarInclude = appBarInclude;
    this.contentContainerLayout = contentContainerLayout;
    this.optionsContainerLayout = optionsContainerLayout;
    this.submitButton = submitButton;
    this.submitButtonContainerLayout = submitButtonContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftSeriesActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftSeriesActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value, which bind needs; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_shift_series_actions, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftSeriesActionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // alert_view is checked first, so a missing alert_view is the one reported even when
    // app_bar_include is also absent.
    missingId: {
      id = R.id.alert_view;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The nested bind runs between lookups, so anything it throws ends this method before
      // content_container_layout is checked.
      AppBarTransparent24dpPaddingBinding appBarInclude_ = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.options_container_layout;
      LinearLayout optionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_button_container_layout;
      LinearLayout submitButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonContainerLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, and only after
      // every lookup has succeeded.
      return new FragmentShiftSeriesActionsBinding((LinearLayout) rootView, alertView,
          appBarInclude_, contentContainerLayout, optionsContainerLayout, submitButton,
          submitButtonContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in lookup order, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
