/*
 * Binds item_nethris_time_bank_footer, whose root is itself the single TextView, so updateTextView
 * and getRoot() return the same view. No child lookup happens; bind only checks for null and
 * casts.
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

public final class ItemNethrisTimeBankFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView updateTextView;

  private ItemNethrisTimeBankFooterBinding(@NonNull TextView rootView,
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
  public static ItemNethrisTimeBankFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNethrisTimeBankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the flag is honoured by addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nethris_time_bank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNethrisTimeBankFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps the @NonNull fields from holding
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView updateTextView = (TextView) rootView;

    return new ItemNethrisTimeBankFooterBinding((TextView) rootView, updateTextView);
  }
}
