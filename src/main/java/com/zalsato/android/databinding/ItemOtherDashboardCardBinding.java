/*
 * Binds item_other_dashboard_card, whose root is itself an OtherDashboardCardView, so
 * otherDashboardCardView and getRoot() return the same view. No child lookup is needed; bind only
 * rejects null and casts.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.features.dashboard.card.OtherDashboardCardView;

public final class ItemOtherDashboardCardBinding implements ViewBinding {
  @NonNull
  private final OtherDashboardCardView rootView;

  @NonNull
  public final OtherDashboardCardView otherDashboardCardView;

  private ItemOtherDashboardCardBinding(@NonNull OtherDashboardCardView rootView,
      @NonNull OtherDashboardCardView otherDashboardCardView) {
    this.rootView = rootView;
    this.otherDashboardCardView = otherDashboardCardView;
  }

  @Override
  @NonNull
  public OtherDashboardCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherDashboardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherDashboardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but nothing is attached here, so bind receives the card
    // rather than the parent. addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_dashboard_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherDashboardCardBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check keeps the @NonNull fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Another root class throws ClassCastException.
    OtherDashboardCardView otherDashboardCardView = (OtherDashboardCardView) rootView;

    return new ItemOtherDashboardCardBinding((OtherDashboardCardView) rootView, otherDashboardCardView);
  }
}
