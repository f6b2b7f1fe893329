/*
 * Holds typed references to the other-suggestions layout: a bottom sheet header include and a
 * recycler view under a LinearLayout root. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child, wraps the header include in its own binding
 * class, and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its id, so no partly filled binding is ever returned.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentOtherSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialBottomSheetHeaderBinding bottomSheetHeaderInclude;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  private FragmentOtherSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBottomSheetHeaderBinding bottomSheetHeaderInclude,
      @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetHeaderInclude = bottomSheetHeaderInclude;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand afterwards because inflating with attach set to true would return the parent
    // instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_other_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherSuggestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_sheet_header_include;
      View bottomSheetHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderInclude == null) {
        break missingId;
      }
      PartialBottomSheetHeaderBinding binding_bottomSheetHeaderInclude = PartialBottomSheetHeaderBinding.bind(bottomSheetHeaderInclude);

      id = R.id.suggestions_recycler_view;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      return new FragmentOtherSuggestionsBinding((LinearLayout) rootView, binding_bottomSheetHeaderInclude,
          suggestionsRecyclerView);
    }
    // This point is reached only through a break, and id still holds the lookup that failed.
    // getResourceName turns that number into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
