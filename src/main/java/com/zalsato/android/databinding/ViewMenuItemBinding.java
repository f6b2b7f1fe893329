/*
 * Binds a menu-item layout that is inflated into a caller's parent, exposing its text view, count
 * badge and two icon views as final fields. inflate adds the layout's views to the parent and
 * binds the parent itself. bind finds the four children by ID in a fixed order and throws, naming
 * the first one absent. The binding is built only when all four are present.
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

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView menuElementTextView;

  @NonNull
  public final CountBadge menuItemCountBadgeView;

  @NonNull
  public final ImageView menuItemLeftIconImageView;

  @NonNull
  public final ImageView menuItemRightIconImageView;

  /**
   * Only bind calls this. The two ImageView parameters share a type, so swapping the left and
   * right icon arguments would still compile.
   */
  private ViewMenuItemBinding(@NonNull View rootView, @NonNull TextView menuElementTextView,
      @NonNull CountBadge menuItemCountBadgeView, @NonNull ImageView menuItemLeftIconImageView,
      @NonNull ImageView menuItemRightIconImageView) {
    this.rootView = rootView;
    this.menuElementTextView = menuElementTextView;
    this.menuItemCountBadgeView = menuItemCountBadgeView;
    this.menuItemLeftIconImageView = menuItemLeftIconImageView;
    this.menuItemRightIconImageView = menuItemRightIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here before
    // the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views to parent, so bind is given parent and searches among its descendants.
    inflater.inflate(R.layout.view_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run text view, badge, left icon, right icon. The first absent one ends the search.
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

      id = R.id.menu_item_right_icon_image_view;
      ImageView menuItemRightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRightIconImageView == null) {
        break missingId;
      }

      return new ViewMenuItemBinding(rootView, menuElementTextView, menuItemCountBadgeView,
          menuItemLeftIconImageView, menuItemRightIconImageView);
    }
    // id holds the lookup that broke out. For example, with the badge present but the left icon
    // absent, the message names menu_item_left_icon_image_view, and the right icon is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
