/*
 * Exposes the payroll picker layout with typed fields: a bottom sheet header include, a frame
 * container, a shimmer placeholder layout and a fading recycler view, under a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind looks up the four children in order,
 * wraps the header include in its own binding, and then calls the private constructor. The first
 * child that cannot be found is named in a NullPointerException, and no binding is created.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.FadingRecyclerView;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;

public final class FragmentPayrollPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialBottomSheetHeaderBinding bottomSheetHeaderInclude;

  /**
   * This container is found by id under the root, so unlike getRoot it is a child view and not the
   * LinearLayout root.
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  /**
   * This is an app-specific layout class, and the layout must declare it under placeholders_layout
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final PlaceholdersShimmerLayout placeholdersLayout;

  /**
   * This is typed as the app's FadingRecyclerView, so the layout entry under recycler_view must
   * use that class and not a plain RecyclerView.
   */
  @NonNull
  public final FadingRecyclerView recyclerView;

  private FragmentPayrollPickerBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBottomSheetHeaderBinding bottomSheetHeaderInclude,
      @NonNull FrameLayout mainContainerLayout,
      @NonNull PlaceholdersShimmerLayout placeholdersLayout,
      @NonNull FadingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomSheetHeaderInclude = bottomSheetHeaderInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.placeholdersLayout = placeholdersLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayrollPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayrollPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the inflater returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payroll_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayrollPickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_sheet_header_include;
      View bottomSheetHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderInclude == null) {
        break missingId;
      }
      // The included header is bound only after its root view is found. This gives callers nested
      // typed access instead of a bare View.
      PartialBottomSheetHeaderBinding binding_bottomSheetHeaderInclude = PartialBottomSheetHeaderBinding.bind(bottomSheetHeaderInclude);

      id = R.id.main_container_layout;
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.placeholders_layout;
      PlaceholdersShimmerLayout placeholdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholdersLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast once more here. A root that is not a LinearLayout throws a
      // ClassCastException after all four lookups have passed.
      return new FragmentPayrollPickerBinding((LinearLayout) rootView,
          binding_bottomSheetHeaderInclude, mainContainerLayout, placeholdersLayout, recyclerView);
    }
    // The id still holds the lookup that failed. For example, if the placeholder layout is
    // missing, the header and container lookups succeed and the message names placeholders_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
