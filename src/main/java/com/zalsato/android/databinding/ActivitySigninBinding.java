/*
 * Binds the views of activity_signin, whose root is a CoordinatorLayout, into final fields. Both
 * inflate overloads inflate the layout and hand the root to bind, which finds three children by ID
 * in order and throws, naming the first one that is absent. mainContainerLayout is not looked up;
 * it is the root itself, so it and getRoot return the same object.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView flareAnimationView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final CoordinatorLayout mainContainerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivitySigninBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView flareAnimationView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull CoordinatorLayout mainContainerLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.flareAnimationView = flareAnimationView;
    this.fragmentContainerView = fragmentContainerView;
    this.mainContainerLayout = mainContainerLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. The inflater is never asked to attach, so
    // bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.flare_animation_view;
      LottieAnimationView flareAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (flareAnimationView == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below the root. A root
      // of another class throws ClassCastException instead of the missing-view error.
      CoordinatorLayout mainContainerLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after flare_animation_view, fragment_container_view and scroll_view were all
      // found.
      return new ActivitySigninBinding((CoordinatorLayout) rootView, flareAnimationView,
          fragmentContainerView, mainContainerLayout, scrollView);
    }
    // id still holds the ID of the failed lookup, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
