/*
 * Binds one swap suggestion row: a LinearLayout root that contains a MemberShiftCardView. bind
 * looks up only the card by id; the row container is the root itself, so the binding exposes the
 * root twice, through getRoot and as rowContainerLayout. inflate inflates
 * R.layout.item_my_swap_suggestion and then calls bind.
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
import com.zalsato.android.views.components.MemberShiftCardView;

public final class ItemMySwapSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MemberShiftCardView memberShiftCardView;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout rowContainerLayout;

  private ItemMySwapSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull MemberShiftCardView memberShiftCardView,
      @NonNull LinearLayout rowContainerLayout) {
    this.rootView = rootView;
    this.memberShiftCardView = memberShiftCardView;
    this.rowContainerLayout = rowContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySwapSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still given to the inflater for layout parameters even when not attaching;
   * attachToParent true needs a non-null parent for addView.
   */
  @NonNull
  public static ItemMySwapSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_swap_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the card can be missing; if it is, the error names R.id.member_shift_card_view. A root
   * that is not a LinearLayout fails with ClassCastException at the cast below.
   */
  @NonNull
  public static ItemMySwapSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.member_shift_card_view;
      MemberShiftCardView memberShiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (memberShiftCardView == null) {
        break missingId;
      }

      LinearLayout rowContainerLayout = (LinearLayout) rootView;

      return new ItemMySwapSuggestionBinding((LinearLayout) rootView, memberShiftCardView,
          rowContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
