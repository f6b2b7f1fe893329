/*
 * Binds the employee onboarding card layout to typed fields: an artwork image, a Lottie pulse
 * animation, a Badge for remaining days and two title lines. inflate builds
 * R.layout.partial_employee_onboarding_card and calls bind. bind casts the root to
 * MaterialCardView, storing it both as rootView and as employeeOnboardingCardView, and looks up
 * the five children in the order listed. The first child not found ends bind with a
 * NullPointerException naming its ID, so no partially filled binding is ever created.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class PartialEmployeeOnboardingCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView artworkImageView;

  /**
   * This is the root card itself; getRoot returns the same reference.
   */
  @NonNull
  public final MaterialCardView employeeOnboardingCardView;

  @NonNull
  public final LottieAnimationView pulseAnimationView;

  @NonNull
  public final Badge remainingDaysView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  private PartialEmployeeOnboardingCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView artworkImageView, @NonNull MaterialCardView employeeOnboardingCardView,
      @NonNull LottieAnimationView pulseAnimationView, @NonNull Badge remainingDaysView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.artworkImageView = artworkImageView;
    this.employeeOnboardingCardView = employeeOnboardingCardView;
    this.pulseAnimationView = pulseAnimationView;
    this.remainingDaysView = remainingDaysView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEmployeeOnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEmployeeOnboardingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. The view is added to it on the next lines
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.partial_employee_onboarding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEmployeeOnboardingCardBinding bind(@NonNull View rootView) {
    // Every lookup sets id before searching, so the exception names whichever lookup failed first.
    // For example, with the artwork and pulse views present but no remaining-days badge, the
    // message names remaining_days_view, and the title views are never searched for.
    int id;
    missingId: {
      id = R.id.artwork_image_view;
      ImageView artworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (artworkImageView == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a MaterialCardView. It runs
      // after the artwork lookup and before the rest.
      MaterialCardView employeeOnboardingCardView = (MaterialCardView) rootView;

      id = R.id.pulse_animation_view;
      LottieAnimationView pulseAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (pulseAnimationView == null) {
        break missingId;
      }

      id = R.id.remaining_days_view;
      // findChildViewById is generic, so the result is assigned as a Badge with no explicit cast;
      // a view of another type under this ID fails at this assignment.
      Badge remainingDaysView = ViewBindings.findChildViewById(rootView, id);
      if (remainingDaysView == null) {
        break missingId;
      }

      id = R.id.title_line_1_view;
      TextView titleLine1View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1View == null) {
        break missingId;
      }

      id = R.id.title_line_2_view;
      TextView titleLine2View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2View == null) {
        break missingId;
      }

      return new PartialEmployeeOnboardingCardBinding((MaterialCardView) rootView, artworkImageView,
          employeeOnboardingCardView, pulseAnimationView, remainingDaysView, titleLine1View,
          titleLine2View);
    }
    // Only a break reaches this point. getResourceName gives the readable name of the ID that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
