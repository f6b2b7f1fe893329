/*
 * Binds the badge layout's icon ImageView and label TextView. inflate places the layout's views
 * straight into a required parent and binds against that parent, so the binding's root is the
 * caller's view group. bind finds both children by id and throws naming the first one missing.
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

public final class ViewBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badgeIconImageView;

  @NonNull
  public final TextView badgeTextView;

  private ViewBadgeBinding(@NonNull View rootView, @NonNull ImageView badgeIconImageView,
      @NonNull TextView badgeTextView) {
    this.rootView = rootView;
    this.badgeIconImageView = badgeIconImageView;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout's views attach directly to it; there is no overload
   * without one.
   */
  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent.
    inflater.inflate(R.layout.view_badge, parent);
    // Lookups then search the whole parent, so views the parent already held are searched as well
    // as the badge's own views.
    return bind(parent);
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // If the icon lookup fails, id stays R.id.badge_icon_image_view and the text lookup never
    // runs; the break carries that id to the throw.
    missingId: {
      id = R.id.badge_icon_image_view;
      ImageView badgeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconImageView == null) {
        break missingId;
      }

      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      return new ViewBadgeBinding(rootView, badgeIconImageView, badgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
