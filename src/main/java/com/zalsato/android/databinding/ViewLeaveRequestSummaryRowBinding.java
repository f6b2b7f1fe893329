/*
 * Holds the label and value text views of a summary row, plus its LinearLayout root, which is also
 * exposed as summaryRowContainerLayout. inflate creates the row and passes it to bind. bind looks
 * up the label, then the value, by id and throws naming the first one absent.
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

public final class ViewLeaveRequestSummaryRowBinding implements ViewBinding {
  /**
   * Same object as summaryRowContainerLayout; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout summaryRowContainerLayout;

  @NonNull
  public final TextView summaryRowLabelView;

  @NonNull
  public final TextView summaryRowValueView;

  private ViewLeaveRequestSummaryRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout summaryRowContainerLayout, @NonNull TextView summaryRowLabelView,
      @NonNull TextView summaryRowValueView) {
    this.rootView = rootView;
    this.summaryRowContainerLayout = summaryRowContainerLayout;
    this.summaryRowLabelView = summaryRowLabelView;
    this.summaryRowValueView = summaryRowValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveRequestSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeaveRequestSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_leave_request_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeaveRequestSummaryRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first in this layout, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout summaryRowContainerLayout = (LinearLayout) rootView;

      // The label is checked before the value, so when both are missing the label's id is the one
      // reported.
      id = R.id.summary_row_label_view;
      TextView summaryRowLabelView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRowLabelView == null) {
        break missingId;
      }

      id = R.id.summary_row_value_view;
      TextView summaryRowValueView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRowValueView == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new ViewLeaveRequestSummaryRowBinding((LinearLayout) rootView,
          summaryRowContainerLayout, summaryRowLabelView, summaryRowValueView);
    }
    // Example: with the label present and the value missing, id holds R.id.summary_row_value_view.
    // The message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
