/*
 * Binds the my-leave-request form layout, whose only exposed view is its LinearLayout root.
 * Nothing is searched by id, so bind cannot fail on a missing child; it only checks for a null
 * root and casts it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;

public final class FragmentMyLeaveRequestFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final LinearLayout formContainerLayout;

  private FragmentMyLeaveRequestFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formContainerLayout) {
    this.rootView = rootView;
    this.formContainerLayout = formContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLeaveRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_leave_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLeaveRequestFormBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookup failures of other bindings: a null root throws
    // with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyLeaveRequestFormBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
