/*
 * Binds the views of a layout whose root is an UnswipeableDrawerLayout, holding a fragment
 * container for the content, three shimmer placeholders, edit and save buttons, a navigation view
 * with its fragment container, a bottom sheet with its footer, and a nested
 * PartialRequestHeaderViewBinding for the included header. inflate creates the tree and passes it
 * to bind, which looks up each required view by id in a fixed order. The first view not found
 * stops the lookups and leads to a NullPointerException carrying its resource name. Otherwise the
 * private constructor stores each reference once in a final field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.NavigationView;
import com.zalsato.android.views.design_system.UnswipeableDrawerLayout;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;

public final class ActivityShowLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final UnswipeableDrawerLayout rootView;

  @NonNull
  public final FragmentContainerView contentContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout contentShimmerLayout;

  @NonNull
  public final UnswipeableDrawerLayout drawerLayout;

  @NonNull
  public final Button editButton;

  @NonNull
  public final PlaceholdersShimmerLayout employeeCardShimmerLayout;

  /**
   * A nested binding over the view with id header_include, so the header's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final PartialRequestHeaderViewBinding headerInclude;

  @NonNull
  public final PlaceholdersShimmerLayout headerShimmerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FragmentContainerView navigationViewFragmentContainerView;

  @NonNull
  public final Button saveButton;

  /**
   * Unlike drawerLayout, this one is found by id below the root rather than taken from the root
   * itself.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  private ActivityShowLeaveRequestBinding(@NonNull UnswipeableDrawerLayout rootView,
      @NonNull FragmentContainerView contentContainerLayout,
      @NonNull PlaceholdersShimmerLayout contentShimmerLayout,
      @NonNull UnswipeableDrawerLayout drawerLayout, @NonNull Button editButton,
      @NonNull PlaceholdersShimmerLayout employeeCardShimmerLayout,
      @NonNull PartialRequestHeaderViewBinding headerInclude,
      @NonNull PlaceholdersShimmerLayout headerShimmerLayout,
      @NonNull NavigationView navigationView,
      @NonNull FragmentContainerView navigationViewFragmentContainerView,
      @NonNull Button saveButton, @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter) {
    this.rootView = rootView;
    this.contentContainerLayout = contentContainerLayout;
    this.contentShimmerLayout = contentShimmerLayout;
    this.drawerLayout = drawerLayout;
    this.editButton = editButton;
    this.employeeCardShimmerLayout = employeeCardShimmerLayout;
    this.headerInclude = headerInclude;
    this.headerShimmerLayout = headerShimmerLayout;
    this.navigationView = navigationView;
    this.navigationViewFragmentContainerView = navigationViewFragmentContainerView;
    this.saveButton = saveButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
  }

  @Override
  @NonNull
  public UnswipeableDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the returned root is detached and has no
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_show_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShowLeaveRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup; e.g. if content_container_layout and
      // content_shimmer_layout are found but edit_button is not, id stays R.id.edit_button when
      // the block is left, and that name is the one reported.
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

      // Taken from the root without a lookup, between the shimmer and edit-button checks; a root
      // of another type throws ClassCastException here.
      UnswipeableDrawerLayout drawerLayout = (UnswipeableDrawerLayout) rootView;

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.employee_card_shimmer_layout;
      PlaceholdersShimmerLayout employeeCardShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeCardShimmerLayout == null) {
        break missingId;
      }

      id = R.id.header_include;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Called as soon as the included view exists, so the header's own binding is built before
      // header_shimmer_layout and the later views are checked, and any failure it raises comes
      // first.
      PartialRequestHeaderViewBinding binding_headerInclude = PartialRequestHeaderViewBinding.bind(headerInclude);

      id = R.id.header_shimmer_layout;
      PlaceholdersShimmerLayout headerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerShimmerLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.navigation_view_fragment_container_view;
      FragmentContainerView navigationViewFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet;
      ScrollingBottomSheet scrollingBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheet == null) {
        break missingId;
      }

      id = R.id.scrolling_bottom_sheet_footer;
      ScrollingBottomSheetFooter scrollingBottomSheetFooter = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheetFooter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here, so it and
      // drawerLayout end up as the same object.
      return new ActivityShowLeaveRequestBinding((UnswipeableDrawerLayout) rootView,
          contentContainerLayout, contentShimmerLayout, drawerLayout, editButton,
          employeeCardShimmerLayout, binding_headerInclude, headerShimmerLayout, navigationView,
          navigationViewFragmentContainerView, saveButton, scrollingBottomSheet,
          scrollingBottomSheetFooter);
    }
    // Reached only through a break; getResourceName converts the failed int id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
