/*
 * Binds the timesheet activity layout: a LinearLayout root with an included app bar and a
 * FragmentContainerView, which hosts fragments. The inflate methods and bind follow the same
 * inflate-then-check path, failing with the first missing id.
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

/**
 * Holds typed references to the views of activity_timesheet.
 */
public final class ActivityTimesheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBarInclude;

  /**
   * Required like the app bar: a layout that omits it fails in bind even if no fragment is ever
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityTimesheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull FragmentContainerView fragmentContainerView) {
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
  public static ActivityTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimesheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimesheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar_include is checked first, so if both views are missing the error names
      // app_bar_include. If the include exists but lacks its toolbar views, AppBarBinding.bind
      // throws instead and fragment_container_view is never searched.
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityTimesheetBinding((LinearLayout) rootView, binding_appBarInclude,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
