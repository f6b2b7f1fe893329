/*
 * Binds item_member_filters, whose root is itself a HorizontalFiltersView, so bind does no child
 * lookup. It casts the root and exposes it through both getRoot and the horizontalFiltersView
 * field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.HorizontalFiltersView;

public final class ItemMemberFiltersBinding implements ViewBinding {
  @NonNull
  private final HorizontalFiltersView rootView;

  /**
   * The same object as rootView, so changes through either reference affect the same view.
   */
  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  private ItemMemberFiltersBinding(@NonNull HorizontalFiltersView rootView,
      @NonNull HorizontalFiltersView horizontalFiltersView) {
    this.rootView = rootView;
    this.horizontalFiltersView = horizontalFiltersView;
  }

  @Override
  @NonNull
  public HorizontalFiltersView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberFiltersBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    HorizontalFiltersView horizontalFiltersView = (HorizontalFiltersView) rootView;

    return new ItemMemberFiltersBinding((HorizontalFiltersView) rootView,
        horizontalFiltersView);
  }
}
