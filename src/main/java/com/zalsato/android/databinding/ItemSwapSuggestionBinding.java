/*
 * Wraps the item_swap_suggestion layout, whose root view is a SwapSuggestionCardView exposed as
 * swapSuggestionCardView. The inflate overloads inflate the layout and pass the root to bind. bind
 * rejects null, casts the root once and stores it as both fields, so the binding has no child
 * lookups.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.components.SwapSuggestionCardView;

public final class ItemSwapSuggestionBinding implements ViewBinding {
  @NonNull
  private final SwapSuggestionCardView rootView;

  /**
   * This is the same instance as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final SwapSuggestionCardView swapSuggestionCardView;

  private ItemSwapSuggestionBinding(@NonNull SwapSuggestionCardView rootView,
      @NonNull SwapSuggestionCardView swapSuggestionCardView) {
    this.rootView = rootView;
    this.swapSuggestionCardView = swapSuggestionCardView;
  }

  @Override
  @NonNull
  public SwapSuggestionCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. Attachment is deferred so that the card itself,
    // not the parent, is bound.
    View root = inflater.inflate(R.layout.item_swap_suggestion, parent, false);
    // If this flag is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapSuggestionBinding bind(@NonNull View rootView) {
    // The cast below lets null through, so the check is needed to avoid storing null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwapSuggestionCardView throws a ClassCastException here.
    SwapSuggestionCardView swapSuggestionCardView = (SwapSuggestionCardView) rootView;

    return new ItemSwapSuggestionBinding((SwapSuggestionCardView) rootView, swapSuggestionCardView);
  }
}
