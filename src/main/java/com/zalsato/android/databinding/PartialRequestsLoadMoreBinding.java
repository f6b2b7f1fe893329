/*
 * Keeps references to the three containers of the load-more layout: one PlaceholdersShimmerLayout
 * and two FrameLayouts named for the end and fail cases. inflate builds the layout and passes its
 * root to bind. bind looks up each container by id, throws naming the first one absent, and
 * otherwise wraps all three together with the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class PartialRequestsLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholdersShimmerLayout layoutLoadMoreContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreEndContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreFailContainer;

  private PartialRequestsLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull PlaceholdersShimmerLayout layoutLoadMoreContainer,
      @NonNull FrameLayout layoutLoadMoreEndContainer,
      @NonNull FrameLayout layoutLoadMoreFailContainer) {
    this.rootView = rootView;
    this.layoutLoadMoreContainer = layoutLoadMoreContainer;
    this.layoutLoadMoreEndContainer = layoutLoadMoreEndContainer;
    this.layoutLoadMoreFailContainer = layoutLoadMoreFailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRequestsLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater gets parent only for layout params,
   * and the separate addView keeps the return value the inflated root.
   */
  @NonNull
  public static PartialRequestsLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_requests_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRequestsLoadMoreBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks here with id still set to that lookup,
    // so a missing end container is reported even if the fail container is also absent.
    missingId: {
      id = R.id.layout_load_more_container;
      PlaceholdersShimmerLayout layoutLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreContainer == null) {
        break missingId;
      }

      id = R.id.layout_load_more_end_container;
      FrameLayout layoutLoadMoreEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreEndContainer == null) {
        break missingId;
      }

      id = R.id.layout_load_more_fail_container;
      FrameLayout layoutLoadMoreFailContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadMoreFailContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new PartialRequestsLoadMoreBinding((FrameLayout) rootView, layoutLoadMoreContainer,
          layoutLoadMoreEndContainer, layoutLoadMoreFailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
