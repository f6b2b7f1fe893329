/*
 * Binds a layout whose LinearLayout root holds an included app bar and a FragmentContainerView.
 * Both inflate overloads inflate R.layout.activity_default_fragment_container and pass the result
 * to bind. bind finds the include's root first and hands it to AppBarBinding.bind, then finds the
 * fragment container, throwing with the resource name of whichever of the two is missing first.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ActivityDefaultFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the app bar's own binding rather than its root view, so the toolbar's inner views are
   * reached through that object.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityDefaultFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_default_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultFragmentContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // If both the include and the container are absent, id stays at R.id.app_bar_include, because
    // that lookup runs first.
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Exceptions thrown while binding the include propagate from this call instead of going
      // through the missingId exit.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityDefaultFragmentContainerBinding((LinearLayout) rootView,
          binding_appBarInclude, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
