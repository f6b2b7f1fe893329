/*
 * Binds the force-new-password warning card layout to typed fields: a password image and two title
 * lines, plus the root card. inflate builds R.layout.partial_force_new_password_warning_card and
 * calls bind. bind first casts the root to MaterialCardView, stored as both rootView and
 * forceNewPasswordCardView, then looks up the three children. A missing child makes bind throw a
 * NullPointerException naming that ID instead of returning a binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialForceNewPasswordWarningCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root, taken by a cast in bind.
   */
  @NonNull
  public final MaterialCardView forceNewPasswordCardView;

  @NonNull
  public final ImageView passwordImageView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  private PartialForceNewPasswordWarningCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView forceNewPasswordCardView, @NonNull ImageView passwordImageView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.forceNewPasswordCardView = forceNewPasswordCardView;
    this.passwordImageView = passwordImageView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialForceNewPasswordWarningCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialForceNewPasswordWarningCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. Adding to it is done separately, and
    // it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.partial_force_new_password_warning_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialForceNewPasswordWarningCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it always names the child being searched for when a break
    // occurs. For example, a missing second title line gives a message naming title_line_2_view.
    int id;
    missingId: {
      // The root cast comes first here, so a root of the wrong type throws ClassCastException
      // before any ID is checked, and id is never read on that path.
      MaterialCardView forceNewPasswordCardView = (MaterialCardView) rootView;

      id = R.id.password_image_view;
      ImageView passwordImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordImageView == null) {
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

      return new PartialForceNewPasswordWarningCardBinding((MaterialCardView) rootView,
          forceNewPasswordCardView, passwordImageView, titleLine1View, titleLine2View);
    }
    // This runs only after a break, and it converts the failing ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
