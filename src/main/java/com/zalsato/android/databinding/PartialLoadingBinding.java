/*
 * Binds the loading overlay layout, whose FrameLayout root holds one circular progress bar. The
 * inflate methods build the layout and pass the root to bind, which requires the progress bar
 * child and reuses the root itself as viewLoadingContainer, so that field and getRoot return the
 * same view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class PartialLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressBar viewLoadingCircle;

  @NonNull
  public final FrameLayout viewLoadingContainer;

  private PartialLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBar viewLoadingCircle,
      @NonNull FrameLayout viewLoadingContainer) {
    this.rootView = rootView;
    this.viewLoadingCircle = viewLoadingCircle;
    this.viewLoadingContainer = viewLoadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that the new root, not the parent, goes to bind;
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.partial_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw with id set to view_loading_circle, the only
    // ID this layout must contain.
    missingId: {
      id = R.id.view_loading_circle;
      CircleProgressBar viewLoadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingCircle == null) {
        break missingId;
      }

      // The root serves as the container without any lookup; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      FrameLayout viewLoadingContainer = (FrameLayout) rootView;

      return new PartialLoadingBinding((FrameLayout) rootView, viewLoadingCircle,
          viewLoadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
