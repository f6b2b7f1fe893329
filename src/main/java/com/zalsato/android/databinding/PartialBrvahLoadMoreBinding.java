/*
 * Gives typed access to the partial_brvah_load_more layout: a FrameLayout root holding a
 * CircleProgressBar, a LinearLayout and two further FrameLayouts. Both inflate overloads produce
 * the view tree and pass it to bind, which looks up the four children by id and is the only place
 * a binding is constructed. Unlike bindings that reuse the root as a field, this one keeps the
 * root only in rootView, and all four public fields are separate children found by lookup.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class PartialBrvahLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final LinearLayout layoutLoadMoreContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreEndContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreFailContainer;

  /**
   * Receives views that bind has already checked, so none of the parameters is null when called
   * from this file.
   */
  private PartialBrvahLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBar circleProgressBar,
      @NonNull LinearLayout layoutLoadMoreContainer,
      @NonNull FrameLayout layoutLoadMoreEndContainer,
      @NonNull FrameLayout layoutLoadMoreFailContainer) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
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
  public static PartialBrvahLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBrvahLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView call so that bind
    // always receives the inflated FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.partial_brvah_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBrvahLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Four lookups run in declaration order and the first null exits the block; with only
    // layout_load_more_fail_container absent, the three earlier lookups succeed and id ends as
    // that last id.
    missingId: {
      id = R.id.circle_progress_bar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_load_more_container;
      LinearLayout layoutLoadMoreContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The FrameLayout cast happens only after every child is found, so a root of another type
      // passes the lookups and then fails here with ClassCastException.
      return new PartialBrvahLoadMoreBinding((FrameLayout) rootView, circleProgressBar,
          layoutLoadMoreContainer, layoutLoadMoreEndContainer, layoutLoadMoreFailContainer);
    }
    // Converts the failing id into its resource name so the exception text tells which of the four
    // children was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
