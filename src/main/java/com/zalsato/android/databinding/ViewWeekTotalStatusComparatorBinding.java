/*
 * Exposes the comparator arrow image and two WeekTotalStatusPill views of the
 * view_week_total_status_comparator layout as typed fields. inflate attaches the layout's views
 * directly to the given parent and hands that parent to bind, which therefore serves as the
 * binding's root. bind resolves the three IDs in a fixed order and gives up at the first one not
 * found below the root, throwing a NullPointerException that names the missing resource; a binding
 * is built only after all three lookups succeed.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.WeekTotalStatusPill;

public final class ViewWeekTotalStatusComparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView comparatorArrowImageView;

  @NonNull
  public final WeekTotalStatusPill newTotalStatusPill;

  @NonNull
  public final WeekTotalStatusPill totalStatusPill;

  private ViewWeekTotalStatusComparatorBinding(@NonNull View rootView,
      @NonNull ImageView comparatorArrowImageView, @NonNull WeekTotalStatusPill newTotalStatusPill,
      @NonNull WeekTotalStatusPill totalStatusPill) {
    this.rootView = rootView;
    this.comparatorArrowImageView = comparatorArrowImageView;
    this.newTotalStatusPill = newTotalStatusPill;
    this.totalStatusPill = totalStatusPill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekTotalStatusComparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here: the inflater attaches the views to it and bind then searches
    // it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_week_total_status_comparator, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWeekTotalStatusComparatorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.comparator_arrow_image_view;
      ImageView comparatorArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (comparatorArrowImageView == null) {
        break missingId;
      }

      id = R.id.new_total_status_pill;
      WeekTotalStatusPill newTotalStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (newTotalStatusPill == null) {
        break missingId;
      }

      id = R.id.total_status_pill;
      WeekTotalStatusPill totalStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (totalStatusPill == null) {
        break missingId;
      }

      return new ViewWeekTotalStatusComparatorBinding(rootView, comparatorArrowImageView,
          newTotalStatusPill, totalStatusPill);
    }
    // Only the first missing view is reported. For example, if comparator_arrow_image_view is
    // found but new_total_status_pill is not, id still holds new_total_status_pill's value, its
    // resource name goes into the message, and total_status_pill is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
