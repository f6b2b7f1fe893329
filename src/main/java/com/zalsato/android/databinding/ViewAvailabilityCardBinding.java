/*
 * Wraps the availability card layout, whose top view is a LinearLayout, and exposes its indicator,
 * start-time and end-time views as typed fields. Both inflate overloads create the layout and then
 * call bind. bind looks up the three required children in a fixed order and throws on the first
 * missing one. The binding therefore holds either every view or is never created.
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

public final class ViewAvailabilityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View availabilityCardAvailableIndicatorView;

  @NonNull
  public final TextView availabilityCardEndTimeView;

  @NonNull
  public final TextView availabilityCardStartTimeView;

  private ViewAvailabilityCardBinding(@NonNull LinearLayout rootView,
      @NonNull View availabilityCardAvailableIndicatorView,
      @NonNull TextView availabilityCardEndTimeView,
      @NonNull TextView availabilityCardStartTimeView) {
    this.rootView = rootView;
    this.availabilityCardAvailableIndicatorView = availabilityCardAvailableIndicatorView;
    this.availabilityCardEndTimeView = availabilityCardEndTimeView;
    this.availabilityCardStartTimeView = availabilityCardStartTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout params from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static ViewAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvailabilityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to parent without
    // attaching. Attaching happens below so that the returned root is the card's own LinearLayout,
    // never the parent.
    View root = inflater.inflate(R.layout.view_availability_card, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvailabilityCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // A break jumps to the throw with id set to the failed lookup. The order here decides which
    // view is reported when several are absent: the indicator first, then the end time, then the
    // start time.
    missingId: {
      id = R.id.availability_card_available_indicator_view;
      View availabilityCardAvailableIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityCardAvailableIndicatorView == null) {
        break missingId;
      }

      id = R.id.availability_card_end_time_view;
      TextView availabilityCardEndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityCardEndTimeView == null) {
        break missingId;
      }

      id = R.id.availability_card_start_time_view;
      TextView availabilityCardStartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityCardStartTimeView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the LinearLayout at the top of this
      // layout; any other root type throws ClassCastException.
      return new ViewAvailabilityCardBinding((LinearLayout) rootView,
          availabilityCardAvailableIndicatorView, availabilityCardEndTimeView,
          availabilityCardStartTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
