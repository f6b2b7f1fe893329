/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the root. Unlike the other inflate variants, there is no parentless overload and
 * no attach flag: inflate always attaches, then calls bind on the parent, which must yield the
 * avatar, name and week total pill among its children.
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
import com.zalsato.android.views.components.WeekTotalStatusPill;

public final class PartialMemberWithWeekTotalBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view this layout
   * defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final WeekTotalStatusPill weekTotalStatus;

  private PartialMemberWithWeekTotalBinding(@NonNull View rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView nameView,
      @NonNull WeekTotalStatusPill weekTotalStatus) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameView = nameView;
    this.weekTotalStatus = weekTotalStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialMemberWithWeekTotalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // exception named parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent because parent is non-null,
    // and returns the parent rather than a new root, so its result is not needed.
    inflater.inflate(R.layout.partial_member_with_week_total, parent);
    // Binding the parent means the lookups search everything parent holds, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static PartialMemberWithWeekTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.weekTotalStatus;
      WeekTotalStatusPill weekTotalStatus = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalStatus == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View works as the root as long as all
      // three IDs are found beneath it.
      return new PartialMemberWithWeekTotalBinding(rootView, avatarImageView, nameView,
          weekTotalStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
