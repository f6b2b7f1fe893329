/*
 * Inflates or wraps the shift template picker layout and exposes its LinearLayout root and the
 * FadingRecyclerView inside it as typed fields. Both inflate overloads end in bind, which does the
 * lookup and is the only caller of the private constructor. If a required view is absent, bind
 * throws a NullPointerException naming that view's resource.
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
import com.zalsato.android.views.components.FadingRecyclerView;

public final class FragmentShiftTemplatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FadingRecyclerView shiftTemplatesRecyclerView;

  /**
   * The same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout templatePickerContainerLayout;

  private FragmentShiftTemplatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FadingRecyclerView shiftTemplatesRecyclerView,
      @NonNull LinearLayout templatePickerContainerLayout) {
    this.rootView = rootView;
    this.shiftTemplatesRecyclerView = shiftTemplatesRecyclerView;
    this.templatePickerContainerLayout = templatePickerContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftTemplatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftTemplatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view. The add is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_shift_template_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftTemplatePickerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shift_templates_recycler_view;
      FadingRecyclerView shiftTemplatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shiftTemplatesRecyclerView == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root itself. A root that is not a
      // LinearLayout fails with a ClassCastException, not with the missing-view message.
      LinearLayout templatePickerContainerLayout = (LinearLayout) rootView;

      return new FragmentShiftTemplatePickerBinding((LinearLayout) rootView,
          shiftTemplatesRecyclerView, templatePickerContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
