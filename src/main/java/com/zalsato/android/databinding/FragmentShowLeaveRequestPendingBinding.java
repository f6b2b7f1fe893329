/*
 * Binds the pending leave request screen: inflate inflates
 * R.layout.fragment_show_leave_request_pending and passes its LinearLayout root to bind, which
 * finds six child views by id and returns them as one object. One of them is an included layout,
 * which is wrapped in its own ViewLeaveRequestInfoCardBinding rather than kept as a plain view. A
 * missing view stops bind with a NullPointerException naming its id.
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
import com.zalsato.android.views.components.NoteView;
import com.zalsato.android.views.design_system.RowButton;

public final class FragmentShowLeaveRequestPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alertsContainerLayout;

  @NonNull
  public final LinearLayout commentsContainerLayout;

  @NonNull
  public final RowButton commentsRowButton;

  /**
   * A nested binding for the included info card, so its inner views are reached through this
   * object rather than as direct fields here.
   */
  @NonNull
  public final ViewLeaveRequestInfoCardBinding infoCardInclude;

  @NonNull
  public final RowButton lastRequestsRowButton;

  @NonNull
  public final NoteView noteView;

  /**
   * Private; bind is the only caller and passes values it has already checked for null.
   */
  private FragmentShowLeaveRequestPendingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alertsContainerLayout,
      @NonNull LinearLayout commentsContainerLayout, @NonNull RowButton commentsRowButton,
      @NonNull ViewLeaveRequestInfoCardBinding infoCardInclude,
      @NonNull RowButton lastRequestsRowButton, @NonNull NoteView noteView) {
    this.rootView = rootView;
    this.alertsContainerLayout = alertsContainerLayout;
    this.commentsContainerLayout = commentsContainerLayout;
    this.commentsRowButton = commentsRowButton;
    this.infoCardInclude = infoCardInclude;
    this.lastRequestsRowButton = lastRequestsRowButton;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowLeaveRequestPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowLeaveRequestPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; if attachToParent is true,
    // the root is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_show_leave_request_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order with id set before each one, so on failure id names the first missing
   * view and no binding is constructed.
   */
  @NonNull
  public static FragmentShowLeaveRequestPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alerts_container_layout;
      LinearLayout alertsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertsContainerLayout == null) {
        break missingId;
      }

      id = R.id.comments_container_layout;
      LinearLayout commentsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsContainerLayout == null) {
        break missingId;
      }

      id = R.id.comments_row_button;
      RowButton commentsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (commentsRowButton == null) {
        break missingId;
      }

      id = R.id.info_card_include;
      View infoCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoCardInclude == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives the included
      // view. It runs before the last two lookups, and id still holds R.id.info_card_include
      // during this call.
      ViewLeaveRequestInfoCardBinding binding_infoCardInclude = ViewLeaveRequestInfoCardBinding.bind(infoCardInclude);

      id = R.id.last_requests_row_button;
      RowButton lastRequestsRowButton = ViewBindings.findChildViewById(rootView, id);
      if (lastRequestsRowButton == null) {
        break missingId;
      }

      id = R.id.note_view;
      NoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      return new FragmentShowLeaveRequestPendingBinding((LinearLayout) rootView,
          alertsContainerLayout, commentsContainerLayout, commentsRowButton,
          binding_infoCardInclude, lastRequestsRowButton, noteView);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
