/*
 * Binds the views of a layout whose root is an UnswipeableDrawerLayout, with approve and decline
 * buttons inside a step-1 container, a save button, a content fragment container, three shimmer
 * placeholders, a navigation view and its fragment container, a bottom sheet, and a nested
 * PartialRequestHeaderViewBinding for the included header. inflate builds the view tree and passes
 * it to bind. bind looks up each required view by id in a fixed order, stops at the first missing
 * one and throws a NullPointerException with its resource name. Otherwise it hands every reference
 * to the private constructor, which stores each once in a final field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

public final class ActivityShowLeaveRequestPendingBinding implements ViewBinding {
  @NonNull
  private final UnswipeableDrawerLayout rootView;

  @NonNull
  public final Button approveButton;

  @NonNull
  public final FragmentContainerView contentContainerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout contentShimmerLayout;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final UnswipeableDrawerLayout drawerLayout;

  @NonNull
  public final PlaceholdersShimmerLayout employeeCardShimmerLayout;

  /**
   * A nested binding over the view with id header_include, so the header's inner views are reached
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

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  /**
   * Checked last in bind, so a missing step-1 container is reported only when every other required
   * view was found.
   */
  @NonNull
  public final LinearLayout step1ButtonsContainerLayout;

  private ActivityShowLeaveRequestPendingBinding(@NonNull UnswipeableDrawerLayout rootView,
      @NonNull Button approveButton, @NonNull FragmentContainerView contentContainerLayout,
      @NonNull PlaceholdersShimmerLayout contentShimmerLayout, @NonNull Button declineButton,
      @NonNull UnswipeableDrawerLayout drawerLayout,
      @NonNull PlaceholdersShimmerLayout employeeCardShimmerLayout,
      @NonNull PartialRequestHeaderViewBinding headerInclude,
      @NonNull PlaceholdersShimmerLayout headerShimmerLayout,
      @NonNull NavigationView navigationView,
      @NonNull FragmentContainerView navigationViewFragmentContainerView,
      @NonNull Button saveButton, @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull LinearLayout step1ButtonsContainerLayout) {
    this.rootView = rootView;
    this.approveButton = approveButton;
    this.contentContainerLayout = contentContainerLayout;
    this.contentShimmerLayout = contentShimmerLayout;
    this.declineButton = declineButton;
    this.drawerLayout = drawerLayout;
    this.employeeCardShimmerLayout = employeeCardShimmerLayout;
    this.headerInclude = headerInclude;
    this.headerShimmerLayout = headerShimmerLayout;
    this.navigationView = navigationView;
    this.navigationViewFragmentContainerView = navigationViewFragmentContainerView;
    this.saveButton = saveButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.step1ButtonsContainerLayout = step1ButtonsContainerLayout;
  }

  @Override
  @NonNull
  public UnswipeableDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLeaveRequestPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLeaveRequestPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout params; with attachToParent true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_show_leave_request_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only once the root already sits
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShowLeaveRequestPendingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view; e.g. with
      // approve_button and content_container_layout found but content_shimmer_layout absent, the
      // break leaves id equal to R.id.content_shimmer_layout, and that name goes into the message.
      id = R.id.approve_button;
      Button approveButton = ViewBindings.findChildViewById(rootView, id);
      if (approveButton == null) {
        break missingId;
      }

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

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, after decline_button passes and before
      // employee_card_shimmer_layout is checked; a root of another type throws ClassCastException
      // here.
      UnswipeableDrawerLayout drawerLayout = (UnswipeableDrawerLayout) rootView;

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
      // Built as soon as the included view exists, so the header's own binding is created before
      // header_shimmer_layout and the later views are checked, and any failure it raises surfaces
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

      // Looked up by id below the root, unlike the root-level drawerLayout, so a layout without it
      // fails here.
      id = R.id.scrolling_bottom_sheet;
      ScrollingBottomSheet scrollingBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (scrollingBottomSheet == null) {
        break missingId;
      }

      id = R.id.step_1_buttons_container_layout;
      LinearLayout step1ButtonsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (step1ButtonsContainerLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again, giving the same object as
      // drawerLayout.
      return new ActivityShowLeaveRequestPendingBinding((UnswipeableDrawerLayout) rootView,
          approveButton, contentContainerLayout, contentShimmerLayout, declineButton, drawerLayout,
          employeeCardShimmerLayout, binding_headerInclude, headerShimmerLayout, navigationView,
          navigationViewFragmentContainerView, saveButton, scrollingBottomSheet,
          step1ButtonsContainerLayout);
    }
    // Reached only through a break; getResourceName turns the failed int id into a readable name,
    // and the exception means callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
