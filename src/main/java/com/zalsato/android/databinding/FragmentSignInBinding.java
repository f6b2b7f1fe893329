/*
 * Gives typed access to the views of the sign-in layout, whose root is a LinearLayout. inflate
 * builds the tree from R.layout.fragment_sign_in and passes it to bind. bind looks up the two
 * TextInputs, the three MaterialButtons, the image button, the progress view and the two title
 * TextViews by id. It returns a binding only when each one exists and otherwise throws, naming the
 * first missing id. fragmentContainerLayout and getRoot refer to the same LinearLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;
import com.google.android.material.button.MaterialButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInput emailView;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final LinearLayout fragmentContainerLayout;

  @NonNull
  public final MaterialButton needHelpButton;

  @NonNull
  public final TextInput passwordView;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final ImageButton signInWithGoogleButton;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull TextInput emailView,
      @NonNull MaterialButton forgotPasswordButton,
      @NonNull LinearLayout fragmentContainerLayout, @NonNull MaterialButton needHelpButton,
      @NonNull TextInput passwordView, @NonNull CircleProgressBar progress,
      @NonNull MaterialButton signInButton, @NonNull ImageButton signInWithGoogleButton,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.needHelpButton = needHelpButton;
    this.passwordView = passwordView;
    this.progress = progress;
    this.signInButton = signInButton;
    this.signInWithGoogleButton = signInWithGoogleButton;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the new LinearLayout rather than parent, while
    // parent still supplies layout params; attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves the id of the
    // first view not found, in the order the checks appear; later missing views are not reported.
    missingId: {
      id = R.id.email_view;
      TextInput emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      // The root doubles as fragmentContainerLayout. It is cast rather than looked up because
      // findChildViewById does not match rootView itself, and a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout fragmentContainerLayout = (LinearLayout) rootView;

      id = R.id.need_help_button;
      MaterialButton needHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (needHelpButton == null) {
        break missingId;
      }

      id = R.id.password_view;
      TextInput passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_with_google_button;
      ImageButton signInWithGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (signInWithGoogleButton == null) {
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

      return new FragmentSignInBinding((LinearLayout) rootView, emailView, forgotPasswordButton,
          fragmentContainerLayout, needHelpButton, passwordView, progress, signInButton,
          signInWithGoogleButton, titleLine1View, titleLine2View);
    }
    // Converts the saved int id to its resource name, of the form package:id/entry, so the
    // exception message names the missing view, e.g. the entry password_view if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
