/*
 * Gives typed access to the views of the activity_forgot_password layout. Its root is a
 * ScrollView, and it includes an app bar with a toolbar, title and subtitle texts, an email input,
 * a send button and a circular progress view. Both inflate overloads end in bind. bind looks up
 * each required ID under the root, breaks out at the first one absent and names it in the
 * exception; otherwise it passes every view to the private constructor. The scrollView field and
 * the root are the same object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; also exposed publicly as scrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by ID like the rest; the assignment casts to CircleProgressBar, so the view under
   * button_progress must be of that class.
   */
  @NonNull
  public final CircleProgressBar buttonProgress;

  /**
   * The lookup casts to the app's TextInput, so the view under email_view must be a TextInput or a
   * subclass of it.
   */
  @NonNull
  public final TextInput emailView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  /**
   * Filled in bind by casting rootView rather than by an ID lookup, so it is always identical to
   * the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleProgressBar buttonProgress,
      @NonNull TextInput emailView, @NonNull LinearLayout mainContainerLayout,
      @NonNull ScrollView scrollView, @NonNull MaterialButton sendButton,
      @NonNull TextView subtitleView, @NonNull TextView titleView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonProgress = buttonProgress;
    this.emailView = emailView;
    this.mainContainerLayout = mainContainerLayout;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without layout params from any parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. It still uses parent to build layout
    // params, and the optional addView below attaches instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind throws, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_progress;
      CircleProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.email_view;
      TextInput emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ScrollView throws
      // ClassCastException here only after the first four IDs were all found.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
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

      // Last lookup. A layout lacking only toolbar passes every earlier check and fails here, and
      // the message names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView appears as both the root and scrollView, the second through the earlier cast.
      return new ActivityForgotPasswordBinding((ScrollView) rootView, appBarLayout, buttonProgress,
          emailView, mainContainerLayout, scrollView, sendButton, subtitleView, titleView, toolbar);
    }
    // id is left at the ID that failed, because each step assigns it before its lookup and nothing
    // assigns it after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
