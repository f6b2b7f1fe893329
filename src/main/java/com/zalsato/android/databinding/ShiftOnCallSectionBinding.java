/*
 * Binds a LinearLayout layout whose root doubles as onCallContainerLayout and which holds one
 * TextView found by id. inflate builds the hierarchy and passes it to bind. bind casts the root,
 * looks up on_call_view, and returns the binding or throws naming that id.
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

public final class ShiftOnCallSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, so changes made through either field, such
   * as visibility, apply to the whole section.
   */
  @NonNull
  public final LinearLayout onCallContainerLayout;

  @NonNull
  public final TextView onCallView;

  private ShiftOnCallSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onCallContainerLayout, @NonNull TextView onCallView) {
    this.rootView = rootView;
    this.onCallContainerLayout = onCallContainerLayout;
    this.onCallView = onCallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftOnCallSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftOnCallSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shift_on_call_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftOnCallSectionBinding bind(@NonNull View rootView) {
    // The root layout is also the on-call container.
    LinearLayout onCallContainerLayout = (LinearLayout) rootView;

    // Unlike the other bindings here, the cast above comes before the lookup. So a root that is
    // not a LinearLayout throws ClassCastException even when on_call_view exists.
    int id;
    missingId: {
      id = R.id.on_call_view;
      TextView onCallView = ViewBindings.findChildViewById(rootView, id);
      if (onCallView == null) {
        break missingId;
      }

      return new ShiftOnCallSectionBinding((LinearLayout) rootView, onCallContainerLayout,
          onCallView);
    }
    // Only on_call_view can fail the lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
