/*
 * Binds a layout whose root is itself a PlaceholdersShimmerLayout and that declares no child views
 * to look up. bind only checks for null and casts the root. The same object is therefore stored
 * twice: once as the private root and once as the public placeholdersLayout field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class ItemMessageReactionPlaceholderShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final PlaceholdersShimmerLayout rootView;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  private ItemMessageReactionPlaceholderShimmerLayoutBinding(
      @NonNull PlaceholdersShimmerLayout rootView,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout) {
    this.rootView = rootView;
    this.placeholdersLayout = placeholdersLayout;
  }

  @Override
  @NonNull
  public PlaceholdersShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReactionPlaceholderShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReactionPlaceholderShimmerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_reaction_placeholder_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReactionPlaceholderShimmerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the step that rejects a null root. It
    // throws a NullPointerException naming rootView before the cast, since casting null would
    // otherwise succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException rather than the
    // missing-view message used by the other bindings.
    PlaceholdersShimmerLayout placeholdersLayout = (PlaceholdersShimmerLayout) rootView;

    return new ItemMessageReactionPlaceholderShimmerLayoutBinding((PlaceholdersShimmerLayout) rootView, placeholdersLayout);
  }
}
