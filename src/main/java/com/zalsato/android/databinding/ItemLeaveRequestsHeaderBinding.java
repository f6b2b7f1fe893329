/*
 * Binds item_leave_requests_header, whose root is itself the only TextView, so bind does no child
 * lookup. It casts the root and exposes it both through getRoot and as headerTitleView.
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

public final class ItemLeaveRequestsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTitleView;

  private ItemLeaveRequestsHeaderBinding(@NonNull TextView rootView,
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
  public static ItemLeaveRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leave_requests_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveRequestsHeaderBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTitleView and rootView end up as the same object. A root that is not a TextView throws
    // ClassCastException.
    TextView headerTitleView = (TextView) rootView;

    return new ItemLeaveRequestsHeaderBinding((TextView) rootView, headerTitleView);
  }
}
