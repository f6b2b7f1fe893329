/*
 * Wraps the item_time_bank_footer layout, whose root is itself the only TextView, so getRoot and
 * updateTextView return the same object. inflate builds the view, and bind only checks it for null
 * and casts it; there is no child lookup.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ItemTimeBankFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView updateTextView;

  private ItemTimeBankFooterBinding(@NonNull TextView rootView,
      @NonNull TextView updateTextView) {
    this.rootView = rootView;
    this.updateTextView = updateTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_bank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBankFooterBinding bind(@NonNull View rootView) {
    // The casts below would let a null through unchanged, so this check is what stops a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView updateTextView = (TextView) rootView;

    return new ItemTimeBankFooterBinding((TextView) rootView, updateTextView);
  }
}
