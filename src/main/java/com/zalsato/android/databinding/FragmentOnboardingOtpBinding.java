/*
 * Holds direct, typed references to the views of the fragment_onboarding_otp layout, so callers
 * avoid repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id in a fixed order, and only when all are found does
 * it call the private constructor. bind can also take a root that was inflated elsewhere. Every
 * field is final and non-null once an instance exists, and the root ScrollView is stored twice:
 * privately as rootView and publicly as mainContainerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.code_input.CodeInput;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingOtpBinding implements ViewBinding {
  /**
   * This is the same object as mainContainerLayout. It is returned by getRoot, whose return type
   * is narrowed to ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonsContainerLayout;

  @NonNull
  public final TextView buttonsDivider;

  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final TextView oneTimePasswordDescriptionView;

  @NonNull
  public final ImageView oneTimePasswordImageView;

  @NonNull
  public final TextView oneTimePasswordTitleView;

  @NonNull
  public final CodeInput otpCodeInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton recoveryCodeButton;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final CheckBox trustDeviceCheckbox;

  /**
   * The constructor is private, so bind is the only way to create an instance. It stores
   * references that bind has already checked for null.
   */
  private FragmentOnboardingOtpBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsContainerLayout, @NonNull TextView buttonsDivider,
      @NonNull ScrollView mainContainerLayout, @NonNull TextView oneTimePasswordDescriptionView,
      @NonNull ImageView oneTimePasswordImageView, @NonNull TextView oneTimePasswordTitleView,
      @NonNull CodeInput otpCodeInput, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton recoveryCodeButton, @NonNull MaterialButton resendCodeButton,
      @NonNull CheckBox trustDeviceCheckbox) {
    this.rootView = rootView;
    this.buttonsContainerLayout = buttonsContainerLayout;
    this.buttonsDivider = buttonsDivider;
    this.mainContainerLayout = mainContainerLayout;
    this.oneTimePasswordDescriptionView = oneTimePasswordDescriptionView;
    this.oneTimePasswordImageView = oneTimePasswordImageView;
    this.oneTimePasswordTitleView = oneTimePasswordTitleView;
    this.otpCodeInput = otpCodeInput;
    this.progressBar = progressBar;
    this.recoveryCodeButton = recoveryCodeButton;
    this.resendCodeButton = resendCodeButton;
    this.trustDeviceCheckbox = trustDeviceCheckbox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout
    // root's own width and height attributes are not applied until something adds the root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attachment is
    // always false here and is done by hand below, because inflating with attach set to true would
    // return the parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_otp, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOtpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, with its id.
    int id;
    missingId: {
      id = R.id.buttons_container_layout;
      LinearLayout buttonsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerLayout == null) {
        break missingId;
      }

      id = R.id.buttons_divider;
      TextView buttonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonsDivider == null) {
        break missingId;
      }

      // The main container is the root itself rather than a child, so it is taken by a cast
      // instead of a lookup. A root that is not a ScrollView throws ClassCastException here, but
      // only after the two lookups above have succeeded.
      ScrollView mainContainerLayout = (ScrollView) rootView;

      id = R.id.one_time_password_description_view;
      TextView oneTimePasswordDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePasswordDescriptionView == null) {
        break missingId;
      }

      id = R.id.one_time_password_image_view;
      ImageView oneTimePasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePasswordImageView == null) {
        break missingId;
      }

      id = R.id.one_time_password_title_view;
      TextView oneTimePasswordTitleView = ViewBindings.findChildViewById(rootView, id);
      if (oneTimePasswordTitleView == null) {
        break missingId;
      }

      id = R.id.otp_code_input;
      CodeInput otpCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recovery_code_button;
      MaterialButton recoveryCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodeButton == null) {
        break missingId;
      }

      id = R.id.resend_code_button;
      MaterialButton resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.trust_device_checkbox;
      CheckBox trustDeviceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (trustDeviceCheckbox == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, which ends up holding the same object as
      // mainContainerLayout.
      return new FragmentOnboardingOtpBinding((ScrollView) rootView, buttonsContainerLayout,
          buttonsDivider, mainContainerLayout, oneTimePasswordDescriptionView,
          oneTimePasswordImageView, oneTimePasswordTitleView, otpCodeInput, progressBar,
          recoveryCodeButton, resendCodeButton, trustDeviceCheckbox);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing otp_code_input
    // produces a message ending in ":id/otp_code_input" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
