/*
 * Holds the two text views of the item_time_bank_balance layout under its ConstraintLayout root.
 * Each inflate overload builds the layout and passes the result to bind. bind resolves both
 * children by id in a fixed order and returns an immutable holder, or throws on the first child it
 * cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemTimeBankBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeBankBalanceView;

  @NonNull
  public final TextView timeBankNameView;

  private ItemTimeBankBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeBankBalanceView, @NonNull TextView timeBankNameView) {
    this.rootView = rootView;
    this.timeBankBalanceView = timeBankBalanceView;
    this.timeBankNameView = timeBankNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBankBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBankBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view, whether or not parent is given. The manual
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_bank_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBankBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that was
    // missing. The balance view is searched first, so if both views are absent it is the one
    // reported.
    missingId: {
      id = R.id.time_bank_balance_view;
      TextView timeBankBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (timeBankBalanceView == null) {
        break missingId;
      }

      id = R.id.time_bank_name_view;
      TextView timeBankNameView = ViewBindings.findChildViewById(rootView, id);
      if (timeBankNameView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemTimeBankBalanceBinding((ConstraintLayout) rootView, timeBankBalanceView,
          timeBankNameView);
    }
    // The block exits only by return or by break, so this line runs only for a missing view.
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
