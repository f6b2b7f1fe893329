/*
 * Holds typed references to a LinearLayout row and its one TextView, built either by inflating the
 * row layout or by wrapping a view that already exists. Both inflate overloads end in bind, which
 * looks the text view up under the root and then casts the root itself to LinearLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewRemovableResourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resourceNameView;

  private ViewRemovableResourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resourceNameView) {
    this.rootView = rootView;
    this.resourceNameView = resourceNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemovableResourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row is returned detached and its XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemovableResourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params and attaching is
    // done by hand below; attachToParent true therefore needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_removable_resource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemovableResourceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.resource_name_view;
      TextView resourceNameView = ViewBindings.findChildViewById(rootView, id);
      if (resourceNameView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after the text view has already been found.
      return new ViewRemovableResourceItemBinding((LinearLayout) rootView, resourceNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
