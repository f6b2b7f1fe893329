/*
 * Binds fragment_shift_template_date_picker, rooted at a NestedScrollView, to its calendar
 * container, its calendar view and a title. inflate builds the tree, and bind checks the three ids
 * in turn, returning a holder or throwing on the first one absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.calendar.Calendar;

public final class FragmentShiftTemplateDatePickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout calendarContainerFrameLayout;

  /**
   * Calendar here is the imported design-system view class, not java.util.Calendar.
   */
  @NonNull
  public final Calendar calendarView;

  @NonNull
  public final TextView titleTextView;

  private FragmentShiftTemplateDatePickerBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout calendarContainerFrameLayout, @NonNull Calendar calendarView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.calendarContainerFrameLayout = calendarContainerFrameLayout;
    this.calendarView = calendarView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftTemplateDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftTemplateDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; true would return parent, and bind would then
    // search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_shift_template_date_picker, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftTemplateDatePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    // If calendar_container_frameLayout is missing, it is the one named, whether or not the other
    // two are also missing.
    missingId: {
      id = R.id.calendar_container_frameLayout;
      FrameLayout calendarContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      Calendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView; it runs after
      // all three lookups.
      return new FragmentShiftTemplateDatePickerBinding((NestedScrollView) rootView,
          calendarContainerFrameLayout, calendarView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
