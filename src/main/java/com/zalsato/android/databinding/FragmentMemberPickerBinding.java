/*
 * Binds the fragment_member_picker layout, giving typed access to a blank-state TextView and a
 * FadingRecyclerView. bind looks up two ids and reuses the root itself as mainContainerLayout, so
 * the root must be a FrameLayout. As a result, getRoot and mainContainerLayout return the same
 * object. Both inflate overloads go through bind, which throws if either looked-up view is
 * missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.FadingRecyclerView;

public final class FragmentMemberPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final FadingRecyclerView recyclerView;

  private FragmentMemberPickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blankStateView, @NonNull FrameLayout mainContainerLayout,
      @NonNull FadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView directly, so parent must then be non-null. Passing a
   * parent with false only lets the inflater derive layout params from it.
   */
  @NonNull
  public static FragmentMemberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      // No lookup happens here because the container is the root view. id is left untouched, and a
      // later failure still reports recycler_view.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMemberPickerBinding((FrameLayout) rootView, blankStateView,
          mainContainerLayout, recyclerView);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
