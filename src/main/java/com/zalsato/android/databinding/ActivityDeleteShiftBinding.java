/*
 * Wraps the activity_delete_shift layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass it to bind,
 * and callers holding an already inflated tree can call bind directly. bind resolves each required
 * view in a fixed order and hands them all to the private constructor. A tree that lacks any
 * required ID never yields a binding. The object only holds references into that tree, so its
 * fields stay valid as long as the tree does.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ActivityDeleteShiftBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind also publishes this same object as
   * activityContainerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so any change made through one field
   * is seen through the other.
   */
  @NonNull
  public final LinearLayout activityContainerLayout;

  /**
   * Nested binding for the included app bar, built from the view found under app_bar_include.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout footerButtonsContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final CheckBox publishDeletionCheckbox;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already found every argument and checked
   * it for null.
   */
  private ActivityDeleteShiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityContainerLayout,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude, @NonNull Button cancelButton,
      @NonNull LinearLayout contentContainerLayout, @NonNull Button deleteButton,
      @NonNull LinearLayout footerButtonsContainerLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainerLayout, @NonNull CheckBox publishDeletionCheckbox,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.activityContainerLayout = activityContainerLayout;
    this.appBarInclude = appBarInclude;
    this.cancelButton = cancelButton;
    this.contentContainerLayout = contentContainerLayout;
    this.deleteButton = deleteButton;
    this.footerButtonsContainerLayout = footerButtonsContainerLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.publishDeletionCheckbox = publishDeletionCheckbox;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's
    // layout_ attributes take effect only once it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params that suit it, and keeps attachToRoot false
    // so attaching stays under attachToParent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_delete_shift, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root is left attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteShiftBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any ID is looked up, not the missing-view exception.
      LinearLayout activityContainerLayout = (LinearLayout) rootView;

      id = R.id.app_bar_include;
      // findChildViewById searches the root's descendants. Its result is cast to the declared type
      // at assignment, so an ID on a view of another type throws ClassCastException instead of
      // breaking out.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested binding is never built from an absent view.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      // Every lookup sets id before searching. For example, if delete_button and title_view are
      // both absent, the break happens at delete_button and the message names only that one.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.footer_buttons_container_layout;
      LinearLayout footerButtonsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonsContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.publish_deletion_checkbox;
      CheckBox publishDeletionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (publishDeletionCheckbox == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView goes in twice, once as the root and
      // once as activityContainerLayout.
      return new ActivityDeleteShiftBinding((LinearLayout) rootView, activityContainerLayout,
          binding_appBarInclude, cancelButton, contentContainerLayout, deleteButton,
          footerButtonsContainerLayout, progressBar, progressContainerLayout, publishDeletionCheckbox,
          subtitleView, titleView);
    }
    // Reachable only through a break, so id still holds the last ID tested, the one that came back
    // null; getResourceName turns that integer into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because inflate ends in bind, callers of inflate also receive this exception when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
