/*
 * Binds item_schedule_section_header, whose layout is one TextView that serves as both the root
 * and sectionHeaderTextView. inflate creates the view, adds it to parent when asked, and hands it
 * to bind, which only null-checks and casts it.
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

public final class ItemScheduleSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionHeaderTextView;

  private ItemScheduleSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView sectionHeaderTextView) {
    this.rootView = rootView;
    this.sectionHeaderTextView = sectionHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached header with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSectionHeaderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below unnoticed and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id. A root of another type makes this cast throw ClassCastException.
    TextView sectionHeaderTextView = (TextView) rootView;

    return new ItemScheduleSectionHeaderBinding((TextView) rootView, sectionHeaderTextView);
  }
}
