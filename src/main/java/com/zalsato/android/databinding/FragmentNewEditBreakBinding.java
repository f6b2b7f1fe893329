/*
 * Holds the views of a break editor layout in typed final fields: a coordinator root, an included
 * app bar, start-time and length inputs, a paid switch, and delete and save buttons. Both inflate
 * paths end in bind, which looks each child up by id under the root. The app bar include is
 * wrapped in its own binding class rather than kept as a plain view. The holder is built only when
 * every lookup succeeds; otherwise an exception names the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentNewEditBreakBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarTransparent24dpPaddingBinding appBarInclude;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextInput lengthView;

  @NonNull
  public final MaterialSwitch paidSwitch;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout saveButtonContainerLayout;

  @NonNull
  public final TextInput startAtView;

  private FragmentNewEditBreakBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarTransparent24dpPaddingBinding appBarInclude,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialButton deleteButton,
      @NonNull TextInput lengthView, @NonNull MaterialSwitch paidSwitch, @NonNull Button saveButton,
      @NonNull LinearLayout saveButtonContainerLayout, @NonNull TextInput startAtView) {
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.coordinatorLayout = coordinatorLayout;
    this.deleteButton = deleteButton;
    this.lengthView = lengthView;
    this.paidSwitch = paidSwitch;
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
  public static FragmentNewEditBreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while the hard-coded false leaves attaching to the next
    // step; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_edit_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewEditBreakBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names it.
    int id;
    missingId: {
      // The include is checked first, so a missing app bar is reported ahead of any other missing
      // view.
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // Exceptions thrown by the nested bind are not caught here and propagate out of this method
      // unchanged.
      AppBarTransparent24dpPaddingBinding binding_appBarInclude = AppBarTransparent24dpPaddingBinding.bind(appBarInclude);

      // Throws ClassCastException if the root is not a CoordinatorLayout, but only after the
      // include lookup has passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.length_view;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException.
      TextInput lengthView = ViewBindings.findChildViewById(rootView, id);
      if (lengthView == null) {
        break missingId;
      }

      id = R.id.paid_switch;
      MaterialSwitch paidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paidSwitch == null) {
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

      return new FragmentNewEditBreakBinding((CoordinatorLayout) rootView, binding_appBarInclude,
          coordinatorLayout, deleteButton, lengthView, paidSwitch, saveButton,
          saveButtonContainerLayout, startAtView);
    }
    // The id holds the lookup that failed, for example the save button's container if only that
    // view is absent, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
