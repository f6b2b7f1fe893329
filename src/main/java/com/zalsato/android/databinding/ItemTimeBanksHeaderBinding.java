/*
 * Wraps the item_time_banks_header layout, whose root LinearLayout is itself exposed as
 * timeBankHeaderContainerLayout. Both fields therefore refer to the same object. inflate builds
 * the layout and bind only checks and casts the root, with no search for children.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemTimeBanksHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout timeBankHeaderContainerLayout;

  private ItemTimeBanksHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout timeBankHeaderContainerLayout) {
    this.rootView = rootView;
    this.timeBankHeaderContainerLayout = timeBankHeaderContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBanksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBanksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_banks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBanksHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; the same object is used again
    // as the root below.
    LinearLayout timeBankHeaderContainerLayout = (LinearLayout) rootView;

    return new ItemTimeBanksHeaderBinding((LinearLayout) rootView,
        timeBankHeaderContainerLayout);
  }
}
