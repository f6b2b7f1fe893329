/*
 * Binds the fragment_onboarding_recovery_codes layout, whose root is a FrameLayout. bind runs ten
 * id lookups in order. One of them, app_bar_include, finds an included layout whose view is
 * wrapped by its own binding class's bind, so callers reach the app bar's views through
 * appBarInclude rather than through a raw View. The root also serves as
 * confirmationPageMainContainerLayout. Only bind creates instances, whether it is called directly
 * or through either inflate overload.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingRecoveryCodesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is a nested binding, not a View. It is built from the view found under
   * app_bar_include.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout confirmationPageMainContainerLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialButton downloadButton;

  @NonNull
  public final TextView downloadDescriptionView;

  @NonNull
  public final TextView downloadTitleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout recoveryCodesContainer;

  @NonNull
  public final CheckBox recoveryCodesSavedCheckbox;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private, and it receives the nested binding already built by bind.
   */
  private FragmentOnboardingRecoveryCodesBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull MaterialButton confirmButton,
      @NonNull FrameLayout confirmationPageMainContainerLayout,
      @NonNull TextView descriptionView, @NonNull MaterialButton downloadButton,
      @NonNull TextView downloadDescriptionView, @NonNull TextView downloadTitleView,
      @NonNull ImageView imageView, @NonNull LinearLayout recoveryCodesContainer,
      @NonNull CheckBox recoveryCodesSavedCheckbox, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.confirmButton = confirmButton;
    this.confirmationPageMainContainerLayout = confirmationPageMainContainerLayout;
    this.descriptionView = descriptionView;
    this.downloadButton = downloadButton;
    this.downloadDescriptionView = downloadDescriptionView;
    this.downloadTitleView = downloadTitleView;
    this.imageView = imageView;
    this.recoveryCodesContainer = recoveryCodesContainer;
    this.recoveryCodesSavedCheckbox = recoveryCodesSavedCheckbox;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRecoveryCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, so the root gets no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRecoveryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the FrameLayout root itself. Attaching,
    // when asked for, happens in a separate step.
    View root = inflater.inflate(R.layout.fragment_onboarding_recovery_codes, parent, false);
    // This branch requires a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRecoveryCodesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, with its id.
    int id;
    missingId: {
      id = R.id.app_bar_include;
      // The result is typed as a plain View because it is handed to the nested binding below
      // instead of being stored directly.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so an exception it throws propagates
      // unchanged before confirm_button or later ids are checked.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The main container is the root itself, taken by cast. A root that is not a FrameLayout
      // fails with ClassCastException only after the app bar and confirm button have been found.
      FrameLayout confirmationPageMainContainerLayout = (FrameLayout) rootView;

      id = R.id.description_view;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.download_button;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_description_view;
      TextView downloadDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (downloadDescriptionView == null) {
        break missingId;
      }

      id = R.id.download_title_view;
      TextView downloadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitleView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recovery_codes_container;
      LinearLayout recoveryCodesContainer = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodesContainer == null) {
        break missingId;
      }

      id = R.id.recovery_codes_saved_checkbox;
      CheckBox recoveryCodesSavedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodesSavedCheckbox == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast once more for rootView, so rootView and
      // confirmationPageMainContainerLayout refer to the same object.
      return new FragmentOnboardingRecoveryCodesBinding((FrameLayout) rootView,
          binding_appBarInclude, confirmButton, confirmationPageMainContainerLayout, descriptionView,
          downloadButton, downloadDescriptionView, downloadTitleView, imageView,
          recoveryCodesContainer, recoveryCodesSavedCheckbox, titleView);
    }
    // A missing download_button, for example, yields a message ending in ":id/download_button",
    // with the package prefix added by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
