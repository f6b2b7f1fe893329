/*
 * Holds typed references to the views of the create-from-template screen layout, built once by
 * inflating or by binding an existing view tree. Both inflate overloads end in bind, which looks
 * up each required child by ID in a fixed order and wraps the included app bar in its own binding.
 * The first lookup that fails stops binding and throws a NullPointerException naming that view's
 * resource. As a result, no binding object exists with a missing view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.features.scheduler.create_from_template.CreateShiftFromTemplateHeaderView;
import com.zalsato.android.views.design_system.DropdownButton;

public final class ActivityCreateShitFromTemplateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final LinearLayout buttonContainerLayout;

  @NonNull
  public final FrameLayout contentContainerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerLayout;

  @NonNull
  public final LinearLayout headerContainerLayout;

  @NonNull
  public final DropdownButton saveOrPublishButton;

  @NonNull
  public final CreateShiftFromTemplateHeaderView shiftTemplateHeaderView;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityCreateShitFromTemplateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull LinearLayout buttonContainerLayout, @NonNull FrameLayout contentContainerLayout,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView fragmentContainerLayout,
      @NonNull LinearLayout headerContainerLayout, @NonNull DropdownButton saveOrPublishButton,
      @NonNull CreateShiftFromTemplateHeaderView shiftTemplateHeaderView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.buttonContainerLayout = buttonContainerLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.headerContainerLayout = headerContainerLayout;
    this.saveOrPublishButton = saveOrPublishButton;
    this.shiftTemplateHeaderView = shiftTemplateHeaderView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShitFromTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShitFromTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is done separately.
    // Inflating with attach set would return the parent, and bind would then search the wrong
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_create_shit_from_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShitFromTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break jumps straight to the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Binding the include runs that binding's own bind, which can throw for views inside the
      // included layout before the remaining lookups here run.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      id = R.id.button_container_layout;
      LinearLayout buttonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerLayout == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      FrameLayout contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so no lookup or null check applies. A root of
      // another type fails the cast with a ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_container_layout;
      FragmentContainerView fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      LinearLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_or_publish_button;
      DropdownButton saveOrPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (saveOrPublishButton == null) {
        break missingId;
      }

      id = R.id.shift_template_header_view;
      CreateShiftFromTemplateHeaderView shiftTemplateHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shiftTemplateHeaderView == null) {
        break missingId;
      }

      return new ActivityCreateShitFromTemplateBinding((CoordinatorLayout) rootView,
          binding_appBarInclude, buttonContainerLayout, contentContainerLayout, coordinatorLayout,
          fragmentContainerLayout, headerContainerLayout, saveOrPublishButton,
          shiftTemplateHeaderView);
    }
    // getResourceName gives the full name, for example
    // com.zalsato.android:id/save_or_publish_button, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
