/*
 * Binds a FrameLayout layout holding three child containers, the first a PlaceholdersShimmerLayout
 * and the other two FrameLayouts. The inflate methods build the layout and pass its root to bind,
 * which requires all three children in that order and throws, naming the first ID it cannot find.
 * The binding only holds the references; which container is visible at a given time is left to the
 * code that uses it.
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

public final class PartialMemberLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as PlaceholdersShimmerLayout, so the view with this ID must be that class or a subclass;
   * any other class throws ClassCastException at the lookup assignment in bind.
   */
  @NonNull
  public final PlaceholdersShimmerLayout layoutLoadMoreContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreEndContainer;

  @NonNull
  public final FrameLayout layoutLoadMoreFailContainer;

  private PartialMemberLoadMoreBinding(@NonNull FrameLayout rootView,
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
  public static PartialMemberLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialMemberLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the next step so that inflate
    // returns the new root for bind. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.partial_member_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialMemberLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the failure message can name the missing view.
    int id;
    // Each break jumps straight to the throw below with id unchanged; for example, a layout
    // missing only the fail container passes the first two checks and reports
    // layout_load_more_fail_container.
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

      // The root is cast to FrameLayout only after all three lookups succeed, so a root of another
      // class fails here with ClassCastException instead of the missing-view message.
      return new PartialMemberLoadMoreBinding((FrameLayout) rootView, layoutLoadMoreContainer,
          layoutLoadMoreEndContainer, layoutLoadMoreFailContainer);
    }
    // getResourceName turns the numeric ID of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
