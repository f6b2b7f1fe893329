/*
 * Binds the item_my_time_bank_card layout, a LinearLayout root holding one MyTimeBankCardView, to
 * typed fields. Both inflate overloads inflate without attaching and hand the result to bind. bind
 * looks the card up by ID and either builds the binding or throws.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.MyTimeBankCardView;

public final class ItemMyTimeBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTimeBankCardView myTimeBankCard;

  private ItemMyTimeBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull MyTimeBankCardView myTimeBankCard) {
    this.rootView = rootView;
    this.myTimeBankCard = myTimeBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTimeBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTimeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent only supplies layout params here. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_time_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTimeBankCardBinding bind(@NonNull View rootView) {
    // `id` holds the ID of the first missing view, reported in the exception below.
    int id;
    missingId: {
      id = R.id.my_time_bank_card;
      // findChildViewById returns null when the ID is not found. That case goes to the exception
      // with id still set to my_time_bank_card.
      MyTimeBankCardView myTimeBankCard = ViewBindings.findChildViewById(rootView, id);
      if (myTimeBankCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemMyTimeBankCardBinding((LinearLayout) rootView, myTimeBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
