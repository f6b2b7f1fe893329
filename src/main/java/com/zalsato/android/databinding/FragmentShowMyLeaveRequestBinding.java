/*
 * Binds the tree of R.layout.fragment_show_my_leave_request, which has a ScrollView root, to typed
 * fields. One of those fields is a nested binding for an included leave request card rather than a
 * plain view. inflate produces the tree and delegates to bind. bind walks the required ids in
 * order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first absent view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentShowMyLeaveRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is not a View but the binding of the included card, and the card's own views are reached
   * through it.
   */
  @NonNull
  public final PartialLeaveRequestCardBinding leaveRequestCardInclude;

  @NonNull
  public final LinearLayout masterContainer;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Button viewCommentsButton;

  private FragmentShowMyLeaveRequestBinding(@NonNull ScrollView rootView,
      @NonNull PartialLeaveRequestCardBinding leaveRequestCardInclude,
      @NonNull LinearLayout masterContainer, @NonNull CircleProgressBar progress,
      @NonNull FrameLayout progressContainer, @NonNull Button viewCommentsButton) {
    this.rootView = rootView;
    this.leaveRequestCardInclude = leaveRequestCardInclude;
    this.masterContainer = masterContainer;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.viewCommentsButton = viewCommentsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowMyLeaveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowMyLeaveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_my_leave_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowMyLeaveRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.leave_request_card_include;
      // The include is first found as a plain View, because its id sits on the root of the
      // included layout. Only after a non-null result is it handed to the card's binding.
      View leaveRequestCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (leaveRequestCardInclude == null) {
        break missingId;
      }
      // Any exception from PartialLeaveRequestCardBinding.bind propagates as is. It therefore
      // surfaces before master_container or any later id is checked, and the missing-id message
      // below is not used for it.
      PartialLeaveRequestCardBinding binding_leaveRequestCardInclude = PartialLeaveRequestCardBinding.bind(leaveRequestCardInclude);

      id = R.id.master_container;
      LinearLayout masterContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.view_comments_button;
      Button viewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentsButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here. A root of another type fails with a
      // ClassCastException, and only after all five lookups have succeeded.
      return new FragmentShowMyLeaveRequestBinding((ScrollView) rootView,
          binding_leaveRequestCardInclude, masterContainer, progress, progressContainer,
          viewCommentsButton);
    }
    // id holds whichever lookup came back null. For example, if view_comments_button alone is
    // absent, the message ends with that button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
