/*
 * Binds the fragment_onboarding_recovery_code layout. inflate builds the tree, and bind resolves
 * the five required children by id before passing them, with the root, to the private constructor.
 * The root ScrollView doubles as mainContainerLayout, so that field needs no lookup. Every stored
 * reference is final and non-null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class FragmentOnboardingRecoveryCodeBinding implements ViewBinding {
  /**
   * This is the same object as mainContainerLayout, and it is reached through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView mainContainerLayout;

  @NonNull
  public final TextView oneTimePasswordDescriptionView;

  @NonNull
  public final ImageView oneTimePasswordImageView;

  @NonNull
  public final TextView oneTimePasswordTitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInput recoveryCodeInput;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private FragmentOnboardingRecoveryCodeBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView mainContainerLayout, @NonNull TextView oneTimePasswordDescriptionView,
      @NonNull ImageView oneTimePasswordImageView, @NonNull TextView oneTimePasswordTitleView,
      @NonNull ProgressBar progressBar, @NonNull TextInput recoveryCodeInput) {
    this.rootView = rootView;
    this.mainContainerLayout = mainContainerLayout;
    this.oneTimePasswordDescriptionView = oneTimePasswordDescriptionView;
    this.oneTimePasswordImageView = oneTimePasswordImageView;
    this.oneTimePasswordTitleView = oneTimePasswordTitleView;
    this.progressBar = progressBar;
    this.recoveryCodeInput = recoveryCodeInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching, so any layout params are left
    // for whoever later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingRecoveryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is always the layout root. The parent only
    // lends its LayoutParams type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_recovery_code, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingRecoveryCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below, with its id.
    int id;
    missingId: {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This is the last lookup. If only recovery_code_input is missing, the four lookups before
      // it succeed and id still holds this id when the block is left.
      id = R.id.recovery_code_input;
      TextInput recoveryCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodeInput == null) {
        break missingId;
      }

      return new FragmentOnboardingRecoveryCodeBinding((ScrollView) rootView, mainContainerLayout,
          oneTimePasswordDescriptionView, oneTimePasswordImageView, oneTimePasswordTitleView,
          progressBar, recoveryCodeInput);
    }
    // The resource name gives a readable message, for example one ending in ":id/progress_bar"
    // when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
