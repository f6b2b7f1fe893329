/*
 * Binds the publish summary load-more item: a FrameLayout root that also serves as
 * loadMoreContainerLayout and holds a ProgressBar found by ID. inflate expands
 * R.layout.item_publish_summary_load_more and hands the root to bind, which fails if the progress
 * bar is absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemPublishSummaryLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since the container is the root of the layout.
   */
  @NonNull
  public final FrameLayout loadMoreContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  private ItemPublishSummaryLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreContainerLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadMoreContainerLayout = loadMoreContainerLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishSummaryLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishSummaryLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params resolve against it while keeping the
    // returned view the inflated root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_publish_summary_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishSummaryLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast, not lookup, because the container is the root; a non-FrameLayout root
      // throws ClassCastException before progress_bar is checked.
      FrameLayout loadMoreContainerLayout = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemPublishSummaryLoadMoreBinding((FrameLayout) rootView,
          loadMoreContainerLayout, progressBar);
    }
    // Only reachable when progress_bar is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
