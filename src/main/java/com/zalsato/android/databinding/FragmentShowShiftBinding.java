/*
 * Binds the views of fragment_show_shift, whose root is an UnswipeableDrawerLayout, to typed
 * fields. The inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by id, in a fixed order, and stops at the first one it cannot find. If every
 * lookup succeeds it builds the binding through the private constructor, so every public field of
 * a returned binding is non-null. If one fails, bind throws a NullPointerException that names the
 * missing resource. The root is cast rather than looked up, and it is exposed both through getRoot
 * and through drawerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.ActionTile;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.components.shift_details.ShiftDetailsView;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.Badge;
import com.zalsato.android.views.design_system.BlankStateNoResult;
import com.zalsato.android.views.design_system.MenuItemView;
import com.zalsato.android.views.design_system.RowButton;
import com.zalsato.android.views.design_system.UnswipeableDrawerLayout;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetFooter;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of fragment_show_shift.
 */
public final class FragmentShowShiftBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same object as
   * drawerLayout.
   */
  @NonNull
  private final UnswipeableDrawerLayout rootView;

  @NonNull
  public final LinearLayout actionTilesContainer;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final RowButton commentsRowButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final MaterialButton deleteShiftButton;

  @NonNull
  public final Badge draftBadge;

  /**
   * Not found by id: bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final UnswipeableDrawerLayout drawerLayout;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView employeeNameTextView;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final ActionTile firstActionTile;

  @NonNull
  public final ActionTile fourthActionTile;

  @NonNull
  public final FragmentContainerView navigationViewFragmentContainerView;

  @NonNull
  public final BlankStateNoResult notFoundBlankStateView;

  @NonNull
  public final TextView optionsTitleTextView;

  @NonNull
  public final Badge pillBadge;

  @NonNull
  public final MaterialButton publishShiftButton;

  @NonNull
  public final View resourcesDivider;

  @NonNull
  public final RowButton resourcesRowButton;

  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final ScrollingBottomSheetFooter scrollingBottomSheetFooter;

  @NonNull
  public final ActionTile secondActionTile;

  @NonNull
  public final LinearLayout shiftContainer;

  @NonNull
  public final AlertView shiftDeletedAlert;

  @NonNull
  public final ShiftDetailsView shiftDetails;

  @NonNull
  public final PlaceholdersShimmerLayout shimmerLayout;

  @NonNull
  public final FragmentContainerView tasksFragmentContainerLayout;

  @NonNull
  public final ActionTile thirdActionTile;

  @NonNull
  public final AlertView topAlertView;

  @NonNull
  public final View trainingDocumentsDivider;

  /**
   * Typed MenuItemView, unlike commentsRowButton and resourcesRowButton, which are RowButton.
   */
  @NonNull
  public final MenuItemView trainingDocumentsRowButton;

  /**
   * Private, so bind is the only way to get an instance; bind passes a view here only after
   * checking it is non-null.
   */
  private FragmentShowShiftBinding(@NonNull UnswipeableDrawerLayout rootView,
      @NonNull LinearLayout actionTilesContainer, @NonNull ImageView avatarImageView,
      @NonNull RowButton commentsRowButton, @NonNull TextView dateTextView,
      @NonNull MaterialButton deleteShiftButton, @NonNull Badge draftBadge,
      @NonNull UnswipeableDrawerLayout drawerLayout, @NonNull TextView durationTextView,
      @NonNull TextView employeeNameTextView, @NonNull TextView expandedToolbarTitleView,
      @NonNull ActionTile firstActionTile, @NonNull ActionTile fourthActionTile,
      @NonNull FragmentContainerView navigationViewFragmentContainerView,
      @NonNull BlankStateNoResult notFoundBlankStateView, @NonNull TextView optionsTitleTextView,
      @NonNull Badge pillBadge, @NonNull MaterialButton publishShiftButton,
      @NonNull View resourcesDivider, @NonNull RowButton resourcesRowButton,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull ScrollingBottomSheetFooter scrollingBottomSheetFooter,
      @NonNull ActionTile secondActionTile, @NonNull LinearLayout shiftContainer,
      @NonNull AlertView shiftDeletedAlert, @NonNull ShiftDetailsView shiftDetails,
      @NonNull PlaceholdersShimmerLayout shimmerLayout,
      @NonNull FragmentContainerView tasksFragmentContainerLayout,
      @NonNull ActionTile thirdActionTile, @NonNull AlertView topAlertView,
      @NonNull View trainingDocumentsDivider, @NonNull MenuItemView trainingDocumentsRowButton) {
    this.rootView = rootView;
    this.actionTilesContainer = actionTilesContainer;
    this.avatarImageView = avatarImageView;
    this.commentsRowButton = commentsRowButton;
    this.dateTextView = dateTextView;
    this.deleteShiftButton = deleteShiftButton;
    this.draftBadge = draftBadge;
    this.drawerLayout = drawerLayout;
    this.durationTextView = durationTextView;
    this.employeeNameTextView = employeeNameTextView;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.firstActionTile = firstActionTile;
    this.fourthActionTile = fourthActionTile;
    this.navigationViewFragmentContainerView = navigationViewFragmentContainerView;
    this.notFoundBlankStateView = notFoundBlankStateView;
    this.optionsTitleTextView = optionsTitleTextView;
    this.pillBadge = pillBadge;
    this.publishShiftButton = publishShiftButton;
    this.resourcesDivider = resourcesDivider;
    this.resourcesRowButton = resourcesRowButton;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.scrollingBottomSheetFooter = scrollingBottomSheetFooter;
    this.secondActionTile = secondActionTile;
    this.shiftContainer = shiftContainer;
    this.shiftDeletedAlert = shiftDeletedAlert;
    this.shiftDetails = shiftDetails;
    this.shimmerLayout = shimmerLayout;
    this.tasksFragmentContainerLayout = tasksFragmentContainerLayout;
    this.thirdActionTile = thirdActionTile;
    this.topAlertView = topAlertView;
    this.trainingDocumentsDivider = trainingDocumentsDivider;
    this.trainingDocumentsRowButton = trainingDocumentsRowButton;
  }

  @Override
  @NonNull
  public UnswipeableDrawerLayout getRoot() {
    // Returns the drawer layout itself, so a fragment can return this from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentShowShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can create layout params for the root, while
    // false keeps the inflater from attaching it. That way the returned view is the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_show_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the freshly inflated root, so a layout that lacks any required id fails here
    // at once, not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentShowShiftBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names the exact
    // view that was missing.
    int id;
    // Each null lookup breaks out of this labeled block and skips the return. Code after the block
    // therefore runs only when some view was missing.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants for
      // the id, and returns null when nothing matches.
      id = R.id.action_tiles_container;
      LinearLayout actionTilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionTilesContainer == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comments_row_button;
      RowButton commentsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsRowButton == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.delete_shift_button;
      MaterialButton deleteShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteShiftButton == null) {
        break missingId;
      }

      id = R.id.draft_badge;
      Badge draftBadge = ViewBindings.findChildViewById(rootView, id);
      if (draftBadge == null) {
        break missingId;
      }

      // Cast, not looked up, so this step never breaks to the error path. If the root is not an
      // UnswipeableDrawerLayout, bind throws ClassCastException instead, and only after the first
      // six lookups have succeeded.
      UnswipeableDrawerLayout drawerLayout = (UnswipeableDrawerLayout) rootView;

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.employee_name_text_view;
      TextView employeeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTextView == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.first_action_tile;
      ActionTile firstActionTile = ViewBindings.findChildViewById(rootView, id);
      if (firstActionTile == null) {
        break missingId;
      }

      id = R.id.fourth_action_tile;
      ActionTile fourthActionTile = ViewBindings.findChildViewById(rootView, id);
      if (fourthActionTile == null) {
        break missingId;
      }

      id = R.id.navigation_view_fragment_container_view;
      FragmentContainerView navigationViewFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.not_found_blank_state_view;
      BlankStateNoResult notFoundBlankStateView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundBlankStateView == null) {
        break missingId;
      }

      id = R.id.options_title_text_view;
      TextView optionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.pill_badge;
      Badge pillBadge = ViewBindings.findChildViewById(rootView, id);
      if (pillBadge == null) {
        break missingId;
      }

      id = R.id.publish_shift_button;
      MaterialButton publishShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (publishShiftButton == null) {
        break missingId;
      }

      id = R.id.resources_divider;
      View resourcesDivider = ViewBindings.findChildViewById(rootView, id);
      if (resourcesDivider == null) {
        break missingId;
      }

      id = R.id.resources_row_button;
      RowButton resourcesRowButton = ViewBindings.findChildViewById(rootView, id);
      if (resourcesRowButton == null) {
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

      id = R.id.second_action_tile;
      ActionTile secondActionTile = ViewBindings.findChildViewById(rootView, id);
      if (secondActionTile == null) {
        break missingId;
      }

      id = R.id.shift_container;
      LinearLayout shiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (shiftContainer == null) {
        break missingId;
      }

      id = R.id.shift_deleted_alert;
      AlertView shiftDeletedAlert = ViewBindings.findChildViewById(rootView, id);
      if (shiftDeletedAlert == null) {
        break missingId;
      }

      id = R.id.shift_details;
      ShiftDetailsView shiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (shiftDetails == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      PlaceholdersShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tasks_fragment_container_layout;
      FragmentContainerView tasksFragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksFragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.third_action_tile;
      ActionTile thirdActionTile = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionTile == null) {
        break missingId;
      }

      id = R.id.top_alert_view;
      AlertView topAlertView = ViewBindings.findChildViewById(rootView, id);
      if (topAlertView == null) {
        break missingId;
      }

      id = R.id.training_documents_divider;
      View trainingDocumentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (trainingDocumentsDivider == null) {
        break missingId;
      }

      id = R.id.training_documents_row_button;
      MenuItemView trainingDocumentsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (trainingDocumentsRowButton == null) {
        break missingId;
      }

      // Casts the root a second time for rootView. Both it and drawerLayout end up referring to
      // the same object.
      return new FragmentShowShiftBinding((UnswipeableDrawerLayout) rootView, actionTilesContainer,
          avatarImageView, commentsRowButton, dateTextView, deleteShiftButton, draftBadge,
          drawerLayout, durationTextView, employeeNameTextView, expandedToolbarTitleView,
          firstActionTile, fourthActionTile, navigationViewFragmentContainerView,
          notFoundBlankStateView, optionsTitleTextView, pillBadge, publishShiftButton,
          resourcesDivider, resourcesRowButton, scrollingBottomSheet, scrollingBottomSheetFooter,
          secondActionTile, shiftContainer, shiftDeletedAlert, shiftDetails, shimmerLayout,
          tasksFragmentContainerLayout, thirdActionTile, topAlertView, trainingDocumentsDivider,
          trainingDocumentsRowButton);
    }
    // Only reached after a break, with id still set to the failed lookup. getResourceName turns
    // the integer into its full "package:type/entry" name, for example a name ending in
    // "id/pill_badge" when the pill badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
