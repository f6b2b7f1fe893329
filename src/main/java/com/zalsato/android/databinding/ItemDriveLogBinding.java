/*
 * Binds the item_drive_log layout, whose root is a ConstraintLayout, to a date label, a file-name
 * label and an icon. inflate builds the view, attaches it to a parent only on request, and hands
 * it to bind. bind finds the three children in the order date, file name, icon, and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

/**
 * The root here is a ConstraintLayout rather than a LinearLayout, so getRoot returns that type.
 */
public final class ItemDriveLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView fileNameView;

  @NonNull
  public final ImageView iconView;

  private ItemDriveLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull TextView fileNameView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.fileNameView = fileNameView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A true attach flag requires it to be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_drive_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.file_name_view;
      TextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Casts to ConstraintLayout only after all lookups succeed; a different root type throws
      // ClassCastException.
      return new ItemDriveLogBinding((ConstraintLayout) rootView, dateView, fileNameView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
