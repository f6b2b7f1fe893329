/*
 * Inflates or wraps the activity_signup layout and resolves its views into final fields in one
 * pass. bind does nineteen ID lookups in field order and returns the binding only if all of them
 * succeed. Otherwise it throws with the resource name of the first missing ID.
 * contentContainerLayout comes from the root instead of a lookup. The two inflate overloads differ
 * only in whether a parent is supplied, and both finish in bind, so every instance has passed the
 * same checks.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.password_strength.PasswordStrengthView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

/**
 * Typed references to the views of activity_signup, whose root is a CoordinatorLayout. All twenty fields
 * are non-null once bind returns.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The same object as contentContainerLayout, kept separately so getRoot can return it as a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleProgressBar buttonProgress;

  @NonNull
  public final TextInput confirmPasswordView;

  @NonNull
  public final CoordinatorLayout contentContainerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInput emailView;

  @NonNull
  public final TextInput firstNameView;

  @NonNull
  public final LottieAnimationView flareAnimationView;

  @NonNull
  public final MaterialButton googleSignUpButton;

  @NonNull
  public final TextInput lastNameView;

  /**
   * Unlike ActivitySigninBinding.mainContainerLayout, this is a FrameLayout found by ID, not the
   * root.
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final MaterialButton needHelpButton;

  @NonNull
  public final PasswordStrengthView passwordStrengthView;

  @NonNull
  public final TextInput passwordView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton signUpButton;

  @NonNull
  public final TextView signUpDisclaimerView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  /**
   * Private; bind is its only caller and has already checked every argument for null.
   */
  private ActivitySignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleProgressBar buttonProgress, @NonNull TextInput confirmPasswordView,
      @NonNull CoordinatorLayout contentContainerLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextInput emailView, @NonNull TextInput firstNameView,
      @NonNull LottieAnimationView flareAnimationView, @NonNull MaterialButton googleSignUpButton,
      @NonNull TextInput lastNameView, @NonNull FrameLayout mainContainerLayout,
      @NonNull MaterialButton needHelpButton, @NonNull PasswordStrengthView passwordStrengthView,
      @NonNull TextInput passwordView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressContainerLayout, @NonNull ScrollView scrollView,
      @NonNull MaterialButton signUpButton, @NonNull TextView signUpDisclaimerView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.buttonProgress = buttonProgress;
    this.confirmPasswordView = confirmPasswordView;
    this.contentContainerLayout = contentContainerLayout;
    this.contentLayout = contentLayout;
    this.emailView = emailView;
    this.firstNameView = firstNameView;
    this.flareAnimationView = flareAnimationView;
    this.googleSignUpButton = googleSignUpButton;
    this.lastNameView = lastNameView;
    this.mainContainerLayout = mainContainerLayout;
    this.needHelpButton = needHelpButton;
    this.passwordStrengthView = passwordStrengthView;
    this.passwordView = passwordView;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.scrollView = scrollView;
    this.signUpButton = signUpButton;
    this.signUpDisclaimerView = signUpDisclaimerView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  /**
   * Returns the CoordinatorLayout type itself, which is narrower than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until it is added to a container.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater derive layout params from it and still
    // return the new root. Attaching here would return the parent, and bind would then search that
    // instead.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing required ID. Throws ClassCastException for a view of
   * the wrong class, including a root that is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path. The label and the
    // later String local share a name, but they live in separate namespaces.
    missingId: {
      id = R.id.button_progress;
      // findChildViewById walks each child's subtree in order and returns the first match. If an
      // ID appears twice, it resolves to whichever child comes first.
      CircleProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      id = R.id.confirm_password_view;
      TextInput confirmPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordView == null) {
        break missingId;
      }

      // The root is taken as the content container without an ID lookup (it is the screen-sized
      // coordinator that snackbars are given, over the scroll view). A root of another class throws
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout contentContainerLayout = (CoordinatorLayout) rootView;

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.email_view;
      TextInput emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.first_name_view;
      TextInput firstNameView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameView == null) {
        break missingId;
      }

      id = R.id.flare_animation_view;
      LottieAnimationView flareAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (flareAnimationView == null) {
        break missingId;
      }

      id = R.id.google_sign_up_button;
      MaterialButton googleSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignUpButton == null) {
        break missingId;
      }

      id = R.id.last_name_view;
      TextInput lastNameView = ViewBindings.findChildViewById(rootView, id);
      if (lastNameView == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      // Only descendants are searched, so this lookup would fail if main_container_layout were the
      // root's own ID.
      FrameLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.need_help_button;
      MaterialButton needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.password_strength_view;
      PasswordStrengthView passwordStrengthView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthView == null) {
        break missingId;
      }

      id = R.id.password_view;
      TextInput passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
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

      id = R.id.scroll_view;
      // A plain ScrollView here, whereas ActivitySigninBinding binds scroll_view as a
      // NestedScrollView; the same ID resolves to whichever class each layout declares.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_disclaimer_view;
      TextView signUpDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (signUpDisclaimerView == null) {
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

      // Reached only after all nineteen lookups succeeded. The root appears twice in the
      // arguments, as rootView and as contentContainerLayout.
      return new ActivitySignupBinding((CoordinatorLayout) rootView, buttonProgress, confirmPasswordView,
          contentContainerLayout, contentLayout, emailView, firstNameView, flareAnimationView,
          googleSignUpButton, lastNameView, mainContainerLayout, needHelpButton,
          passwordStrengthView, passwordView, progressBar, progressContainerLayout, scrollView,
          signUpButton, signUpDisclaimerView, titleLine1View, titleLine2View);
    }
    // id holds the last ID tried, which is the one that failed. getResourceName gives
    // package:id/entry form, for example ending in id/email_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported and later ones are never checked, so fixing one absent
    // view can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
