/*
 * Binds the secondary action feedback card: a content TextView and a Lottie loading animation
 * under a CardView root. inflate inflates R.layout.fragment_secondary_action_feedback and passes
 * the root to bind. bind finds both children in order and throws, naming the first id not found,
 * before it casts the root.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentSecondaryActionFeedbackBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to CardView, so the layout root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  private FragmentSecondaryActionFeedbackBinding(@NonNull CardView rootView,
      @NonNull TextView contentTextView, @NonNull LottieAnimationView loadingAnimationView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.loadingAnimationView = loadingAnimationView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondaryActionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondaryActionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_secondary_action_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondaryActionFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      return new FragmentSecondaryActionFeedbackBinding((CardView) rootView, contentTextView,
          loadingAnimationView);
    }
    // If the text view is missing, id is still content_text_view and the animation is never
    // searched; otherwise id is loading_animation_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
