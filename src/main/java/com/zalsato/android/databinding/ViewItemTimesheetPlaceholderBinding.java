/*
 * Binds the timesheet placeholder layout, a ConstraintLayout root with two placeholder child
 * views, and exposes them as final fields. inflate creates the layout and passes its root to bind.
 * bind finds both children by ID and either constructs the binding or throws, naming the missing
 * ID.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewItemTimesheetPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  private ViewItemTimesheetPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholder1View, @NonNull View placeholder2View) {
    this.rootView = rootView;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTimesheetPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTimesheetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_timesheet_placeholder, parent, false);
    // Attaching is kept separate from inflation so the caller chooses. true requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTimesheetPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.placeholder_1_view;
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }

      id = R.id.placeholder_2_view;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewItemTimesheetPlaceholderBinding((ConstraintLayout) rootView,
          placeholder1View, placeholder2View);
    }
    // After a break, id names the lookup that failed. placeholder_1_view is checked first, so if
    // both views are absent, only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
