/*
 * Binds the fragment_searchable_choice_bottom_sheet layout, rooted at a LinearLayout, to ten typed
 * fields. Nine are plain views found by id. The tenth, bottomSheetHeaderInclude, is an included
 * layout: bind finds it as an untyped View and hands it to PartialBottomSheetHeaderBinding.bind,
 * so that class checks the header's own children. Either inflate overload builds the tree and ends
 * in bind, which returns a holder only when every step succeeds.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.FadingRecyclerView;
import com.zalsato.android.views.design_system.BlankStateNoResult;
import com.zalsato.android.views.design_system.HorizontalFiltersView;
import com.zalsato.android.views.design_system.InlineSearchBar;

public final class FragmentSearchableChoiceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BlankStateNoResult, while FragmentSearchableChoiceBinding declares a TextView
   * under the same id, so the two layouts' blank-state views are not interchangeable.
   */
  @NonNull
  public final BlankStateNoResult blankStateView;

  /**
   * A nested binding object, not a View; the header's child views are reached through its fields.
   */
  @NonNull
  public final PartialBottomSheetHeaderBinding bottomSheetHeaderInclude;

  @NonNull
  public final HorizontalFiltersView horizontalFiltersView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final FadingRecyclerView recyclerView;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final FrameLayout selectButtonContainer;

  private FragmentSearchableChoiceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BlankStateNoResult blankStateView,
      @NonNull PartialBottomSheetHeaderBinding bottomSheetHeaderInclude,
      @NonNull HorizontalFiltersView horizontalFiltersView, @NonNull InlineSearchBar inlineSearchBar,
      @NonNull FrameLayout mainContainerLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressContainerLayout, @NonNull FadingRecyclerView recyclerView,
      @NonNull Button selectButton, @NonNull FrameLayout selectButtonContainer) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
    this.bottomSheetHeaderInclude = bottomSheetHeaderInclude;
    this.horizontalFiltersView = horizontalFiltersView;
    this.inlineSearchBar = inlineSearchBar;
    this.mainContainerLayout = mainContainerLayout;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.recyclerView = recyclerView;
    this.selectButton = selectButton;
    this.selectButtonContainer = selectButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchableChoiceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from the root's layout_ attributes and the root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchableChoiceBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root; true would return parent, and bind would then
    // start from the wrong view.
    View root = inflater.inflate(R.layout.fragment_searchable_choice_bottom_sheet, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchableChoiceBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // The first absent id in this order is the one reported. If select_button and
    // select_button_container are both missing, the break happens at select_button.
    missingId: {
      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header_include;
      // Taken as a plain View because the nested bind accepts a View and does its own typing.
      View bottomSheetHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderInclude == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws ends this
      // method at once. A later missing view such as recycler_view is then never reported.
      PartialBottomSheetHeaderBinding bottomSheetHeaderInclude_ = PartialBottomSheetHeaderBinding.bind(bottomSheetHeaderInclude);

      id = R.id.horizontal_filters_view;
      HorizontalFiltersView horizontalFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersView == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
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

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.select_button_container;
      FrameLayout selectButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonContainer == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, to the constructor. The root cast
      // here comes only after all lookups and throws ClassCastException for a non-LinearLayout
      // root.
      return new FragmentSearchableChoiceBottomSheetBinding((LinearLayout) rootView, blankStateView,
          bottomSheetHeaderInclude_, horizontalFiltersView, inlineSearchBar, mainContainerLayout,
          progressBar, progressContainerLayout, recyclerView, selectButton, selectButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built once any required view is missing; the whole call fails with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
