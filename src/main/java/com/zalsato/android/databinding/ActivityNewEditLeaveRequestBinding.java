/*
 * Binds the views of a layout whose root is a ScrollingBottomSheet, giving typed final fields for
 * a fragment container, a shimmer placeholder, a save button and two title texts. inflate builds
 * the tree and calls bind. bind checks each required child by id in a fixed order and throws on
 * the first one absent, so a returned binding has every field set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;

public final class ActivityNewEditLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final FragmentContainerView contentContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout contentShimmerLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final TextView subHeadTitleView;

  @NonNull
  public final TextView titleView;

  private ActivityNewEditLeaveRequestBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull FragmentContainerView contentContainerLayout,
      @NonNull PlaceholdersShimmerLayout contentShimmerLayout, @NonNull Button saveButton,
      @NonNull ScrollingBottomSheet scrollingBottomSheet, @NonNull TextView subHeadTitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentContainerLayout = contentContainerLayout;
    this.contentShimmerLayout = contentShimmerLayout;
    this.saveButton = saveButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.subHeadTitleView = subHeadTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEditLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built unattached so parent only lends layout params; it is added afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_edit_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEditLeaveRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can name what failed; the first
      // view absent in the order content_container_layout, content_shimmer_layout, save_button,
      // sub_head_title_view, title_view is the one reported.
      id = R.id.content_container_layout;
      FragmentContainerView contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.content_shimmer_layout;
      PlaceholdersShimmerLayout contentShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentShimmerLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root fills this field with no null check; a root of another type throws
      // ClassCastException here, after save_button passes and before sub_head_title_view is
      // checked.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.sub_head_title_view;
      TextView subHeadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityNewEditLeaveRequestBinding((ScrollingBottomSheet) rootView,
          contentContainerLayout, contentShimmerLayout, saveButton, scrollingBottomSheet,
          subHeadTitleView, titleView);
    }
    // Runs only after a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
