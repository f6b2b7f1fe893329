/*
 * Binds the navigation menu layout, whose root is a ScrollView, to typed references for its
 * organization header views and twelve MenuItemView entries. Both inflate overloads build the tree
 * from R.layout.fragment_navigation_menu and hand it to bind. bind looks up every required child
 * by id and calls the private constructor only when all are found, so any binding object holds a
 * full set of non-null views. A failed lookup ends bind with an exception that names the first
 * missing id, and no partial binding is returned. After construction the instance only exposes its
 * final fields and getRoot.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.MenuItemView;

/**
 * Each reference is captured once in bind and never changes afterwards, so a new view tree needs a
 * new inflate or bind call rather than reuse of this object.
 */
public final class FragmentNavigationMenuBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind stores the same object in
   * navigationMenuScrollView as well.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView currentOrganizationAvatarImageView;

  @NonNull
  public final LinearLayout currentOrganizationContainerLayout;

  @NonNull
  public final TextView currentOrganizationNameView;

  @NonNull
  public final MenuItemView employeesMenuItem;

  @NonNull
  public final MenuItemView helpAndSupportMenuItem;

  @NonNull
  public final MenuItemView highFivesMenuItem;

  @NonNull
  public final MenuItemView messengerMenuItem;

  /**
   * Not found by an id lookup: bind casts the root itself into this field, so it and getRoot
   * always refer to one and the same ScrollView.
   */
  @NonNull
  public final ScrollView navigationMenuScrollView;

  @NonNull
  public final MenuItemView newsFeedMenuItem;

  @NonNull
  public final MenuItemView overviewMenuItem;

  @NonNull
  public final ImageView pickerCurrentOrganizationAvatarImageView;

  @NonNull
  public final TextView pickerCurrentOrganizationNameView;

  @NonNull
  public final LinearLayout pickerOrganizationContainerLayout;

  @NonNull
  public final MenuItemView referralMenuItem;

  @NonNull
  public final MenuItemView resourcesMenuItem;

  @NonNull
  public final MenuItemView scheduleMenuItem;

  @NonNull
  public final MenuItemView scheduleRequestsMenuItem;

  @NonNull
  public final MenuItemView timeOffRequestsMenuItem;

  @NonNull
  public final MenuItemView timesheetsMenuItem;

  private FragmentNavigationMenuBinding(@NonNull ScrollView rootView,
      @NonNull ImageView currentOrganizationAvatarImageView,
      @NonNull LinearLayout currentOrganizationContainerLayout,
      @NonNull TextView currentOrganizationNameView, @NonNull MenuItemView employeesMenuItem,
      @NonNull MenuItemView helpAndSupportMenuItem, @NonNull MenuItemView highFivesMenuItem,
      @NonNull MenuItemView messengerMenuItem, @NonNull ScrollView navigationMenuScrollView,
      @NonNull MenuItemView newsFeedMenuItem, @NonNull MenuItemView overviewMenuItem,
      @NonNull ImageView pickerCurrentOrganizationAvatarImageView,
      @NonNull TextView pickerCurrentOrganizationNameView,
      @NonNull LinearLayout pickerOrganizationContainerLayout,
      @NonNull MenuItemView referralMenuItem, @NonNull MenuItemView resourcesMenuItem,
      @NonNull MenuItemView scheduleMenuItem, @NonNull MenuItemView scheduleRequestsMenuItem,
      @NonNull MenuItemView timeOffRequestsMenuItem, @NonNull MenuItemView timesheetsMenuItem) {
    this.rootView = rootView;
    this.currentOrganizationAvatarImageView = currentOrganizationAvatarImageView;
    this.currentOrganizationContainerLayout = currentOrganizationContainerLayout;
    this.currentOrganizationNameView = currentOrganizationNameView;
    this.employeesMenuItem = employeesMenuItem;
    this.helpAndSupportMenuItem = helpAndSupportMenuItem;
    this.highFivesMenuItem = highFivesMenuItem;
    this.messengerMenuItem = messengerMenuItem;
    this.navigationMenuScrollView = navigationMenuScrollView;
    this.newsFeedMenuItem = newsFeedMenuItem;
    this.overviewMenuItem = overviewMenuItem;
    this.pickerCurrentOrganizationAvatarImageView = pickerCurrentOrganizationAvatarImageView;
    this.pickerCurrentOrganizationNameView = pickerCurrentOrganizationNameView;
    this.pickerOrganizationContainerLayout = pickerOrganizationContainerLayout;
    this.referralMenuItem = referralMenuItem;
    this.resourcesMenuItem = resourcesMenuItem;
    this.scheduleMenuItem = scheduleMenuItem;
    this.scheduleRequestsMenuItem = scheduleRequestsMenuItem;
    this.timeOffRequestsMenuItem = timeOffRequestsMenuItem;
    this.timesheetsMenuItem = timesheetsMenuItem;
  }

  /**
   * Meets the ViewBinding contract with the narrower ScrollView return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller decides where the tree goes.
   */
  @NonNull
  public static FragmentNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout params and, if attachToParent is true, as the
   * container the root is added to.
   */
  @NonNull
  public static FragmentNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so the inflater returns the layout's
    // own ScrollView root rather than the parent, which is what bind needs; the parent still
    // supplies generated layout params.
    View root = inflater.inflate(R.layout.fragment_navigation_menu, parent, false);
    // Attaching is done here by addView instead; parent is dereferenced in this branch, so it must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. Lookups run in a fixed, alphabetical order
   * and only the first one that fails is reported: if both employees_menu_item and
   * timesheets_menu_item were absent, the error would name employees_menu_item.
   */
  @NonNull
  public static FragmentNavigationMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    // A labeled block: each break missingId jumps past the return to the error path with id still
    // holding the failing lookup; the block itself can only be left by return or break.
    missingId: {
      id = R.id.current_organization_avatar_image_view;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a view that has this id but another class fails the generic assignment with
      // ClassCastException instead of reaching the missing-view message.
      ImageView currentOrganizationAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentOrganizationAvatarImageView == null) {
        break missingId;
      }

      id = R.id.current_organization_container_layout;
      LinearLayout currentOrganizationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentOrganizationContainerLayout == null) {
        break missingId;
      }

      id = R.id.current_organization_name_view;
      TextView currentOrganizationNameView = ViewBindings.findChildViewById(rootView, id);
      if (currentOrganizationNameView == null) {
        break missingId;
      }

      id = R.id.employees_menu_item;
      MenuItemView employeesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (employeesMenuItem == null) {
        break missingId;
      }

      id = R.id.help_and_support_menu_item;
      MenuItemView helpAndSupportMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportMenuItem == null) {
        break missingId;
      }

      id = R.id.high_fives_menu_item;
      MenuItemView highFivesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (highFivesMenuItem == null) {
        break missingId;
      }

      id = R.id.messenger_menu_item;
      MenuItemView messengerMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (messengerMenuItem == null) {
        break missingId;
      }

      // The root itself is the ScrollView, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here, after the seven earlier lookups passed and before the
      // later ones run.
      ScrollView navigationMenuScrollView = (ScrollView) rootView;

      id = R.id.news_feed_menu_item;
      MenuItemView newsFeedMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedMenuItem == null) {
        break missingId;
      }

      id = R.id.overview_menu_item;
      MenuItemView overviewMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (overviewMenuItem == null) {
        break missingId;
      }

      id = R.id.picker_current_organization_avatar_image_view;
      ImageView pickerCurrentOrganizationAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickerCurrentOrganizationAvatarImageView == null) {
        break missingId;
      }

      id = R.id.picker_current_organization_name_view;
      TextView pickerCurrentOrganizationNameView = ViewBindings.findChildViewById(rootView, id);
      if (pickerCurrentOrganizationNameView == null) {
        break missingId;
      }

      id = R.id.picker_organization_container_layout;
      LinearLayout pickerOrganizationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerOrganizationContainerLayout == null) {
        break missingId;
      }

      id = R.id.referral_menu_item;
      MenuItemView referralMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (referralMenuItem == null) {
        break missingId;
      }

      id = R.id.resources_menu_item;
      MenuItemView resourcesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (resourcesMenuItem == null) {
        break missingId;
      }

      id = R.id.schedule_menu_item;
      MenuItemView scheduleMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMenuItem == null) {
        break missingId;
      }

      id = R.id.schedule_requests_menu_item;
      MenuItemView scheduleRequestsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRequestsMenuItem == null) {
        break missingId;
      }

      id = R.id.time_off_requests_menu_item;
      MenuItemView timeOffRequestsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (timeOffRequestsMenuItem == null) {
        break missingId;
      }

      id = R.id.timesheets_menu_item;
      MenuItemView timesheetsMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (timesheetsMenuItem == null) {
        break missingId;
      }

      // Arguments are positional and most share the type MenuItemView, so their order must match
      // the constructor exactly or fields would silently receive the wrong menu item; the root is
      // passed both as rootView and, via the cast above, as navigationMenuScrollView.
      return new FragmentNavigationMenuBinding((ScrollView) rootView, currentOrganizationAvatarImageView,
          currentOrganizationContainerLayout, currentOrganizationNameView, employeesMenuItem,
          helpAndSupportMenuItem, highFivesMenuItem, messengerMenuItem, navigationMenuScrollView,
          newsFeedMenuItem, overviewMenuItem, pickerCurrentOrganizationAvatarImageView,
          pickerCurrentOrganizationNameView, pickerOrganizationContainerLayout, referralMenuItem,
          resourcesMenuItem, scheduleMenuItem, scheduleRequestsMenuItem, timeOffRequestsMenuItem,
          timesheetsMenuItem);
    }
    // Example: if timesheets_menu_item is absent the message reads "Missing required view with ID:
    // com.zalsato.android:id/timesheets_menu_item".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and thrown even though no null was dereferenced, so callers get
    // no binding and must not expect a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
