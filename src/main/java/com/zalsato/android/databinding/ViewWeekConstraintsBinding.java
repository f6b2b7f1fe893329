/*
 * Exposes the two views of the view_week_constraints layout as typed fields. inflate adds the
 * layout's views straight into a caller-supplied parent, and bind then looks up a LinearLayout and
 * a TextView by ID beneath that parent, so the parent itself becomes the binding's root. bind
 * stops at the first ID it cannot find and throws a NullPointerException naming that resource, so
 * a binding is returned only when both views exist.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewWeekConstraintsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout dayConstraintsContainer;

  @NonNull
  public final TextView weekTextView;

  private ViewWeekConstraintsBinding(@NonNull View rootView,
      @NonNull LinearLayout dayConstraintsContainer, @NonNull TextView weekTextView) {
    this.rootView = rootView;
    this.dayConstraintsContainer = dayConstraintsContainer;
    this.weekTextView = weekTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekConstraintsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the inflated views are attached to it and it is then
    // passed to bind as the root, so null fails here instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_week_constraints, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWeekConstraintsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.day_constraints_container;
      LinearLayout dayConstraintsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayConstraintsContainer == null) {
        break missingId;
      }

      id = R.id.week_text_view;
      TextView weekTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekTextView == null) {
        break missingId;
      }

      return new ViewWeekConstraintsBinding(rootView, dayConstraintsContainer, weekTextView);
    }
    // The label leaves id holding the failed lookup, so the message names the view that was
    // actually missing, not the last one declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
