/*
 * Binds the item_blank_state layout, whose root is itself the blank state TextView, so bind only
 * checks and casts the root view and stores it in both fields.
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

public final class ItemBlankStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView blankStateView;

  /**
   * Private; bind passes the same TextView as both arguments.
   */
  private ItemBlankStateBinding(@NonNull TextView rootView, @NonNull TextView blankStateView) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blank_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankStateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // blankStateView is the root itself; a root that is not a TextView throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;

    return new ItemBlankStateBinding((TextView) rootView, textView);
  }
}
