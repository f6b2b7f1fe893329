/*
 * Binds the item_timesheet_footer layout, a LinearLayout root with one required TextView, through
 * the same inflate-then-bind path.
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

public final class ItemTimesheetFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView totalView;

  /**
   * Private, so instances come only from bind once totalView has been found.
   */
  private ItemTimesheetFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView totalView) {
    this.rootView = rootView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimesheetFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimesheetFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the footer root itself is returned and bound; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_timesheet_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is no labeled block: a missing view throws at once, with its name
   * resolved through getResourceName.
   */
  @NonNull
  public static ItemTimesheetFooterBinding bind(@NonNull View rootView) {
    int id = R.id.total_view;
    TextView totalView = ViewBindings.findChildViewById(rootView, id);
    if (totalView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout, so a root of another class fails with ClassCastException.
    return new ItemTimesheetFooterBinding((LinearLayout) rootView, totalView);
  }
}
