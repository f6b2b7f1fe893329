/*
 * Binds the fragment_revert_schedule_changes layout: a LinearLayout root with an alert view, an
 * included app bar, two text views, revert and cancel buttons, a progress bar and several
 * container layouts. inflate creates the tree, and bind resolves ten children by id in a fixed
 * order, wrapping the app bar include in AppBarTransparent24dpPaddingBinding. Only after all ten
 * are found does bind construct the binding. An absent id stops bind with a NullPointerException
 * naming it, so a returned instance has every field set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;

/**
 * Eleven final fields set once by a private constructor, which only bind calls.
 */
public final class FragmentRevertScheduleChangesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertView alertView;

  /**
   * Holds the nested binding of the included app bar rather than the raw included view.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainerLayout;

  @NonNull
  public final Button revertButton;

  @NonNull
  public final FrameLayout revertButtonContainerLayout;

  @NonNull
  public final LinearLayout revertChangesContainerLayout;

  @NonNull
  public final TextView revertableChangesTextView;

  /**
   * Takes views that bind has already checked for null. The order matters, because pairs share
   * types (two Buttons, two TextViews, two FrameLayouts), so swapping arguments compiles but wires
   * the wrong views.
   */
  private FragmentRevertScheduleChangesBinding(@NonNull LinearLayout rootView,
      @NonNull AlertView alertView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull Button cancelButton, @NonNull TextView dateTextView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainerLayout,
      @NonNull Button revertButton, @NonNull FrameLayout revertButtonContainerLayout,
      @NonNull LinearLayout revertChangesContainerLayout,
      @NonNull TextView revertableChangesTextView) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.appBarInclude = appBarInclude;
    this.cancelButton = cancelButton;
    this.dateTextView = dateTextView;
    this.progressBar = progressBar;
    this.progressBarContainerLayout = progressBarContainerLayout;
    this.revertButton = revertButton;
    this.revertButtonContainerLayout = revertButtonContainerLayout;
    this.revertChangesContainerLayout = revertChangesContainerLayout;
    this.revertableChangesTextView = revertableChangesTextView;
  }

  /**
   * Returns the LinearLayout root, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
   */
  @NonNull
  public static FragmentRevertScheduleChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevertScheduleChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attachment is handled explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_revert_schedule_changes, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, since the return statement casts it.
   */
  @NonNull
  public static FragmentRevertScheduleChangesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With both cancel_button and revert_button absent, id stops at cancel_button, because it is
    // checked first, and that name is reported.
    missingId: {
      id = R.id.alert_view;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.app_bar_include;
      // Looked up as a plain View, because the include is bound through its own binding class
      // rather than stored directly.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The include is bound straight away, so any exception from
      // AppBarTransparent24dpPaddingBinding.bind propagates before cancel_button is checked.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container_layout;
      FrameLayout progressBarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerLayout == null) {
        break missingId;
      }

      id = R.id.revert_button;
      Button revertButton = ViewBindings.findChildViewById(rootView, id);
      if (revertButton == null) {
        break missingId;
      }

      id = R.id.revert_button_container_layout;
      FrameLayout revertButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (revertButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.revert_changes_container_layout;
      LinearLayout revertChangesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (revertChangesContainerLayout == null) {
        break missingId;
      }

      id = R.id.revertable_changes_text_view;
      TextView revertableChangesTextView = ViewBindings.findChildViewById(rootView, id);
      if (revertableChangesTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root of another type fails at this cast with
      // a ClassCastException.
      return new FragmentRevertScheduleChangesBinding((LinearLayout) rootView, alertView,
          binding_appBarInclude, cancelButton, dateTextView, progressBar,
          progressBarContainerLayout, revertButton, revertButtonContainerLayout,
          revertChangesContainerLayout, revertableChangesTextView);
    }
    // id holds the first id whose lookup returned null. The name reads like
    // "com.zalsato.android:id/revert_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no partly bound instance escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
