/*
 * Holds typed references to the views of one screen layout, so callers reach them without repeated
 * id lookups. An instance comes from inflate, which builds the view tree and passes it to bind, or
 * from bind called directly on an existing tree. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * passes every view to the private constructor, so a returned binding never holds a null field.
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

public final class ActivityFacebookIsDeadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final CircleProgressBar buttonProgress;

  @NonNull
  public final TextInput emailView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityFacebookIsDeadBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bodyView,
      @NonNull CircleProgressBar buttonProgress, @NonNull TextInput emailView,
      @NonNull LinearLayout mainContainerLayout, @NonNull ScrollView scrollView,
      @NonNull MaterialButton sendButton, @NonNull TextView titleView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bodyView = bodyView;
    this.buttonProgress = buttonProgress;
    this.emailView = emailView;
    this.mainContainerLayout = mainContainerLayout;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacebookIsDeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookIsDeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching is done below, and with attachToParent true parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_facebook_is_dead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view throws only once its root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFacebookIsDeadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view; e.g. with
      // app_bar_layout found but body_view absent, id equals R.id.body_view when the block is
      // left.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.body_view;
      TextView bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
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

      // The root is used without a lookup; a root of any other type throws ClassCastException
      // here, after main_container_layout is checked and before send_button.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFacebookIsDeadBinding((ScrollView) rootView, appBarLayout, bodyView,
          buttonProgress, emailView, mainContainerLayout, scrollView, sendButton, titleView,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
