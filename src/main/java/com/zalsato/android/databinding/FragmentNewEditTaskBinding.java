/*
 * Holds direct references to the views of the fragment_new_edit_task layout, whose root is a
 * CoordinatorLayout. bind finds each required child by ID, wraps the included app bar in its own
 * binding, and throws an exception naming the first missing ID. Nothing in the binding changes
 * after it is built.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;

public final class FragmentNewEditTaskBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field is a nested binding, not a view; bind wraps the included app bar's root in it.
   */
  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInput instructionsTextView;

  @NonNull
  public final TextInput nameTextView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout saveButtonContainerLayout;

  @NonNull
  public final TextInput startAtView;

  private FragmentNewEditTaskBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInput instructionsTextView,
      @NonNull TextInput nameTextView, @NonNull Button saveButton,
      @NonNull LinearLayout saveButtonContainerLayout, @NonNull TextInput startAtView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.coordinatorLayout = coordinatorLayout;
    this.instructionsTextView = instructionsTextView;
    this.nameTextView = nameTextView;
    this.saveButton = saveButton;
    this.saveButtonContainerLayout = saveButtonContainerLayout;
    this.startAtView = startAtView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewEditTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // parameters while returning the root itself; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_edit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEditTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id naming the missing view and falls through
    // to the throw.
    missingId: {
      id = R.id.app_bar_include;
      // Held as a plain View, since only the presence of the included root is checked here.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Any exception thrown by the included layout's bind passes straight out of this method.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      // Cast rather than looked up, because the child search skips the root; a root of another
      // type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.instructions_text_view;
      TextInput instructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextInput nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_button_container_layout;
      LinearLayout saveButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.start_at_view;
      TextInput startAtView = ViewBindings.findChildViewById(rootView, id);
      if (startAtView == null) {
        break missingId;
      }

      return new FragmentNewEditTaskBinding((CoordinatorLayout) rootView,
          binding_appBarInclude, coordinatorLayout, instructionsTextView, nameTextView, saveButton,
          saveButtonContainerLayout, startAtView);
    }
    // Example: without start_at_view, id equals R.id.start_at_view here, and the message ends with
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
