/*
 * Binds item_offer_suggestion, whose root is itself an OfferSuggestionCardView, so
 * offerSuggestionCardView and getRoot() are the same object. bind does no lookup by ID: it rejects
 * null and casts the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.components.OfferSuggestionCardView;

public final class ItemOfferSuggestionBinding implements ViewBinding {
  @NonNull
  private final OfferSuggestionCardView rootView;

  @NonNull
  public final OfferSuggestionCardView offerSuggestionCardView;

  private ItemOfferSuggestionBinding(@NonNull OfferSuggestionCardView rootView,
      @NonNull OfferSuggestionCardView offerSuggestionCardView) {
    this.rootView = rootView;
    this.offerSuggestionCardView = offerSuggestionCardView;
  }

  @Override
  @NonNull
  public OfferSuggestionCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned view is the card itself rather than the
    // parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferSuggestionBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    OfferSuggestionCardView offerSuggestionCardView = (OfferSuggestionCardView) rootView;

    return new ItemOfferSuggestionBinding((OfferSuggestionCardView) rootView, offerSuggestionCardView);
  }
}
