/*
 * Gives typed access to the views of the previous request list item: date, duration and leave type
 * texts with their icons, a request number, and a RequestStatusPill. inflate expands
 * R.layout.item_previous_request, adds it to a parent only on request, and passes it to bind. bind
 * looks up the seven required children one by one, recording each ID before searching. It throws a
 * NullPointerException naming the first ID it cannot find, and the root must be a
 * ConstraintLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestStatusPill;

public final class ItemPreviousRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView durationImageView;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView leaveTypeImageView;

  @NonNull
  public final TextView leaveTypeView;

  @NonNull
  public final TextView requestNumberView;

  @NonNull
  public final RequestStatusPill requestStatusPill;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemPreviousRequestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateView,
      @NonNull ImageView durationImageView, @NonNull TextView durationView,
      @NonNull ImageView leaveTypeImageView, @NonNull TextView leaveTypeView,
      @NonNull TextView requestNumberView, @NonNull RequestStatusPill requestStatusPill) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.durationImageView = durationImageView;
    this.durationView = durationView;
    this.leaveTypeImageView = leaveTypeImageView;
    this.leaveTypeView = leaveTypeView;
    this.requestNumberView = requestNumberView;
    this.requestStatusPill = requestStatusPill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens in the next step, so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_previous_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousRequestBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps past the return to the error path below.
    missingId: {
      // Order matters for error reporting: if date_view and request_status_pill were both absent,
      // only date_view would be named.
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.duration_image_view;
      ImageView durationImageView = ViewBindings.findChildViewById(rootView, id);
      if (durationImageView == null) {
        break missingId;
      }

      id = R.id.duration_view;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.leave_type_image_view;
      ImageView leaveTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeImageView == null) {
        break missingId;
      }

      id = R.id.leave_type_view;
      TextView leaveTypeView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeView == null) {
        break missingId;
      }

      id = R.id.request_number_view;
      TextView requestNumberView = ViewBindings.findChildViewById(rootView, id);
      if (requestNumberView == null) {
        break missingId;
      }

      id = R.id.request_status_pill;
      // RequestStatusPill is found through the same generic lookup, so a view with this ID of
      // another type would fail with ClassCastException rather than the missing-view error.
      RequestStatusPill requestStatusPill = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusPill == null) {
        break missingId;
      }

      return new ItemPreviousRequestBinding((ConstraintLayout) rootView, dateView,
          durationImageView, durationView, leaveTypeImageView, leaveTypeView, requestNumberView,
          requestStatusPill);
    }
    // getResourceName resolves the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
