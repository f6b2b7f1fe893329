/*
 * Binds the shortcuts layout, rooted at a ConstraintLayout, to typed fields for its menu items,
 * clock and close buttons, footer container and scroll view. Both inflate overloads build the tree
 * from R.layout.fragment_navigation_shortcuts and pass it to bind, which checks every required id
 * before the private constructor runs. A binding therefore exists only with all views present; the
 * first missing id ends bind with an exception that names it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.MenuItemView;

public final class FragmentNavigationShortcutsBinding implements ViewBinding {
  /**
   * The same object bind also stores in mainContainerLayout, so the two fields are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MenuItemView addDayNoteMenuItem;

  @NonNull
  public final MenuItemView availabilityMenuItem;

  @NonNull
  public final Button clockButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MenuItemView createLeaveRequestMenuItem;

  @NonNull
  public final MenuItemView createShiftMenuItem;

  @NonNull
  public final MenuItemView documentMenuItem;

  @NonNull
  public final LinearLayout footerButtonContainerLayout;

  @NonNull
  public final MenuItemView highFiveMenuItem;

  /**
   * Obtained by casting the root, not by id lookup, because findChildViewById searches only below
   * the root.
   */
  @NonNull
  public final ConstraintLayout mainContainerLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Called only from bind once every lookup returned a view; parameters follow field order and the
   * call in bind must keep that order, since several share the type MenuItemView.
   */
  private FragmentNavigationShortcutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuItemView addDayNoteMenuItem, @NonNull MenuItemView availabilityMenuItem,
      @NonNull Button clockButton, @NonNull ImageButton closeButton,
      @NonNull MenuItemView createLeaveRequestMenuItem, @NonNull MenuItemView createShiftMenuItem,
      @NonNull MenuItemView documentMenuItem, @NonNull LinearLayout footerButtonContainerLayout,
      @NonNull MenuItemView highFiveMenuItem, @NonNull ConstraintLayout mainContainerLayout,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addDayNoteMenuItem = addDayNoteMenuItem;
    this.availabilityMenuItem = availabilityMenuItem;
    this.clockButton = clockButton;
    this.closeButton = closeButton;
    this.createLeaveRequestMenuItem = createLeaveRequestMenuItem;
    this.createShiftMenuItem = createShiftMenuItem;
    this.documentMenuItem = documentMenuItem;
    this.footerButtonContainerLayout = footerButtonContainerLayout;
    this.highFiveMenuItem = highFiveMenuItem;
    this.mainContainerLayout = mainContainerLayout;
    this.scrollView = scrollView;
  }

  /**
   * Returns the ConstraintLayout root directly, with no cast needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the layout's own root comes back for bind; a given parent
    // only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_navigation_shortcuts, parent, false);
    // Attaching happens by hand afterwards; parent must be non-null in this branch because it is
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run alphabetically by field name and only the first missing one is reported: with both
   * close_button and scroll_view absent, the error names close_button.
   */
  @NonNull
  public static FragmentNavigationShortcutsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    // break missingId leaves this block with id set to the lookup that failed; the normal exit is
    // the return at its end.
    missingId: {
      id = R.id.add_day_note_menu_item;
      MenuItemView addDayNoteMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (addDayNoteMenuItem == null) {
        break missingId;
      }

      id = R.id.availability_menu_item;
      MenuItemView availabilityMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (availabilityMenuItem == null) {
        break missingId;
      }

      id = R.id.clock_button;
      Button clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.create_leave_request_menu_item;
      MenuItemView createLeaveRequestMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (createLeaveRequestMenuItem == null) {
        break missingId;
      }

      id = R.id.create_shift_menu_item;
      MenuItemView createShiftMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (createShiftMenuItem == null) {
        break missingId;
      }

      id = R.id.document_menu_item;
      MenuItemView documentMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (documentMenuItem == null) {
        break missingId;
      }

      id = R.id.footer_button_container_layout;
      LinearLayout footerButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.high_five_menu_item;
      MenuItemView highFiveMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (highFiveMenuItem == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the nine lookups above passed.
      ConstraintLayout mainContainerLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainContainerLayout, so both fields
      // hold the same object.
      return new FragmentNavigationShortcutsBinding((ConstraintLayout) rootView,
          addDayNoteMenuItem, availabilityMenuItem, clockButton, closeButton,
          createLeaveRequestMenuItem, createShiftMenuItem, documentMenuItem,
          footerButtonContainerLayout, highFiveMenuItem, mainContainerLayout, scrollView);
    }
    // id holds the first lookup that came back null. For example, a missing scroll_view gives
    // "Missing required view with ID: com.zalsato.android:id/scroll_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and thrown without any null dereference; no partial binding ever escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
