/*
 * Gives typed access to the partial_gif_picker_brvah_load_more layout: a FrameLayout root holding
 * a ProgressBar, a LinearLayout and two FrameLayouts. inflate builds the view tree and passes it
 * to bind, which resolves the four children by id and is the only caller of the private
 * constructor. The progress view uses the circle_progress_bar id, the same id the
 * CircleProgressBar uses in PartialBrvahLoadMoreBinding, but here it is typed as a plain
 * ProgressBar.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialGifPickerBrvahLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ProgressBar, so callers can use only ProgressBar methods on it even though the field
   * name matches the CircleProgressBar field of the other load-more binding.
   */
  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final LinearLayout horizontalLoadMoreContainerLayout;

  @NonNull
  public final FrameLayout horizontalLoadMoreEndContainerLayout;

  @NonNull
  public final FrameLayout horizontalLoadMoreFailContainerLayout;

  private PartialGifPickerBrvahLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar circleProgressBar,
      @NonNull LinearLayout horizontalLoadMoreContainerLayout,
      @NonNull FrameLayout horizontalLoadMoreEndContainerLayout,
      @NonNull FrameLayout horizontalLoadMoreFailContainerLayout) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.horizontalLoadMoreContainerLayout = horizontalLoadMoreContainerLayout;
    this.horizontalLoadMoreEndContainerLayout = horizontalLoadMoreEndContainerLayout;
    this.horizontalLoadMoreFailContainerLayout = horizontalLoadMoreFailContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialGifPickerBrvahLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGifPickerBrvahLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToRoot false the FrameLayout root
    // comes back and can be given to bind.
    View root = inflater.inflate(R.layout.partial_gif_picker_brvah_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialGifPickerBrvahLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup assigns id before searching, so when one returns null and the block is left, id
    // names that child; e.g. a missing horizontal_load_more_end_container_layout leaves id at that
    // value and skips the fail-container lookup.
    missingId: {
      id = R.id.circle_progress_bar;
      // The found view is cast to the declared type on assignment, so a view under this id that is
      // not a ProgressBar throws ClassCastException rather than a missing-view error.
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.horizontal_load_more_container_layout;
      LinearLayout horizontalLoadMoreContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadMoreContainerLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_load_more_end_container_layout;
      FrameLayout horizontalLoadMoreEndContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadMoreEndContainerLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_load_more_fail_container_layout;
      FrameLayout horizontalLoadMoreFailContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoadMoreFailContainerLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all four lookups have succeeded.
      return new PartialGifPickerBrvahLoadMoreBinding((FrameLayout) rootView, circleProgressBar,
          horizontalLoadMoreContainerLayout, horizontalLoadMoreEndContainerLayout,
          horizontalLoadMoreFailContainerLayout);
    }
    // The resource name, not the number, goes into the message so the missing child can be found
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
