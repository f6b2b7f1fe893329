/*
 * Binds a layout that exposes no child views, only a root. inflate attaches the layout's views
 * directly into a required parent and binds against that parent, so getRoot returns the caller's
 * view group.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ViewBottomNavigationActionButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewBottomNavigationActionButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate attaches the layout's views to it, so there is no
    // inflated root to add by hand.
    inflater.inflate(R.layout.view_bottom_navigation_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavigationActionButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would touch rootView, so this explicit check is the only
    // point where a null root fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBottomNavigationActionButtonBinding(rootView);
  }
}
