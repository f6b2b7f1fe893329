/*
 * Binds the ignore-conflicts layout: an included app bar, cancel and continue Buttons, and a
 * FrameLayout root held both as getRoot and as mainContainerLayout. inflate creates the tree from
 * R.layout.fragment_ignore_conflicts. bind resolves each id in order and builds the instance only
 * when all are present; otherwise it throws naming the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentIgnoreConflictsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final FrameLayout mainContainerLayout;

  private FragmentIgnoreConflictsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude, @NonNull Button cancelButton,
      @NonNull Button continueButton, @NonNull FrameLayout mainContainerLayout) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.mainContainerLayout = mainContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIgnoreConflictsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIgnoreConflictsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens once, through addView, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ignore_conflicts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIgnoreConflictsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If cancel_button and continue_button are both absent, the break at cancel_button leaves id
    // as R.id.cancel_button, and continue_button is never searched.
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Reached only with a non-null include view; the nested binding is what gets stored, not the
      // raw view.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root is reused as the container without a lookup, so this step cannot fail with the
      // missing-view message, only with ClassCastException on a non-FrameLayout root.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      return new FragmentIgnoreConflictsBinding((FrameLayout) rootView, binding_appBarInclude,
          cancelButton, continueButton, mainContainerLayout);
    }
    // The message carries the resource name, for example com.zalsato.android:id/continue_button,
    // rather than the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
