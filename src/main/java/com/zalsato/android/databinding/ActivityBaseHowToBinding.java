/*
 * Wraps an inflated activity_base_how_to layout: its root LinearLayout, the included app bar's
 * nested binding, an image, a subtitle, two title lines and a call-to-action MaterialButton. The
 * inflate methods create the view tree and pass it to bind. bind resolves each child by id in a
 * fixed order and either returns a complete instance or throws on the first id it cannot find.
 * Every field is final and set once in the private constructor, so callers only get instances
 * through bind or inflate.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of activity_base_how_to.
 */
public final class ActivityBaseHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final ImageView blankStateImageView;

  @NonNull
  public final TextView blankStateSubtitleView;

  @NonNull
  public final TextView blankStateTitleLine1View;

  @NonNull
  public final TextView blankStateTitleLine2View;

  @NonNull
  public final MaterialButton ctaButton;

  private ActivityBaseHowToBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull ImageView blankStateImageView,
      @NonNull TextView blankStateSubtitleView, @NonNull TextView blankStateTitleLine1View,
      @NonNull TextView blankStateTitleLine2View, @NonNull MaterialButton ctaButton) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.blankStateImageView = blankStateImageView;
    this.blankStateSubtitleView = blankStateSubtitleView;
    this.blankStateTitleLine1View = blankStateTitleLine1View;
    this.blankStateTitleLine2View = blankStateTitleLine2View;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attachment. When attachToParent is true, addView runs on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_base_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseHowToBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets any failed lookup break straight to the error path while id still
      // names that view.
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The included app bar is found as a plain View first and then wrapped in its own binding,
      // so AppBarBinding.bind resolves its children.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.blank_state_image_view;
      ImageView blankStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateImageView == null) {
        break missingId;
      }

      id = R.id.blank_state_subtitle_view;
      TextView blankStateSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateSubtitleView == null) {
        break missingId;
      }

      id = R.id.blank_state_title_line_1_view;
      TextView blankStateTitleLine1View = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleLine1View == null) {
        break missingId;
      }

      id = R.id.blank_state_title_line_2_view;
      TextView blankStateTitleLine2View = ViewBindings.findChildViewById(rootView, id);
      if (blankStateTitleLine2View == null) {
        break missingId;
      }

      // Lookups run in this order, so if several views are missing the exception names the
      // earliest one, for example blank_state_image_view before cta_button.
      id = R.id.cta_button;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      return new ActivityBaseHowToBinding((LinearLayout) rootView, binding_appBarInclude,
          blankStateImageView, blankStateSubtitleView, blankStateTitleLine1View,
          blankStateTitleLine2View, ctaButton);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
