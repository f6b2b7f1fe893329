/*
 * Gathers typed references to the change-password screen's views so callers avoid repeated id
 * lookups. Both inflate methods create R.layout.activity_change_password and pass its root to
 * bind, which can also be called on a root inflated elsewhere. bind needs a ScrollView root with
 * every listed id beneath it. If any id is absent, it throws an exception naming the first one,
 * rather than returning a partly filled binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.password_strength.PasswordStrengthView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Typed view references for R.layout.activity_change_password, rooted at a ScrollView. All fields
 * are non-null once built.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it so the ViewBinding contract yields the layout's
   * top view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final TextInput confirmPasswordView;

  @NonNull
  public final LinearLayout mainContainerLayout;

  @NonNull
  public final TextInput newPasswordView;

  @NonNull
  public final PasswordStrengthView passwordStrengthView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView warningView;

  /**
   * Only bind calls this, after checking every view. Arguments are positional, so swapping the two
   * TextInput arguments, or any of the three TextView ones, at the call in bind would compile and
   * silently bind the wrong views.
   */
  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton changePasswordButton,
      @NonNull TextInput confirmPasswordView, @NonNull LinearLayout mainContainerLayout,
      @NonNull TextInput newPasswordView, @NonNull PasswordStrengthView passwordStrengthView,
      @NonNull ScrollView scrollView, @NonNull TextView titleLine1View,
      @NonNull TextView titleLine2View, @NonNull MaterialToolbar toolbar,
      @NonNull TextView warningView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePasswordButton = changePasswordButton;
    this.confirmPasswordView = confirmPasswordView;
    this.mainContainerLayout = mainContainerLayout;
    this.newPasswordView = newPasswordView;
    this.passwordStrengthView = passwordStrengthView;
    this.scrollView = scrollView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
    this.toolbar = toolbar;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so layout_ attributes on
    // the root tag are not applied, and whatever container adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent
    // while still returning the inflated ScrollView. With attach set to true it would return
    // parent instead, which bind could not use. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check sets id before searching, so a break leaves id holding the first id not found.
    // For example, a layout missing change_password_button stops at the second check, reports that
    // id and never searches the rest. Any new lookup must also set id before it can break, or
    // Java's definite assignment rule rejects the read after the block.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_password_button;
      MaterialButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.confirm_password_view;
      TextInput confirmPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordView == null) {
        break missingId;
      }

      id = R.id.main_container_layout;
      LinearLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerLayout == null) {
        break missingId;
      }

      id = R.id.new_password_view;
      TextInput newPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordView == null) {
        break missingId;
      }

      id = R.id.password_strength_view;
      PasswordStrengthView passwordStrengthView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthView == null) {
        break missingId;
      }

      // A child search cannot return the root itself, so it is taken by cast. A root of another
      // type throws ClassCastException here instead of the missing-id error.
      ScrollView scrollView = (ScrollView) rootView;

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_view;
      TextView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ScrollView) rootView, appBarLayout,
          changePasswordButton, confirmPasswordView, mainContainerLayout, newPasswordView,
          passwordStrengthView, scrollView, titleLine1View, titleLine2View, toolbar, warningView);
    }
    // getResourceName turns the int id into package:type/entry text, so the message ends in
    // id/warning_view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
