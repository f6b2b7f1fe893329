/*
 * Binds the header row of an expandable task list: a LinearLayout root holding an icon and a text
 * view. The content container is not looked up but taken as the root itself, so bind searches only
 * for the icon and the text. inflate simply passes the new view on to bind.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemExpandableTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandableHeaderContentContainer;

  @NonNull
  public final ImageView headerIconView;

  @NonNull
  public final TextView headerTextView;

  private ItemExpandableTaskHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableHeaderContentContainer, @NonNull ImageView headerIconView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    // This field is set to the same object as rootView, so changes made through either field
    // affect one view.
    this.expandableHeaderContentContainer = expandableHeaderContentContainer;
    this.headerIconView = headerIconView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandableTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandableTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expandable_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableTaskHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // even when both children are present.
      LinearLayout expandableHeaderContentContainer = (LinearLayout) rootView;

      // If the icon is missing, id stays at this value and the exception names header_icon_view
      // without checking the text view.
      id = R.id.header_icon_view;
      ImageView headerIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIconView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both constructor arguments end up as the same
      // LinearLayout.
      return new ItemExpandableTaskHeaderBinding((LinearLayout) rootView,
          expandableHeaderContentContainer, headerIconView, headerTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
