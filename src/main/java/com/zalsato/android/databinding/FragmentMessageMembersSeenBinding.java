/*
 * Binds the fragment_message_members_seen layout: a LinearLayout root holding a header include and
 * a RecyclerView. bind finds the include's root view and wraps it with
 * PartialBottomSheetHeaderBinding.bind, so callers reach the header through a nested binding. The
 * root must be a LinearLayout because bind casts it. Both inflate overloads funnel into bind.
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

public final class FragmentMessageMembersSeenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialBottomSheetHeaderBinding bottomSheetHeaderInclude;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMessageMembersSeenBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBottomSheetHeaderBinding bottomSheetHeaderInclude,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheetHeaderInclude = bottomSheetHeaderInclude;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageMembersSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMembersSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_members_seen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMembersSeenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_header_include;
      // Looked up as a plain View, because only its presence is checked here; the nested binding
      // deals with its contents.
      View bottomSheetHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderInclude == null) {
        break missingId;
      }
      // Wrapped before the recycler_view lookup, so the nested binding is already built even if
      // the next check fails and throws.
      PartialBottomSheetHeaderBinding binding_bottomSheetHeaderInclude = PartialBottomSheetHeaderBinding.bind(bottomSheetHeaderInclude);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMessageMembersSeenBinding((LinearLayout) rootView,
          binding_bottomSheetHeaderInclude, recyclerView);
    }
    // If the include or the list is missing, id holds that view's id here, and getResourceName
    // yields its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
