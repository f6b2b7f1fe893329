/*
 * Binds a clock display made of four text views: hours, a colon, minutes and a date. inflate adds
 * the layout's views under the caller's parent and binds that parent as the root. bind checks each
 * id in turn and fails fast, reporting the first one absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewClockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView colonView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView minutesView;

  private ViewClockBinding(@NonNull View rootView, @NonNull TextView colonView,
      @NonNull TextView dateView, @NonNull TextView hoursView, @NonNull TextView minutesView) {
    this.rootView = rootView;
    this.colonView = colonView;
    this.dateView = dateView;
    this.hoursView = hoursView;
    this.minutesView = minutesView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory here because the views are attached to it and it becomes the root
    // returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_clock, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewClockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order colon, date, hours, minutes. For example, if both hours and minutes
    // are missing, only hours is reported.
    missingId: {
      id = R.id.colon_view;
      TextView colonView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colonView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hours_view;
      TextView hoursView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.minutes_view;
      TextView minutesView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minutesView == null) {
        break missingId;
      }

      // The four text views are kept as separate fields so callers can update hours, minutes and
      // date independently of the colon.
      return new ViewClockBinding((View) rootView, colonView, dateView, hoursView, minutesView);
    }
    // The id held at the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
