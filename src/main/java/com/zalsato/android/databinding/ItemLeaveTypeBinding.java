/*
 * Binds the item_leave_type row, a LinearLayout, to its two Badge views, checkable circle, hours
 * text, icon and name. Both inflate overloads end in bind, which looks up all six children in a
 * fixed order. The binding is built only once every child is found; the first missing one aborts
 * with its resource name. Fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ItemLeaveTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Badge, from the design system package, like computeInDaysBadgeView; the layout must
   * declare that exact class under badge_text_view.
   */
  @NonNull
  public final Badge badgeTextView;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  @NonNull
  public final Badge computeInDaysBadgeView;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameView;

  private ItemLeaveTypeBinding(@NonNull LinearLayout rootView, @NonNull Badge badgeTextView,
      @NonNull CheckableCircleView checkableCircleView, @NonNull Badge computeInDaysBadgeView,
      @NonNull TextView hoursTextView, @NonNull ImageView iconImageView,
      @NonNull TextView nameView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.checkableCircleView = checkableCircleView;
    this.computeInDaysBadgeView = computeInDaysBadgeView;
    this.hoursTextView = hoursTextView;
    this.iconImageView = iconImageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by addView below. A null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_leave_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // The lookup order is badge, checkable circle, compute-in-days badge, hours, icon, then name.
    // If both hours_text_view and name_view are absent, the message names hours_text_view.
    missingId: {
      id = R.id.badge_text_view;
      // findChildViewById is generic, so a view with this ID that is not a Badge throws
      // ClassCastException on assignment instead of breaking out.
      Badge badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      id = R.id.compute_in_days_badge_view;
      Badge computeInDaysBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (computeInDaysBadgeView == null) {
        break missingId;
      }

      id = R.id.hours_text_view;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a LinearLayout root.
      return new ItemLeaveTypeBinding((LinearLayout) rootView, badgeTextView, checkableCircleView,
          computeInDaysBadgeView, hoursTextView, iconImageView, nameView);
    }
    // Builds the message from the resource name of the ID that triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
