/*
 * Binds the single summary row layout, whose root is a LinearLayout holding a label and a value
 * text view. Unlike the summary binding, inflate here creates a fresh root, can optionally add it
 * to a parent, and binds that root. bind requires the view passed in to be a LinearLayout itself.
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

public final class ViewTimeOffSummaryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout summaryRowContainerLayout;

  @NonNull
  public final TextView summaryRowLabelView;

  @NonNull
  public final TextView summaryRowValueView;

  private ViewTimeOffSummaryRowBinding(@NonNull LinearLayout rootView,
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
  public static ViewTimeOffSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeOffSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params, and the result is the
    // row's own root. When attachToParent is true, parent must be non-null or the addView call
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_time_off_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeOffSummaryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container field and the root are the same object. This cast throws ClassCastException
      // before any id lookup if the view is not a LinearLayout.
      LinearLayout summaryRowContainerLayout = (LinearLayout) rootView;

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

      return new ViewTimeOffSummaryRowBinding((LinearLayout) rootView, summaryRowContainerLayout,
          summaryRowLabelView, summaryRowValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
