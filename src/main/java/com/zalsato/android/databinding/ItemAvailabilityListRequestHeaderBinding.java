/*
 * Binds the item_availability_list_request_header layout, whose root view is itself the header
 * TextView, so bind needs no child lookup and just wraps the root.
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

public final class ItemAvailabilityListRequestHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTitleView;

  private ItemAvailabilityListRequestHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView headerTitleView) {
    this.rootView = rootView;
    this.headerTitleView = headerTitleView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailabilityListRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailabilityListRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_availability_list_request_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailabilityListRequestHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is caught here and
    // reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTitleView and the root are the same object; a root that is not a TextView throws
    // ClassCastException at this cast.
    TextView textView = (TextView) rootView;

    return new ItemAvailabilityListRequestHeaderBinding((TextView) rootView, textView);
  }
}
