/*
 * Binds the fragment_transfer_copy_shift layout, whose root is a ScrollingBottomSheet, to typed
 * references for its root and six views. An inflate overload inflates the layout without attaching
 * it and passes the root to bind. bind finds the fragment container, progress bar, progress
 * container, save-or-publish button and shift card by id, and takes the bottom sheet from the root
 * itself. A single missing view aborts the whole binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.DropdownButton;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;

public final class FragmentTransferCopyShiftBinding implements ViewBinding {
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final DropdownButton saveOrPublishButton;

  /**
   * Same object as rootView. bind assigns it from the root cast rather than from an id lookup, so
   * it is present whenever the root is.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ShiftCardView shiftCard;

  private FragmentTransferCopyShiftBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull FragmentContainerView fragmentContainerLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainerLayout, @NonNull DropdownButton saveOrPublishButton,
      @NonNull ScrollingBottomSheet scrollingBottomSheet, @NonNull ShiftCardView shiftCard) {
    this.rootView = rootView;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.saveOrPublishButton = saveOrPublishButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.shiftCard = shiftCard;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferCopyShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to add the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferCopyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_transfer_copy_shift, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransferCopyShiftBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragment_container_layout;
      FragmentContainerView fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_or_publish_button;
      DropdownButton saveOrPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrPublishButton == null) {
        break missingId;
      }

      // The root serves as the scrolling bottom sheet without any lookup. The cast throws
      // ClassCastException if the layout root is another type, and it does so before shift_card is
      // looked up.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.shift_card;
      ShiftCardView shiftCard = ViewBindings.findChildViewById(rootView, id);
      if (shiftCard == null) {
        break missingId;
      }

      // The root and the scrollingBottomSheet argument are the same view, passed twice because the
      // class keeps them in separate fields.
      return new FragmentTransferCopyShiftBinding((ScrollingBottomSheet) rootView,
          fragmentContainerLayout, progressBar, progressContainerLayout, saveOrPublishButton,
          scrollingBottomSheet, shiftCard);
    }
    // id holds the last lookup attempted, for example save_or_publish_button when that view is
    // absent; the sheet assignment never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
