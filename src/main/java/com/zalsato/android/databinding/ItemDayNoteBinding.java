/*
 * Binds the item_day_note layout: a site label plus two DayNoteView children, one for the
 * employee's note and one for the manager's, inside a LinearLayout root. inflate builds the tree
 * and delegates to bind. bind must find all three children or throw with the resource name of the
 * first one missing. The resulting fields are final for the life of the instance.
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
import com.zalsato.android.views.components.DayNoteView;

public final class ItemDayNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DayNoteView employeeDayNoteView;

  @NonNull
  public final DayNoteView managerDayNoteView;

  @NonNull
  public final TextView siteTextView;

  private ItemDayNoteBinding(@NonNull LinearLayout rootView,
      @NonNull DayNoteView employeeDayNoteView, @NonNull DayNoteView managerDayNoteView,
      @NonNull TextView siteTextView) {
    this.rootView = rootView;
    this.employeeDayNoteView = employeeDayNoteView;
    this.managerDayNoteView = managerDayNoteView;
    this.siteTextView = siteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayNoteBinding bind(@NonNull View rootView) {
    // Set before every lookup, in the order employee note, manager note, site text. If both notes
    // are missing, only the employee note's ID is reported.
    int id;
    missingId: {
      id = R.id.employee_day_note_view;
      DayNoteView employeeDayNoteView = ViewBindings.findChildViewById(rootView, id);
      if (employeeDayNoteView == null) {
        break missingId;
      }

      id = R.id.manager_day_note_view;
      DayNoteView managerDayNoteView = ViewBindings.findChildViewById(rootView, id);
      if (managerDayNoteView == null) {
        break missingId;
      }

      id = R.id.site_text_view;
      TextView siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ItemDayNoteBinding((LinearLayout) rootView, employeeDayNoteView,
          managerDayNoteView, siteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
