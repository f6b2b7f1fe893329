/*
 * Binds a layout whose root is itself the FragmentContainerView, so there are no child lookups and
 * no missing-view path. Both inflate overloads inflate
 * R.layout.activity_default_fragment_container_no_toolbar and pass the result to bind, which only
 * checks the root for null and casts it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ActivityDefaultFragmentContainerNoToolbarBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityDefaultFragmentContainerNoToolbarBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultFragmentContainerNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultFragmentContainerNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_default_fragment_container_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultFragmentContainerNoToolbarBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at run time, since there is no child lookup that would
    // otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FragmentContainerView.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityDefaultFragmentContainerNoToolbarBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
