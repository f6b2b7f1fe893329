/*
 * Binds the no-organization layout, whose LinearLayout root holds an included app bar and a
 * sign-out MaterialButton. bind resolves the include into an AppBarBinding first, then the button,
 * and throws naming the first id it could not find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of activity_no_organization.
 */
public final class ActivityNoOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final MaterialButton signOutButton;

  /**
   * Reachable only through bind, so both references are checked non-null before the object exists.
   */
  private ActivityNoOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull MaterialButton signOutButton) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind casts to
    // LinearLayout; it is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.activity_no_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoOrganizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.sign_out_button;
      MaterialButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      return new ActivityNoOrganizationBinding((LinearLayout) rootView, binding_appBarInclude,
          signOutButton);
    }
    // The label missingId and this local can share a name because Java keeps labels and variables
    // in separate namespaces. The local exists only once the block has been left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
