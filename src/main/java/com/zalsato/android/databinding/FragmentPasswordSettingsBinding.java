/*
 * Gives typed access to the password settings screen: a biometry switch, a collapsing app bar, an
 * expanded toolbar title, a content container and a nested scroll view, all under a
 * CoordinatorLayout root. The inflate overloads build the tree and pass its root to bind. bind
 * resolves five children by id and reuses the root itself as mainContainerLayout. A missing child
 * stops bind with a NullPointerException naming that child. As a result, an instance exists only
 * when every view was found.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentPasswordSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialSwitch activateBiometrySwitch;

  /**
   * The layout must declare this exact app bar type under app_bar_layout. A view of another type
   * under that id fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  /**
   * This is the same instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout mainContainerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPasswordSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialSwitch activateBiometrySwitch,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull LinearLayout contentContainerLayout, @NonNull TextView expandedToolbarTitleView,
      @NonNull CoordinatorLayout mainContainerLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.activateBiometrySwitch = activateBiometrySwitch;
    this.appBarLayout = appBarLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.mainContainerLayout = mainContainerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The return type is narrowed to CoordinatorLayout, so callers need no cast to use coordinator
    // features.
    return rootView;
  }

  @NonNull
  public static FragmentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets the root take layout params from that
    // parent, but leaves it unattached until the step below.
    View root = inflater.inflate(R.layout.fragment_password_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activate_biometry_switch;
      MaterialSwitch activateBiometrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (activateBiometrySwitch == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // findChildViewById is generic, so the declared type of this variable decides the cast that
      // happens here.
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      LinearLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      // The root doubles as mainContainerLayout with no lookup, so id is left at
      // expanded_toolbar_title_view until the next step.
      CoordinatorLayout mainContainerLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new FragmentPasswordSettingsBinding((CoordinatorLayout) rootView, activateBiometrySwitch,
          appBarLayout, contentContainerLayout, expandedToolbarTitleView, mainContainerLayout,
          scrollView);
    }
    // Because the lookups run in a fixed order, a layout missing both the switch and the scroll
    // view is reported as missing activate_biometry_switch only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
