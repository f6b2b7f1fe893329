/*
 * Wraps the explore-card item layout, whose root FrameLayout is also its only bound view, so bind
 * performs no id lookups and cannot report a missing view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemExploreCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout exploreCardContainerLayout;

  private ItemExploreCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout exploreCardContainerLayout) {
    this.rootView = rootView;
    this.exploreCardContainerLayout = exploreCardContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreCardBinding bind(@NonNull View rootView) {
    // An explicit check is needed because nothing below dereferences rootView: casting null
    // succeeds, so without it a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object; a root of another class fails this cast with
    // a ClassCastException.
    FrameLayout exploreCardContainerLayout = (FrameLayout) rootView;

    return new ItemExploreCardBinding((FrameLayout) rootView, exploreCardContainerLayout);
  }
}
