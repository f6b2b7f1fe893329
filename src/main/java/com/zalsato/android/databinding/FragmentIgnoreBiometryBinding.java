/*
 * Binds the ignore-biometry layout: a FrameLayout root with an included app bar and a confirm
 * MaterialButton. inflate builds it from R.layout.fragment_ignore_biometry, and bind resolves the
 * two ids, wrapping the include in AppBarTransparent24dpPaddingBinding. The root also serves as
 * mainContainerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentIgnoreBiometryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentIgnoreBiometryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull MaterialButton confirmButton, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.confirmButton = confirmButton;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIgnoreBiometryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIgnoreBiometryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent is used only for layout params. It is added to
    // explicitly when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_ignore_biometry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIgnoreBiometryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two ids are checked, app_bar_include then confirm_button; the first absent one is left
    // in id for the error path.
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The found view goes to the nested binding's bind, and only that wrapper is kept in the new
      // instance.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the container, so it cannot be missing; a
      // root that is not a FrameLayout throws ClassCastException.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentIgnoreBiometryBinding((FrameLayout) rootView, binding_appBarInclude,
          confirmButton, mainContainerLayout);
    }
    // Turns the int id into a readable name such as com.zalsato.android:id/confirm_button for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
