/*
 * Binds the schedule filter item from item_schedule_filter. Its FrameLayout root holds a filter
 * button, a site text input, a header text, a horizontal scroll view and a tags container. inflate
 * creates the tree, and bind resolves each child by id in a fixed order. When several children are
 * missing, only the first in that order is named in the exception. filterItemContainerLayout is
 * not a separate child but the root itself, so it and getRoot return the same FrameLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;
import com.google.android.material.button.MaterialButton;

public final class ItemScheduleFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final FrameLayout filterItemContainerLayout;

  @NonNull
  public final LinearLayout filterTagsContainerLayout;

  @NonNull
  public final HorizontalScrollView filterTagsScrollView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final TextInput siteTextView;

  private ItemScheduleFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton filterButton, @NonNull FrameLayout filterItemContainerLayout,
      @NonNull LinearLayout filterTagsContainerLayout,
      @NonNull HorizontalScrollView filterTagsScrollView, @NonNull TextView headerView,
      @NonNull TextInput siteTextView) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.filterItemContainerLayout = filterItemContainerLayout;
    this.filterTagsContainerLayout = filterTagsContainerLayout;
    this.filterTagsScrollView = filterTagsScrollView;
    this.headerView = headerView;
    this.siteTextView = siteTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only provides layout
    // params, and the flag below decides whether addView runs.
    View root = inflater.inflate(R.layout.item_schedule_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed lookup can report it.
    int id;
    // The labeled block gives every lookup one shared exit. A null result breaks to the code after
    // the block, which reads the current id to build the message.
    missingId: {
      id = R.id.filter_button;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so id is not changed. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout filterItemContainerLayout = (FrameLayout) rootView;

      id = R.id.filter_tags_container_layout;
      LinearLayout filterTagsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTagsContainerLayout == null) {
        break missingId;
      }

      id = R.id.filter_tags_scroll_view;
      HorizontalScrollView filterTagsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagsScrollView == null) {
        break missingId;
      }

      id = R.id.header_view;
      TextView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.site_text_view;
      // If site_text_view is declared with a view class that is not a TextInput, the implicit cast
      // on this assignment throws ClassCastException.
      TextInput siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      return new ItemScheduleFilterBinding((FrameLayout) rootView, filterButton,
          filterItemContainerLayout, filterTagsContainerLayout, filterTagsScrollView, headerView,
          siteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
