/*
 * Holds typed references into the fragment_date_bottom_sheet layout: a LinearLayout root
 * containing an included header, a frame around a calendar, and the calendar itself. inflate
 * creates the tree and forwards it to bind, which resolves the views in order and throws naming
 * the first missing ID. The included header is wrapped in its own PartialBottomSheetHeaderBinding,
 * so callers reach its children through that nested object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.calendar.Calendar;

public final class FragmentDateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder for the included header layout, built in bind from the view found at
   * bottom_sheet_header_include.
   */
  @NonNull
  public final PartialBottomSheetHeaderBinding bottomSheetHeaderInclude;

  @NonNull
  public final FrameLayout calendarContainerFrameLayout;

  @NonNull
  public final Calendar calendarView;

  private FragmentDateBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBottomSheetHeaderBinding bottomSheetHeaderInclude,
      @NonNull FrameLayout calendarContainerFrameLayout, @NonNull Calendar calendarView) {
    this.rootView = rootView;
    this.bottomSheetHeaderInclude = bottomSheetHeaderInclude;
    this.calendarContainerFrameLayout = calendarContainerFrameLayout;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. Attachment, when
    // asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet_header_include;
      // The include is fetched as a plain View because it is passed on to the nested binding's
      // bind rather than stored directly.
      View bottomSheetHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderInclude == null) {
        break missingId;
      }
      // Only reached once the include view is known to exist, so the nested bind never receives
      // null from this path.
      PartialBottomSheetHeaderBinding binding_bottomSheetHeaderInclude = PartialBottomSheetHeaderBinding.bind(bottomSheetHeaderInclude);

      id = R.id.calendarContainerFrameLayout;
      FrameLayout calendarContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      Calendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top view to be a LinearLayout; any other type
      // throws ClassCastException.
      return new FragmentDateBottomSheetBinding((LinearLayout) rootView,
          binding_bottomSheetHeaderInclude, calendarContainerFrameLayout, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
