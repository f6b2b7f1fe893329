/*
 * Exposes the fragment_delete_account layout: a FrameLayout root holding an acknowledgement
 * checkbox, an alert view, an included app bar, and a MaterialButton for sending the deletion
 * confirmation. inflate creates the tree and calls bind. bind resolves each child by ID, wraps the
 * included app bar in its own AppBarTransparent24dpPaddingBinding, and throws naming the first
 * missing ID. The root serves both as getRoot() and as mainContainerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox acknowledgeCheckbox;

  @NonNull
  public final AlertView alertView;

  /**
   * Nested holder for the included app bar; its children are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  /**
   * The same object as the root returned by getRoot().
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final MaterialButton sendDeletionConfirmationButton;

  private FragmentDeleteAccountBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox acknowledgeCheckbox, @NonNull AlertView alertView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull FrameLayout mainContainerLayout,
      @NonNull MaterialButton sendDeletionConfirmationButton) {
    this.rootView = rootView;
    this.acknowledgeCheckbox = acknowledgeCheckbox;
    this.alertView = alertView;
    this.appBarInclude = appBarInclude;
    this.mainContainerLayout = mainContainerLayout;
    this.sendDeletionConfirmationButton = sendDeletionConfirmationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attachment below is explicit and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.acknowledge_checkbox;
      CheckBox acknowledgeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgeCheckbox == null) {
        break missingId;
      }

      id = R.id.alert_view;
      AlertView alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.app_bar_include;
      // Kept as a plain View until it has passed the null check, then handed to the nested bind.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      // Taken from the root instead of looked up, between the include check and the button check.
      // A root that is not a FrameLayout throws ClassCastException before the button is checked.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      id = R.id.send_deletion_confirmation_button;
      MaterialButton sendDeletionConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendDeletionConfirmationButton == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so
      // mainContainerLayout and getRoot() match.
      return new FragmentDeleteAccountBinding((FrameLayout) rootView, acknowledgeCheckbox,
          alertView, binding_appBarInclude, mainContainerLayout, sendDeletionConfirmationButton);
    }
    // Reached only by a break, so id holds the last ID tried. For example, it is
    // R.id.send_deletion_confirmation_button if only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
