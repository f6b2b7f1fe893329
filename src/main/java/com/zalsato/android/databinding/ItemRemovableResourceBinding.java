/*
 * Binds item_removable_resource, whose root is itself the single TextView. No child lookup
 * happens, so resourceNameView and getRoot() return the same object, and bind cannot fail for a
 * missing ID.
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

public final class ItemRemovableResourceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView resourceNameView;

  private ItemRemovableResourceBinding(@NonNull TextView rootView,
      @NonNull TextView resourceNameView) {
    this.rootView = rootView;
    this.resourceNameView = resourceNameView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovableResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovableResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_removable_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovableResourceBinding bind(@NonNull View rootView) {
    // Checked by hand because a cast of null succeeds; without this, bind would quietly build a
    // binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the name view; a root that is not a TextView throws ClassCastException
    // here.
    TextView resourceNameView = (TextView) rootView;

    return new ItemRemovableResourceBinding((TextView) rootView, resourceNameView);
  }
}
