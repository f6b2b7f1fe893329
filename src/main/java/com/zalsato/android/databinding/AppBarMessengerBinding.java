/*
 * Binds app_bar_messenger to typed references with the same shape as AppBarBinding: an
 * AppBarLayout root, a MaterialToolbar and a title TextView. The two classes are separate types,
 * so a caller holding one cannot pass it where the other is expected, even though the fields
 * match.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds typed references to the views of app_bar_messenger.
 */
public final class AppBarMessengerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitleView;

  /**
   * rootView and appBarLayout receive the same AppBarLayout from bind, one for getRoot and one as
   * a public field.
   */
  private AppBarMessengerBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleView = toolbarTitleView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates R.layout.app_bar_messenger, then attaches only when asked; the binding
    // returned from bind references the new root, never parent.
    View root = inflater.inflate(R.layout.app_bar_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMessengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // toolbar is searched before toolbar_title_view, so when both are absent the thrown message
      // names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_view;
      TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      return new AppBarMessengerBinding((AppBarLayout) rootView, appBarLayout, toolbar,
          toolbarTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
