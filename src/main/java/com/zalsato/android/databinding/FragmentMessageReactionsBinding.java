/*
 * Binds the fragment_message_reactions layout: a LinearLayout root with a header include, a
 * FrameLayout container, a shimmer placeholder layout, a filters row and a FadingRecyclerView.
 * bind checks the five ids in field order and wraps the include through
 * PartialBottomSheetHeaderBinding.bind. The constructor is reached only once every view is found.
 * Unlike in FragmentMemberPickerBinding, mainContainerLayout here is a looked-up child, not the
 * root.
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
import com.zalsato.android.views.components.FadingRecyclerView;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class FragmentMessageReactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header rather than a raw View; the header's root view is
   * reached through its getRoot.
   */
  @NonNull
  public final PartialBottomSheetHeaderBinding bottomSheetHeaderInclude;

  /**
   * Found by id under the root, so it is a different view from rootView.
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  @NonNull
  public final LinearLayout reactionsFiltersContainerLayout;

  @NonNull
  public final FadingRecyclerView recyclerView;

  private FragmentMessageReactionsBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBottomSheetHeaderBinding bottomSheetHeaderInclude,
      @NonNull FrameLayout mainContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout,
      @NonNull LinearLayout reactionsFiltersContainerLayout,
      @NonNull FadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheetHeaderInclude = bottomSheetHeaderInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.reactionsFiltersContainerLayout = reactionsFiltersContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageReactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_header_include;
      // Only the presence of the include's root is checked here; the nested bind call that follows
      // handles what lies inside it.
      View bottomSheetHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderInclude == null) {
        break missingId;
      }
      PartialBottomSheetHeaderBinding binding_bottomSheetHeaderInclude = PartialBottomSheetHeaderBinding.bind(bottomSheetHeaderInclude);

      // Reached only after the header is wrapped. From here on, each lookup overwrites id before
      // its null check, so a failure at this point names main_container_layout.
      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.placeholders_layout;
      PlaceholdersShimmerLayout placeholdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholdersLayout == null) {
        break missingId;
      }

      id = R.id.reactions_filters_container_layout;
      LinearLayout reactionsFiltersContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionsFiltersContainerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMessageReactionsBinding((LinearLayout) rootView,
          binding_bottomSheetHeaderInclude, mainContainerLayout, placeholdersLayout,
          reactionsFiltersContainerLayout, recyclerView);
    }
    // For example, if placeholders_layout and recycler_view are both missing, id equals
    // R.id.placeholders_layout here, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
