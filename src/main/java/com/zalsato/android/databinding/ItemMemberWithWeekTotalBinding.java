/*
 * Binds item_member_with_week_total, a LinearLayout, exposing only its checkable circle child.
 * Both inflate overloads end in bind, which requires that one child and throws with its resource
 * name when it is absent.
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

public final class ItemMemberWithWeekTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  private ItemMemberWithWeekTotalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableCircleView checkableCircleView) {
    this.rootView = rootView;
    this.checkableCircleView = checkableCircleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberWithWeekTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberWithWeekTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below fails on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_member_with_week_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberWithWeekTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the missing child view.
    int id;
    missingId: {
      // Uses the ID R.id.checkableCircleView, not checkable_circle_view as in ItemMemberBinding,
      // so the layout must declare this exact name.
      id = R.id.checkableCircleView;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException after the
      // child was found.
      return new ItemMemberWithWeekTotalBinding((LinearLayout) rootView, checkableCircleView);
    }
    // Reached only when the checkable circle lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
