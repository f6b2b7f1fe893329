/*
 * Binds item_load_more, whose LinearLayout root holds a ProgressBar. bind reuses the root itself
 * as loadMoreContainerLayout and requires the progress_bar child, throwing with that ID's resource
 * name when it is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. It is exposed as a public field, while rootView itself is
   * reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout loadMoreContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ItemLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreContainerLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadMoreContainerLayout = loadMoreContainerLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A null parent is valid only when attachToParent is
    // false, because addView is called on it.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // The cast runs before the ProgressBar lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-ID check.
    LinearLayout loadMoreContainerLayout = (LinearLayout) rootView;

    int id = R.id.progress_bar;
    // Only one child is required, so a single null check covers the failure case without a labeled
    // block.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLoadMoreBinding((LinearLayout) rootView, loadMoreContainerLayout, progressBar);
  }
}
