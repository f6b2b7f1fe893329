/*
 * Binds the item_member row, a LinearLayout holding a checkable circle and an included member
 * layout. The include is found by ID and then wrapped in its own PartialMemberBinding, so callers
 * reach the included views through memberInclude instead of searching for them. Both inflate
 * overloads end in bind, which fails with the missing ID's name if either child is absent.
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
import com.zalsato.android.views.design_system.CheckableCircleView;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  /**
   * Holds a nested binding for the included layout rather than the raw included View.
   */
  @NonNull
  public final PartialMemberBinding memberInclude;

  private ItemMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableCircleView checkableCircleView,
      @NonNull PartialMemberBinding memberInclude) {
    this.rootView = rootView;
    this.checkableCircleView = checkableCircleView;
    this.memberInclude = memberInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      id = R.id.member_include;
      // Looked up as a plain View because only the include's presence is checked here. Its
      // contents are handed to PartialMemberBinding.
      View memberInclude = ViewBindings.findChildViewById(rootView, id);
      if (memberInclude == null) {
        break missingId;
      }
      // Runs only after the include is found, so PartialMemberBinding.bind always receives a
      // non-null view. Anything it throws passes straight out of this method, without the
      // missing-ID message below.
      PartialMemberBinding binding_memberInclude = PartialMemberBinding.bind(memberInclude);

      return new ItemMemberBinding((LinearLayout) rootView, checkableCircleView,
          binding_memberInclude);
    }
    // Reached only when checkable_circle_view or member_include is absent. id holds whichever was
    // checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
