/*
 * Binds a ConstraintLayout containing four placeholder views for the payroll-period shimmer, each
 * typed as plain View. inflate builds the layout without attaching it, optionally adds it to a
 * parent, and then hands the root to bind. bind resolves placeholder_1_view to placeholder_4_view
 * in order and either returns a binding holding all four or throws with the first missing id's
 * name.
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

public final class ViewPlaceholderPayrollPeriodShimmerBinding implements ViewBinding {
  /**
   * Set from bind's cast, so the bound root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  @NonNull
  public final View placeholder3View;

  @NonNull
  public final View placeholder4View;

  private ViewPlaceholderPayrollPeriodShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View placeholder1View, @NonNull View placeholder2View,
      @NonNull View placeholder3View, @NonNull View placeholder4View) {
    this.rootView = rootView;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
    this.placeholder3View = placeholder3View;
    this.placeholder4View = placeholder4View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderPayrollPeriodShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent; the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderPayrollPeriodShimmerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.view_placeholder_payroll_period_shimmer, parent, false);
    // true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderPayrollPeriodShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id assigned just before a failed lookup is what gets reported. If placeholder_2_view is
    // missing, the message names it and the lookups for 3 and 4 are skipped.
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

      id = R.id.placeholder_3_view;
      View placeholder3View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3View == null) {
        break missingId;
      }

      id = R.id.placeholder_4_view;
      View placeholder4View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4View == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException, after all four lookups have
      // succeeded.
      return new ViewPlaceholderPayrollPeriodShimmerBinding((ConstraintLayout) rootView,
          placeholder1View, placeholder2View, placeholder3View, placeholder4View);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
