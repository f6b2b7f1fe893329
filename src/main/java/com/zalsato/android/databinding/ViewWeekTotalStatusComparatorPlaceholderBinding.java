/*
 * Binds the view_week_total_status_comparator_placeholder layout, whose root view is itself the
 * single bound view statusPillPlaceholder. Because no child lookup is done, bind cannot fail on a
 * missing ID and only rejects a null root. Inflation always passes false to the inflater and adds
 * the root by hand only when attachToParent is true, so a non-null parent still supplies layout
 * params even when nothing is attached.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ViewWeekTotalStatusComparatorPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View statusPillPlaceholder;

  private ViewWeekTotalStatusComparatorPlaceholderBinding(@NonNull View rootView,
      @NonNull View statusPillPlaceholder) {
    this.rootView = rootView;
    this.statusPillPlaceholder = statusPillPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekTotalStatusComparatorPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekTotalStatusComparatorPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_week_total_status_comparator_placeholder, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekTotalStatusComparatorPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View statusPillPlaceholder = rootView;

    return new ViewWeekTotalStatusComparatorPlaceholderBinding(rootView, statusPillPlaceholder);
  }
}
