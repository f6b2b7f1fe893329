/*
 * Gives callers typed references to the views of the item_time_entry_time_bank layout, whose root
 * is itself the MaterialCardView. inflate builds the tree detached, optionally adds it to a
 * parent, and passes the root to bind. bind finds nine child views by id, reuses the root as the
 * card, and throws a NullPointerException naming the first id it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.google.android.material.card.MaterialCardView;

public final class ItemTimeEntryTimeBankBinding implements ViewBinding {
  /**
   * Same object as entryCardView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Never looked up by id. It is the root card, so this field and getRoot() refer to one view, and
   * changes through either affect both.
   */
  @NonNull
  public final MaterialCardView entryCardView;

  @NonNull
  public final TextView entryTotalView;

  @NonNull
  public final Barrier firstRowBarrier;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Badge locationBadge;

  @NonNull
  public final Badge nameBadge;

  @NonNull
  public final Badge noteBadge;

  @NonNull
  public final Badge positionBadge;

  @NonNull
  public final TextView timeBankLabelView;

  /**
   * Private, so only bind creates instances, once all nine lookups have succeeded.
   */
  private ItemTimeEntryTimeBankBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView arrowImageView, @NonNull MaterialCardView entryCardView,
      @NonNull TextView entryTotalView, @NonNull Barrier firstRowBarrier, @NonNull Flow flow,
      @NonNull Badge locationBadge, @NonNull Badge nameBadge, @NonNull Badge noteBadge,
      @NonNull Badge positionBadge, @NonNull TextView timeBankLabelView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.entryCardView = entryCardView;
    this.entryTotalView = entryTotalView;
    this.firstRowBarrier = firstRowBarrier;
    this.flow = flow;
    this.locationBadge = locationBadge;
    this.nameBadge = nameBadge;
    this.noteBadge = noteBadge;
    this.positionBadge = positionBadge;
    this.timeBankLabelView = timeBankLabelView;
  }

  /**
   * Returns the card type directly, so callers get MaterialCardView methods without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeEntryTimeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeEntryTimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the card root that bind
    // casts, never the parent.
    View root = inflater.inflate(R.layout.item_time_entry_time_bank, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView, because it is cast for both entryCardView and the root;
   * any other class fails with ClassCastException.
   */
  @NonNull
  public static ItemTimeEntryTimeBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The card is the root rather than a child, so it is obtained by cast instead of a child
      // lookup. id still holds the arrow id at this point, but it is overwritten before the next
      // null check can read it.
      MaterialCardView entryCardView = (MaterialCardView) rootView;

      id = R.id.entry_total_view;
      TextView entryTotalView = ViewBindings.findChildViewById(rootView, id);
      if (entryTotalView == null) {
        break missingId;
      }

      id = R.id.first_row_barrier;
      Barrier firstRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstRowBarrier == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.location_badge;
      Badge locationBadge = ViewBindings.findChildViewById(rootView, id);
      if (locationBadge == null) {
        break missingId;
      }

      id = R.id.name_badge;
      Badge nameBadge = ViewBindings.findChildViewById(rootView, id);
      if (nameBadge == null) {
        break missingId;
      }

      id = R.id.note_badge;
      Badge noteBadge = ViewBindings.findChildViewById(rootView, id);
      if (noteBadge == null) {
        break missingId;
      }

      id = R.id.position_badge;
      Badge positionBadge = ViewBindings.findChildViewById(rootView, id);
      if (positionBadge == null) {
        break missingId;
      }

      id = R.id.time_bank_label_view;
      TextView timeBankLabelView = ViewBindings.findChildViewById(rootView, id);
      if (timeBankLabelView == null) {
        break missingId;
      }

      // Argument order must match the constructor. Four Badge, two TextView and two
      // MaterialCardView parameters share types, so a swap would compile yet bind the wrong views.
      return new ItemTimeEntryTimeBankBinding((MaterialCardView) rootView, arrowImageView,
          entryCardView, entryTotalView, firstRowBarrier, flow, locationBadge, nameBadge, noteBadge,
          positionBadge, timeBankLabelView);
    }
    // The name comes from the id recorded just before the failed lookup, giving a message that
    // ends with, for example, id/name_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
