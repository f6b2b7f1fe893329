/*
 * Binds item_nethris_time_bank, a LinearLayout row with three TextViews for balance, name and
 * reference. inflate creates the view tree and defers to bind. bind resolves the three IDs in a
 * fixed order and returns a binding holding all of them, or throws for the first one it cannot
 * find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemNethrisTimeBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView referenceView;

  private ItemNethrisTimeBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceView, @NonNull TextView nameView, @NonNull TextView referenceView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.nameView = nameView;
    this.referenceView = referenceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNethrisTimeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNethrisTimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here even when attachToParent is true. addView below does
    // that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nethris_time_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNethrisTimeBankBinding bind(@NonNull View rootView) {
    // `id` holds the ID of the first missing view, reported in the exception below.
    int id;
    // The checks run balance, name, reference. If both name_view and reference_view are absent,
    // only name_view is reported, because the block exits at its first miss.
    missingId: {
      id = R.id.balance_view;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.reference_view;
      TextView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      return new ItemNethrisTimeBankBinding((LinearLayout) rootView, balanceView, nameView,
          referenceView);
    }
    // getResourceName turns the numeric id into a readable name for the message. The
    // NullPointerException then ends binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
