/*
 * Ties the activity_drive layout to typed fields for its app bar, tab strip, pager and send
 * button, so callers skip ID lookups. inflate builds the view tree and passes it to bind. bind
 * resolves each required view in turn and stops at the first one absent, throwing an exception
 * that names its ID. Otherwise it hands every view to the private constructor. The root itself
 * serves as mainContainerLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalsato.android.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDriveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included app bar, built by AppBarBinding.bind from the view found
   * under app_bar_include.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  /**
   * Same object as rootView, set in bind by a cast rather than found by ID.
   */
  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout sendButtonContainerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDriveBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBarInclude,
      @NonNull LinearLayout mainContainerLayout, @NonNull Button sendButton,
      @NonNull LinearLayout sendButtonContainerLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.sendButton = sendButton;
    this.sendButtonContainerLayout = sendButtonContainerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the root takes parent-derived layout params
    // while the addView below does the attaching; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Called only after the null check; any exception it throws propagates from here before the
      // remaining views are checked.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      // The cast runs after the app bar lookup. A root of the wrong type that lacks
      // app_bar_include reports the missing ID; one that has it throws ClassCastException here.
      LinearLayout mainContainerLayout = (LinearLayout) rootView;

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_button_container_layout;
      LinearLayout sendButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Like every lookup, the match is cast to the declared type at assignment, so an ID on a
      // view of another type throws ClassCastException rather than breaking out.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: cast here as the root, and earlier as
      // mainContainerLayout.
      return new ActivityDriveBinding((LinearLayout) rootView, binding_appBarInclude,
          mainContainerLayout, sendButton, sendButtonContainerLayout, tabLayout, viewPager);
    }
    // Reachable only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
