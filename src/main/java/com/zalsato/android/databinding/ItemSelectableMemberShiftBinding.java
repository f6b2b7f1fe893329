/*
 * Binds a selectable member shift row: a LinearLayout root holding a MemberShiftCardView and a
 * CheckBox. bind finds the card and the checkbox by id, in that order, and takes the row container
 * from the root itself; the first missing view ends bind with a NullPointerException naming it.
 * inflate inflates R.layout.item_selectable_member_shift and then calls bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.MemberShiftCardView;

public final class ItemSelectableMemberShiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MemberShiftCardView memberShiftCardView;

  /**
   * Not a separate view: bind assigns the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rowContainerLayout;

  @NonNull
  public final CheckBox selectedCheckbox;

  private ItemSelectableMemberShiftBinding(@NonNull LinearLayout rootView,
      @NonNull MemberShiftCardView memberShiftCardView,
      @NonNull LinearLayout rowContainerLayout, @NonNull CheckBox selectedCheckbox) {
    this.rootView = rootView;
    this.memberShiftCardView = memberShiftCardView;
    this.rowContainerLayout = rowContainerLayout;
    this.selectedCheckbox = selectedCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableMemberShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is used in addView otherwise.
   */
  @NonNull
  public static ItemSelectableMemberShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectable_member_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableMemberShiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.member_shift_card_view;
      MemberShiftCardView memberShiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (memberShiftCardView == null) {
        break missingId;
      }

      // Taken from the root with no lookup; the cast throws ClassCastException for a root that is
      // not a LinearLayout. It sits between the two lookups, so a missing card is reported before
      // this cast runs.
      LinearLayout rowContainerLayout = (LinearLayout) rootView;

      // If the card was found but the checkbox is not, id is reassigned here first, so the message
      // names R.id.selected_checkbox.
      id = R.id.selected_checkbox;
      CheckBox selectedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckbox == null) {
        break missingId;
      }

      return new ItemSelectableMemberShiftBinding((LinearLayout) rootView, memberShiftCardView,
          rowContainerLayout, selectedCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
