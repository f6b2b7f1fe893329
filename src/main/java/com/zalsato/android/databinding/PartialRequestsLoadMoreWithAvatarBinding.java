/*
 * Keeps references to the shimmer placeholder container and the two FrameLayout containers of the
 * with-avatar load-more layout. It uses the same field names and lookup ids as
 * PartialRequestsLoadMoreBinding. inflate passes the inflated root to bind, which resolves each id
 * in turn and either throws naming the first missing view or wraps all three with the root.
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

public final class PartialRequestsLoadMoreWithAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlaceholdersShimmerLayout layoutLoadMoreContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreEndContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreFailContainer;

  private PartialRequestsLoadMoreWithAvatarBinding(@NonNull FrameLayout rootView,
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
  public static PartialRequestsLoadMoreWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only the layout resource differs from the plain load-more binding. parent supplies layout
   * params and addView attaches on request, so attachToParent true with a null parent cannot
   * succeed.
   */
  @NonNull
  public static PartialRequestsLoadMoreWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_requests_load_more_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRequestsLoadMoreWithAvatarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A null result breaks out with id still naming that lookup, so the exception after the block
    // reports the first missing container, and nothing after it is searched.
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

      return new PartialRequestsLoadMoreWithAvatarBinding((FrameLayout) rootView,
          layoutLoadMoreContainer, layoutLoadMoreEndContainer, layoutLoadMoreFailContainer);
    }
    // Builds a readable package:id/entry name from the numeric id, e.g.
    // package:id/layout_load_more_fail_container when only the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
