/*
 * Binds a ConstraintLayout holding an avatar placeholder and two placeholder views, all plain View
 * fields. inflate creates the layout detached, attaches it only on request, and then binds it.
 * bind looks up ids written in camel case, resolving the three in order and throwing with the
 * first missing resource name.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewPlaceholderPartialMemberBinding implements ViewBinding {
  /**
   * The cast in bind means only a ConstraintLayout root yields a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatarPlaceholderView;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  private ViewPlaceholderPartialMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarPlaceholderView, @NonNull View placeholder1View,
      @NonNull View placeholder2View) {
    this.rootView = rootView;
    this.avatarPlaceholderView = avatarPlaceholderView;
    this.placeholder1View = placeholder1View;
    this.placeholder2View = placeholder2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaceholderPartialMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceholderPartialMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own top view; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.view_placeholder_partial_member, parent, false);
    // A null parent combined with true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceholderPartialMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These ids are camel case, unlike placeholder_1_view in the other placeholder bindings, so
    // the layout must declare exactly these names. A missing placeholder1View leaves id on it and
    // skips placeholder2View.
    missingId: {
      id = R.id.avatarPlaceholderView;
      View avatarPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholderView == null) {
        break missingId;
      }

      id = R.id.placeholder1View;
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }

      id = R.id.placeholder2View;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }

      // Cast only after all three lookups have passed.
      return new ViewPlaceholderPartialMemberBinding((ConstraintLayout) rootView,
          avatarPlaceholderView, placeholder1View, placeholder2View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
