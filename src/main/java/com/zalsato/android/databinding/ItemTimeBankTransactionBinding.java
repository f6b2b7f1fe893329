/*
 * Wraps the item_time_bank_transaction layout: a LinearLayout root with an avatar, a Badge,
 * creator, date, name and total texts, and a number container holding an icon and a text. inflate
 * builds the layout and delegates to bind. bind looks up nine children one after another, stops at
 * the first that is absent, and reports it by resource name in a NullPointerException. A binding
 * is created only when every lookup returned a view.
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

public final class ItemTimeBankTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null in any instance, because the constructor is
   * reached only after all lookups succeed.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final Badge badgeView;

  @NonNull
  public final TextView createdByTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView fullNameTextView;

  /**
   * This field holds its own child lookup, separate from numberImageView and numberTextView, which
   * are also resolved independently and are not constrained to sit inside it.
   */
  @NonNull
  public final LinearLayout numberContainerLayout;

  @NonNull
  public final ImageView numberImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView totalTextView;

  private ItemTimeBankTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull Badge badgeView,
      @NonNull TextView createdByTextView, @NonNull TextView dateTextView,
      @NonNull TextView fullNameTextView, @NonNull LinearLayout numberContainerLayout,
      @NonNull ImageView numberImageView, @NonNull TextView numberTextView,
      @NonNull TextView totalTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.badgeView = badgeView;
    this.createdByTextView = createdByTextView;
    this.dateTextView = dateTextView;
    this.fullNameTextView = fullNameTextView;
    this.numberContainerLayout = numberContainerLayout;
    this.numberImageView = numberImageView;
    this.numberTextView = numberTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBankTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBankTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so the inflated LinearLayout itself is
    // returned.
    View root = inflater.inflate(R.layout.item_time_bank_transaction, parent, false);
    // When this flag is true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBankTransactionBinding bind(@NonNull View rootView) {
    // This tracks the ID currently being looked up, so a break leaves it pointing at the missing
    // view.
    int id;
    // Every failed lookup exits this labeled block to the throw below. Lookups after the first
    // missing view are skipped.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById returns null when nothing below the root has the ID. A view found with
      // this ID but of another type throws a ClassCastException at this assignment.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.badge_view;
      // Badge is a project view type, and it is checked by cast in the same way as the platform
      // widgets.
      Badge badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.created_by_text_view;
      TextView createdByTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdByTextView == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.number_container_layout;
      // Because the lookup searches the whole subtree below the root, a view nested inside another
      // child is still found.
      LinearLayout numberContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberContainerLayout == null) {
        break missingId;
      }

      id = R.id.number_image_view;
      ImageView numberImageView = ViewBindings.findChildViewById(rootView, id);
      if (numberImageView == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a root that is not a LinearLayout
      // is detected last.
      return new ItemTimeBankTransactionBinding((LinearLayout) rootView, avatarImageView, badgeView,
          createdByTextView, dateTextView, fullNameTextView, numberContainerLayout, numberImageView,
          numberTextView, totalTextView);
    }
    // Example: if number_image_view is missing, the first six lookups succeed, id is
    // R.id.number_image_view, and the message ends with its full name, such as
    // package:id/number_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
