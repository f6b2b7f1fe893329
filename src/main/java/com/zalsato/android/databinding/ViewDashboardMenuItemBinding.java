/*
 * Binds view_dashboard_menu_item, a merge layout whose label, count badge and left icon are
 * inflated straight into a caller-supplied parent. inflate requires that parent, attaches the
 * children to it, and binds against it, so getRoot returns the parent. bind looks up the three
 * views in order and stops at the first missing one, throwing a NullPointerException with its
 * resource name. The returned binding therefore either has all three fields set or is never
 * created.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.CountBadge;

/**
 * Binds the views of view_dashboard_menu_item, a merge layout inflated into a given parent.
 */
public final class ViewDashboardMenuItemBinding implements ViewBinding {
  /**
   * The parent that the merged children were inflated into, which this binding does not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView menuElementTextView;

  @NonNull
  public final CountBadge menuItemCountBadgeView;

  @NonNull
  public final ImageView menuItemLeftIconImageView;

  private ViewDashboardMenuItemBinding(@NonNull View rootView,
      @NonNull TextView menuElementTextView, @NonNull CountBadge menuItemCountBadgeView,
      @NonNull ImageView menuItemLeftIconImageView) {
    this.rootView = rootView;
    this.menuElementTextView = menuElementTextView;
    this.menuItemCountBadgeView = menuItemCountBadgeView;
    this.menuItemLeftIconImageView = menuItemLeftIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime what @NonNull only declares, so a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which a merge layout requires.
    inflater.inflate(R.layout.view_dashboard_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: with both the text
      // view and the icon absent, only the text view's id is named.
      id = R.id.menu_element_text_view;
      TextView menuElementTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuElementTextView == null) {
        break missingId;
      }

      id = R.id.menu_item_count_badge_view;
      CountBadge menuItemCountBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCountBadgeView == null) {
        break missingId;
      }

      id = R.id.menu_item_left_icon_image_view;
      ImageView menuItemLeftIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLeftIconImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ViewDashboardMenuItemBinding(rootView, menuElementTextView, menuItemCountBadgeView,
          menuItemLeftIconImageView);
    }
    // Turns the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
