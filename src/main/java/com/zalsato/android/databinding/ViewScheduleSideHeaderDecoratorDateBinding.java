/*
 * Wraps a ConstraintLayout date header holding four text views: filtered total, day of month, day
 * of week and day total. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, optionally appends to a parent, and hands the root to bind. bind resolves the
 * four ids in order and casts the root before building the object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewScheduleSideHeaderDecoratorDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is looked up first, so when several of the four are missing this is the one the error
   * reports.
   */
  @NonNull
  public final TextView dayFilteredTotalView;

  @NonNull
  public final TextView dayOfMonthView;

  @NonNull
  public final TextView dayOfWeekView;

  @NonNull
  public final TextView dayTotalView;

  private ViewScheduleSideHeaderDecoratorDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayFilteredTotalView, @NonNull TextView dayOfMonthView,
      @NonNull TextView dayOfWeekView, @NonNull TextView dayTotalView) {
    this.rootView = rootView;
    this.dayFilteredTotalView = dayFilteredTotalView;
    this.dayOfMonthView = dayOfMonthView;
    this.dayOfWeekView = dayOfWeekView;
    this.dayTotalView = dayTotalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleSideHeaderDecoratorDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduleSideHeaderDecoratorDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_schedule_side_header_decorator_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduleSideHeaderDecoratorDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.day_filtered_total_view;
      TextView dayFilteredTotalView = ViewBindings.findChildViewById(rootView, id);
      if (dayFilteredTotalView == null) {
        break missingId;
      }

      id = R.id.day_of_month_view;
      TextView dayOfMonthView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthView == null) {
        break missingId;
      }

      id = R.id.day_of_week_view;
      TextView dayOfWeekView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor means all four ids resolved to text
      // views under the root.
      id = R.id.day_total_view;
      TextView dayTotalView = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, which is also the type getRoot
      // returns.
      return new ViewScheduleSideHeaderDecoratorDateBinding((ConstraintLayout) rootView,
          dayFilteredTotalView, dayOfMonthView, dayOfWeekView, dayTotalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
