/*
 * Binds view_dashboard_day_note, a merge layout whose children are inflated into a caller's
 * parent. The layout has one required child, a DashboardMenuItemView. inflate attaches the
 * children to parent and binds against that parent, so getRoot returns the parent. bind throws a
 * NullPointerException naming the id when the menu item is missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.DashboardMenuItemView;

/**
 * Binds the views of view_dashboard_day_note, a merge layout inflated into a given parent.
 */
public final class ViewDashboardDayNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DashboardMenuItemView dayNoteMenuItem;

  private ViewDashboardDayNoteBinding(@NonNull View rootView,
      @NonNull DashboardMenuItemView dayNoteMenuItem) {
    this.rootView = rootView;
    this.dayNoteMenuItem = dayNoteMenuItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent is rejected here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Must attach to parent: a merge layout has no top view and can only be inflated into an
    // existing one.
    inflater.inflate(R.layout.view_dashboard_day_note, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardDayNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the children of rootView, so rootView must be the view that received the
      // merged content.
      id = R.id.day_note_menu_item;
      DashboardMenuItemView dayNoteMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteMenuItem == null) {
        break missingId;
      }

      return new ViewDashboardDayNoteBinding(rootView, dayNoteMenuItem);
    }
    // Only reached when the lookup broke out, and id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
