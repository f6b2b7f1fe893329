/*
 * Binds a section header layout made of a single TextView with no children. bind checks for null,
 * then casts the root and stores it both as the private root and as the public textSectionTitle,
 * so both fields refer to one view.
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

public final class ItemMyRequestSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textSectionTitle;

  private ItemMyRequestSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView textSectionTitle) {
    this.rootView = rootView;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRequestSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRequestSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_request_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRequestSectionHeaderBinding bind(@NonNull View rootView) {
    // Since no child lookup runs, this check is what rejects a null root before the cast would let
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No identifier lookup is needed because the title is the root. A root of another type throws
    // ClassCastException here.
    TextView textSectionTitle = (TextView) rootView;

    return new ItemMyRequestSectionHeaderBinding((TextView) rootView, textSectionTitle);
  }
}
