/*
 * Gives typed access to the views of activity_time_entries, whose root is a ScrollingBottomSheet
 * rather than a plain layout. The inflate overloads inflate that layout and pass the root to bind.
 * bind finds nine children by ID in field order and takes the sheet itself from the root, then
 * builds an instance whose ten public fields are all non-null. A missing ID ends bind with a
 * NullPointerException that names it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;

public final class ActivityTimeEntriesBinding implements ViewBinding {
  /**
   * The same ScrollingBottomSheet instance as scrollingBottomSheet; getRoot returns it under that
   * type.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final TextView blankStateView;

  @NonNull
  public final PlaceholdersShimmerLayout cardShimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  @NonNull
  public final TextView subHeadTitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout totalContainerLayout;

  @NonNull
  public final TextView totalLabelView;

  @NonNull
  public final TextView totalView;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityTimeEntriesBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull TextView blankStateView, @NonNull PlaceholdersShimmerLayout cardShimmerLayout,
      @NonNull RecyclerView recyclerView, @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter,
      @NonNull TextView subHeadTitleView, @NonNull TextView titleView,
      @NonNull LinearLayout totalContainerLayout, @NonNull TextView totalLabelView,
      @NonNull TextView totalView) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.cardShimmerLayout = cardShimmerLayout;
    this.recyclerView = recyclerView;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
    this.subHeadTitleView = subHeadTitleView;
    this.titleView = titleView;
    this.totalContainerLayout = totalContainerLayout;
    this.totalLabelView = totalLabelView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, so the
    // inflater returns the new sheet rather than the parent.
    View root = inflater.inflate(R.layout.activity_time_entries, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ScrollingBottomSheet, or the cast below throws ClassCastException
   * before the footer lookup runs.
   */
  @NonNull
  public static ActivityTimeEntriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this block, skipping construction, and the error is thrown
    // after it.
    missingId: {
      id = R.id.blank_state_view;
      TextView blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.card_shimmer_layout;
      PlaceholdersShimmerLayout cardShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since findChildViewById searches only the root's
      // descendants and would never return the sheet itself.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.scrolling_bottom_sheet_footer;
      ScrollingBottomSheetFooter scrollingBottomSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooter == null) {
        break missingId;
      }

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

      id = R.id.total_container_layout;
      LinearLayout totalContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalContainerLayout == null) {
        break missingId;
      }

      id = R.id.total_label_view;
      TextView totalLabelView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelView == null) {
        break missingId;
      }

      id = R.id.total_view;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // Reached only when all nine ID lookups succeeded. The root is passed as both rootView and
      // scrollingBottomSheet.
      return new ActivityTimeEntriesBinding((ScrollingBottomSheet) rootView, blankStateView,
          cardShimmerLayout, recyclerView, scrollingBottomSheet, scrollingBottomSheetFooter,
          subHeadTitleView, titleView, totalContainerLayout, totalLabelView, totalView);
    }
    // id still holds the ID of the failed lookup, for example total_view if every earlier view was
    // found. getResourceName turns it into its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
