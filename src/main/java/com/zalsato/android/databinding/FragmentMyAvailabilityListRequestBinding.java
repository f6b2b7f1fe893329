/*
 * Holds typed references to the views of the fragment_my_availability_list_request layout, whose
 * root is a ScrollView. A caller either uses inflate, which builds the view tree and hands it to
 * bind, or calls bind directly on a tree it already has. bind looks up ten child views by id and
 * constructs the object only once every one of them is found, so each public field is non-null for
 * the life of the object. If any lookup fails, no binding is returned and a NullPointerException
 * names the first id that was not found.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RequestStatusPill;
import com.google.android.material.button.MaterialButton;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

public final class FragmentMyAvailabilityListRequestBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and exposed through getRoot with the narrower ScrollView
   * type, which bind guarantees by casting the root before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final LinearLayout repeatIntervalContainerLayout;

  @NonNull
  public final TextView repeatIntervalView;

  @NonNull
  public final TextView requestInfoView;

  @NonNull
  public final RequestStatusPill statusView;

  @NonNull
  public final Button viewCommentsButton;

  @NonNull
  public final Button viewListButton;

  /**
   * Private so that bind is the only caller, which keeps the rule that every argument was found
   * and is non-null.
   */
  private FragmentMyAvailabilityListRequestBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView dateView,
      @NonNull CircleProgressBar progressBar, @NonNull FrameLayout progressContainerLayout,
      @NonNull LinearLayout repeatIntervalContainerLayout, @NonNull TextView repeatIntervalView,
      @NonNull TextView requestInfoView, @NonNull RequestStatusPill statusView,
      @NonNull Button viewCommentsButton, @NonNull Button viewListButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateView = dateView;
    this.progressBar = progressBar;
    this.progressContainerLayout = progressContainerLayout;
    this.repeatIntervalContainerLayout = repeatIntervalContainerLayout;
    this.repeatIntervalView = repeatIntervalView;
    this.requestInfoView = requestInfoView;
    this.statusView = statusView;
    this.viewCommentsButton = viewCommentsButton;
    this.viewListButton = viewListButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAvailabilityListRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAvailabilityListRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for that container, but
    // attachment is always false here and done by hand below; with attachment true, inflate would
    // return the parent instead of the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_my_availability_list_request, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAvailabilityListRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still holds the one that failed. The lookups run in a fixed order, so if several
    // views are absent only the first is reported.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the views below the root, not the root itself.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.repeat_interval_container_layout;
      LinearLayout repeatIntervalContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalContainerLayout == null) {
        break missingId;
      }

      id = R.id.repeat_interval_view;
      TextView repeatIntervalView = ViewBindings.findChildViewById(rootView, id);
      if (repeatIntervalView == null) {
        break missingId;
      }

      id = R.id.request_info_view;
      TextView requestInfoView = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoView == null) {
        break missingId;
      }

      id = R.id.status_view;
      RequestStatusPill statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.view_comments_button;
      Button viewCommentsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentsButton == null) {
        break missingId;
      }

      id = R.id.view_list_button;
      Button viewListButton = ViewBindings.findChildViewById(rootView, id);
      if (viewListButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root to be a
      // ScrollView; any other root type throws ClassCastException here.
      return new FragmentMyAvailabilityListRequestBinding((ScrollView) rootView, cancelButton,
          dateView, progressBar, progressContainerLayout, repeatIntervalContainerLayout,
          repeatIntervalView, requestInfoView, statusView, viewCommentsButton, viewListButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // date_view gives a message ending in id/date_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
