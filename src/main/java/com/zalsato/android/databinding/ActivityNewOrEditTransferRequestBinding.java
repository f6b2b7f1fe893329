/*
 * Binds a layout with a LinearLayout root holding an included app bar, a list, the list's
 * container and a pull-to-refresh wrapper. bind finds each view by id, wraps the included app bar
 * view in its own AppBarBinding, and throws a NullPointerException naming the first view it cannot
 * find. inflate builds the tree, adds it to a parent only if asked, and then calls bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ActivityNewOrEditTransferRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view: bind wraps the view with id app_bar_include via
   * AppBarBinding.bind, so the app bar's inner views are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private ActivityNewOrEditTransferRequestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull ListView list,
      @NonNull FrameLayout listContainer, @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.list = list;
    this.listContainer = listContainer;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrEditTransferRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrEditTransferRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; it is added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_or_edit_transfer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrEditTransferRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before list and the later
      // views are checked, so any failure it raises surfaces first.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException.
      return new ActivityNewOrEditTransferRequestBinding((LinearLayout) rootView,
          binding_appBarInclude, list, listContainer, swipeRefreshContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
