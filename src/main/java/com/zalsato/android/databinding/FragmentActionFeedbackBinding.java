/*
 * Binds the action-feedback layout, whose LinearLayout root holds two Lottie animation views and
 * two text views, and exposes each child as a typed final field. Both inflate overloads end in
 * bind, which looks up all four children by ID once and builds the binding only when every lookup
 * succeeds. Otherwise bind throws, naming the first ID it did not find. Code that already has an
 * inflated view can call bind directly.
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
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentActionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView line1View;

  @NonNull
  public final TextView line2View;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  private FragmentActionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView line1View,
      @NonNull TextView line2View, @NonNull LottieAnimationView loadingAnimationView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.loadingAnimationView = loadingAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, so prefer the three-argument
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params, while
    // the addView below does the attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_action_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out here with id still holding that lookup's ID, so if only
    // line_2_view is absent, the error names line_2_view.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.line_1_view;
      TextView line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line_2_view;
      TextView line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      return new FragmentActionFeedbackBinding((LinearLayout) rootView, animationView, line1View,
          line2View, loadingAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
