/*
 * Binds item_selected_volunteers, a LinearLayout row whose only exposed child is a remove button
 * shown as an ImageView. Both inflate overloads pass the inflated root to bind. bind finds that
 * single child or throws naming its ID.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemSelectedVolunteersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView removeButton;

  private ItemSelectedVolunteersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedVolunteersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedVolunteersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the row, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_selected_volunteers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedVolunteersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails with ClassCastException here.
      return new ItemSelectedVolunteersBinding((LinearLayout) rootView, removeButton);
    }
    // The only possible break comes from the remove button lookup, so this always names
    // remove_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
