/*
 * Binds the item_removable_volunteer row, whose only required child is the manage-conflicts
 * button, to a holder that also keeps the LinearLayout root. inflate builds the views and hands
 * them to bind. bind checks for the button and throws with its resource name if it is absent.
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

public final class ItemRemovableVolunteerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton manageConflictsButton;

  private ItemRemovableVolunteerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton manageConflictsButton) {
    this.rootView = rootView;
    this.manageConflictsButton = manageConflictsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemovableVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemovableVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, and the parent only supplies layout params.
    // addView below does the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_removable_volunteer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemovableVolunteerBinding bind(@NonNull View rootView) {
    int id = R.id.manage_conflicts_button;
    MaterialButton manageConflictsButton = ViewBindings.findChildViewById(rootView, id);
    if (manageConflictsButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the layout root is not a LinearLayout.
    return new ItemRemovableVolunteerBinding((LinearLayout) rootView, manageConflictsButton);
  }
}
