/*
 * Wraps a row layout whose root is a LinearLayout and exposes its one CheckableCircleView child as
 * a field. Both inflate variants end in bind. bind looks the child up once and stores it, so later
 * access needs no further view searches.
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

public final class ItemMemberWithWeekTotalStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableCircleView checkableCircleView;

  private ItemMemberWithWeekTotalStatusBinding(@NonNull LinearLayout rootView,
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
  public static ItemMemberWithWeekTotalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberWithWeekTotalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout parameters, and attaching
    // is left to the explicit addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_member_with_week_total_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberWithWeekTotalStatusBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return and falls through to the exception,
    // which names the missing view by its resource name.
    missingId: {
      id = R.id.checkable_circle_view;
      CheckableCircleView checkableCircleView = ViewBindings.findChildViewById(rootView, id);
      if (checkableCircleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMemberWithWeekTotalStatusBinding((LinearLayout) rootView, checkableCircleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
