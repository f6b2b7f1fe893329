/*
 * Wraps the view_additional_typing_members_count layout, whose only view is an AppCompatTextView
 * serving as the root. There are no child fields, so bind performs no id lookups.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class ViewAdditionalTypingMembersCountBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewAdditionalTypingMembersCountBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalTypingMembersCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalTypingMembersCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when asked. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_additional_typing_members_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalTypingMembersCountBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root out of the binding. A
    // non-null root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAdditionalTypingMembersCountBinding((AppCompatTextView) rootView);
  }
}
