/*
 * Binds a scrolling bottom sheet whose content is inflated into a supplied parent that becomes the
 * root. Besides header, content and footer frames and a MaxHeightNestedScrollView, it exposes the
 * included app bar through a nested binding object. bind checks five ids in order; the include is
 * found as a plain View and passed to the nested bind before the frames are looked up, so the
 * nested object already exists when the constructor runs.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.MaxHeightNestedScrollView;

public final class ViewScrollingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the nested binding object built in bind, not the included View itself.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding scrollingBottomSheetAppBarInclude;

  @NonNull
  public final FrameLayout scrollingBottomSheetContentLayout;

  @NonNull
  public final FrameLayout scrollingBottomSheetFooterLayout;

  @NonNull
  public final FrameLayout scrollingBottomSheetHeaderLayout;

  @NonNull
  public final MaxHeightNestedScrollView scrollingBottomSheetScrollView;

  private ViewScrollingBottomSheetBinding(@NonNull View rootView,
      @NonNull AppBarTransparent24dpPaddingBinding scrollingBottomSheetAppBarInclude,
      @NonNull FrameLayout scrollingBottomSheetContentLayout,
      @NonNull FrameLayout scrollingBottomSheetFooterLayout,
      @NonNull FrameLayout scrollingBottomSheetHeaderLayout,
      @NonNull MaxHeightNestedScrollView scrollingBottomSheetScrollView) {
    this.rootView = rootView;
    this.scrollingBottomSheetAppBarInclude = scrollingBottomSheetAppBarInclude;
    this.scrollingBottomSheetContentLayout = scrollingBottomSheetContentLayout;
    this.scrollingBottomSheetFooterLayout = scrollingBottomSheetFooterLayout;
    this.scrollingBottomSheetHeaderLayout = scrollingBottomSheetHeaderLayout;
    this.scrollingBottomSheetScrollView = scrollingBottomSheetScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before any inflation runs, so nothing is inflated without a container to
    // receive it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_scrolling_bottom_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewScrollingBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.scrolling_bottom_sheet_app_bar_include;
      // Found as a plain View, since the nested bind below takes a View.
      View scrollingBottomSheetAppBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetAppBarInclude == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here unchanged, bypassing the
      // missing-id message, and the content, footer, header and scroll view lookups never run.
      AppBarTransparent24dpPaddingBinding binding_scrollingBottomSheetAppBarInclude = AppBarTransparent24dpPaddingBinding.bind(scrollingBottomSheetAppBarInclude);

      id = R.id.scrolling_bottom_sheet_content_layout;
      FrameLayout scrollingBottomSheetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetContentLayout == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet_footer_layout;
      FrameLayout scrollingBottomSheetFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooterLayout == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet_header_layout;
      FrameLayout scrollingBottomSheetHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetHeaderLayout == null) {
        break missingId;
      }

      // Example: with every frame present but the scroll view absent, id is
      // scrolling_bottom_sheet_scroll_view at the break, so the error names it even though the
      // nested app bar binding was already built and is then discarded.
      id = R.id.scrolling_bottom_sheet_scroll_view;
      MaxHeightNestedScrollView scrollingBottomSheetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetScrollView == null) {
        break missingId;
      }

      return new ViewScrollingBottomSheetBinding(rootView,
          binding_scrollingBottomSheetAppBarInclude, scrollingBottomSheetContentLayout,
          scrollingBottomSheetFooterLayout, scrollingBottomSheetHeaderLayout,
          scrollingBottomSheetScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
