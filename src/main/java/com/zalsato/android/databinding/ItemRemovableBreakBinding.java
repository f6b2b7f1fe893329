/*
 * Wraps one break row built from the item_removable_break layout. inflate creates the view tree
 * and passes it to bind. bind looks up the four text views by id and keeps them alongside the
 * LinearLayout root. If a required view is absent, bind throws with the name of the first one it
 * could not find, so a layout edit that drops or renames an id fails at bind time instead of
 * later.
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

public final class ItemRemovableBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView breakDurationView;

  @NonNull
  public final TextView hyphenView;

  @NonNull
  public final TextView paidView;

  @NonNull
  public final TextView startAtView;

  private ItemRemovableBreakBinding(@NonNull LinearLayout rootView,
      @NonNull TextView breakDurationView, @NonNull TextView hyphenView, @NonNull TextView paidView,
      @NonNull TextView startAtView) {
    this.rootView = rootView;
    this.breakDurationView = breakDurationView;
    this.hyphenView = hyphenView;
    this.paidView = paidView;
    this.startAtView = startAtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovableBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovableBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The attaching is
    // done by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_removable_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovableBreakBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failed lookup can report it.
    int id;
    missingId: {
      id = R.id.break_duration_view;
      TextView breakDurationView = ViewBindings.findChildViewById(rootView, id);
      if (breakDurationView == null) {
        break missingId;
      }

      id = R.id.hyphen_view;
      TextView hyphenView = ViewBindings.findChildViewById(rootView, id);
      if (hyphenView == null) {
        break missingId;
      }

      id = R.id.paid_view;
      TextView paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.start_at_view;
      TextView startAtView = ViewBindings.findChildViewById(rootView, id);
      if (startAtView == null) {
        break missingId;
      }

      return new ItemRemovableBreakBinding((LinearLayout) rootView, breakDurationView, hyphenView,
          paidView, startAtView);
    }
    // id still holds the lookup that broke out of the block. For example, a missing paid_view
    // leaves id at R.id.paid_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
