/*
 * Binds a ConstraintLayout root holding an avatar placeholder and two placeholder views, exposed
 * as plain View fields, so no widget-specific methods are reachable on them without a cast.
 * inflate builds the layout detached, optionally adds it to a parent, and then passes the root to
 * bind. bind resolves three ids in order and throws with the first missing resource name.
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

public final class ViewOfferSuggestionCardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatarPlaceholderView;

  @NonNull
  public final View placeholder1View;

  @NonNull
  public final View placeholder2View;

  private ViewOfferSuggestionCardPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOfferSuggestionCardPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root receives no parent-derived layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferSuggestionCardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned View
    // equal to the layout root, which bind needs as its search root.
    View root = inflater.inflate(R.layout.view_offer_suggestion_card_placeholder, parent, false);
    // A true flag with a null parent makes addView throw, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferSuggestionCardPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null jumps past the return while id still holds that lookup's id, for
    // example placeholder_2_view when only the last child is missing.
    missingId: {
      id = R.id.avatar_placeholder_view;
      View avatarPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (avatarPlaceholderView == null) {
        break missingId;
      }

      id = R.id.placeholder_1_view;
      View placeholder1View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1View == null) {
        break missingId;
      }

      id = R.id.placeholder_2_view;
      View placeholder2View = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2View == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another class throws ClassCastException here.
      return new ViewOfferSuggestionCardPlaceholderBinding((ConstraintLayout) rootView,
          avatarPlaceholderView, placeholder1View, placeholder2View);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
