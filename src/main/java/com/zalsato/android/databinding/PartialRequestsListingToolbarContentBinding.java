/*
 * Wraps a layout whose root is a single TextView, and exposes that view both as the root and as
 * expandedToolbarTitleView. Both inflate overloads end in bind, which does the null check and the
 * cast.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class PartialRequestsListingToolbarContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView expandedToolbarTitleView;

  private PartialRequestsListingToolbarContentBinding(@NonNull TextView rootView,
      @NonNull TextView expandedToolbarTitleView) {
    this.rootView = rootView;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRequestsListingToolbarContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRequestsListingToolbarContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params here. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_requests_listing_toolbar_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRequestsListingToolbarContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the title view. A root of any other type fails
    // here with ClassCastException.
    TextView expandedToolbarTitleView = (TextView) rootView;

    return new PartialRequestsListingToolbarContentBinding((TextView) rootView,
      expandedToolbarTitleView);
  }
}
