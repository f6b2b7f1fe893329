/*
 * Binds the activity_image_viewer layout to typed fields: a nested app bar binding, a PhotoView,
 * and a progress bar with its container frame. inflate creates the tree and defers to bind. bind
 * checks four required views in order and throws a NullPointerException naming the first absent
 * ID. Otherwise it builds the binding through the private constructor.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityImageViewerBinding implements ViewBinding {
  /**
   * Returned by getRoot. No field other than this one refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included app bar, created from the view under app_bar_include.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  private ActivityImageViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressContainerLayout) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      // Added before bind, so a bind failure still leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Runs only after the null check, so AppBarBinding.bind always receives a found view.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.photo_view;
      // The result is cast to PhotoView at assignment, so an ID on a view of another type throws
      // ClassCastException instead of breaking out.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all four lookups succeed, not earlier.
      return new ActivityImageViewerBinding((LinearLayout) rootView, binding_appBarInclude,
          photoView, progressBar, progressContainerLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
