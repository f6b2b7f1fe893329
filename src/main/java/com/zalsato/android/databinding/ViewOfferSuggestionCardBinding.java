/*
 * Gives typed access to the offer suggestion card's avatar, container, check circle, name text,
 * shimmer layout and week-total comparator, under a FrameLayout root. The layout is inflated as
 * its own subtree. The one-argument inflate leaves it detached, while the three-argument form can
 * add it to a parent afterwards. bind resolves six ids in a fixed order, casts the root only once
 * all are found, and otherwise throws with the first missing resource name. Callers reach the
 * children only through the final public fields set in the private constructor.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.components.WeekTotalStatusComparatorView;
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ViewOfferSuggestionCardBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts to it. Binding a root of another class therefore
   * throws ClassCastException, but only after all six lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final LinearLayout cardContainerLayout;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final PlaceholdersShimmerLayout shimmerLayout;

  @NonNull
  public final WeekTotalStatusComparatorView weekTotalStatusComparatorView;

  private ViewOfferSuggestionCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull LinearLayout cardContainerLayout,
      @NonNull CheckableCircleView checkableCircleView, @NonNull TextView nameView,
      @NonNull PlaceholdersShimmerLayout shimmerLayout,
      @NonNull WeekTotalStatusComparatorView weekTotalStatusComparatorView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cardContainerLayout = cardContainerLayout;
    this.checkableCircleView = checkableCircleView;
    this.nameView = nameView;
    this.shimmerLayout = shimmerLayout;
    this.weekTotalStatusComparatorView = weekTotalStatusComparatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferSuggestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferSuggestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can derive the root's layout
    // params from it, while the returned View stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_offer_suggestion_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. With false, a null
    // parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferSuggestionCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the failing id. If only
    // shimmer_layout is absent, the first four views are found, the break fires on the fifth, and
    // week_total_status_comparator_view is never searched.
    missingId: {
      id = R.id.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.card_container_layout;
      LinearLayout cardContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardContainerLayout == null) {
        break missingId;
      }

      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      PlaceholdersShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.week_total_status_comparator_view;
      WeekTotalStatusComparatorView weekTotalStatusComparatorView = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalStatusComparatorView == null) {
        break missingId;
      }

      // The cast happens only here, after every required child has been found.
      return new ViewOfferSuggestionCardBinding((FrameLayout) rootView, avatarImageView,
          cardContainerLayout, checkableCircleView, nameView, shimmerLayout,
          weekTotalStatusComparatorView);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
