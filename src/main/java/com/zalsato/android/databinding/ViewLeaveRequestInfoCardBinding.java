/*
 * Holds typed references to the views of the leave request info card: eleven children found by id,
 * plus the LinearLayout root, which is also exposed as infoCardContainerLayout. inflate creates
 * the layout and calls bind. bind may also be given an already inflated view. It looks up each
 * child by id in a fixed order, throws on the first one missing, and hands the complete set to the
 * private constructor.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewLeaveRequestInfoCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object as infoCardContainerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final LinearLayout infoCardContainerLayout;

  @NonNull
  public final LinearLayout leaveTypeContainerLayout;

  @NonNull
  public final ImageView leaveTypeIcon;

  @NonNull
  public final TextView leaveTypeView;

  @NonNull
  public final LinearLayout positionContainerLayout;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final LinearLayout siteContainerLayout;

  @NonNull
  public final ImageView siteIcon;

  @NonNull
  public final TextView siteView;

  @NonNull
  public final TextView startView;

  /**
   * Private, so only bind creates instances, after every lookup has come back non-null.
   */
  private ViewLeaveRequestInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarImageView, @NonNull LinearLayout infoCardContainerLayout,
      @NonNull LinearLayout leaveTypeContainerLayout, @NonNull ImageView leaveTypeIcon,
      @NonNull TextView leaveTypeView, @NonNull LinearLayout positionContainerLayout,
      @NonNull ImageView positionIcon, @NonNull TextView positionView,
      @NonNull LinearLayout siteContainerLayout, @NonNull ImageView siteIcon,
      @NonNull TextView siteView, @NonNull TextView startView) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.infoCardContainerLayout = infoCardContainerLayout;
    this.leaveTypeContainerLayout = leaveTypeContainerLayout;
    this.leaveTypeIcon = leaveTypeIcon;
    this.leaveTypeView = leaveTypeView;
    this.positionContainerLayout = positionContainerLayout;
    this.positionIcon = positionIcon;
    this.positionView = positionView;
    this.siteContainerLayout = siteContainerLayout;
    this.siteIcon = siteIcon;
    this.siteView = siteView;
    this.startView = startView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeaveRequestInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the card root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * attach is always false for the inflater so that the root gets parent-based layout params
   * without being added. It is added afterwards only when attachToParent is true, and a null
   * parent then fails at addView.
   */
  @NonNull
  public static ViewLeaveRequestInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_leave_request_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides what is reported: a missing calendar_image_view throws
   * NullPointerException before the root is cast, and any later missing id is reported after a
   * successful cast.
   */
  @NonNull
  public static ViewLeaveRequestInfoCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so when a block breaks out, id names the view that was not
      // found.
      id = R.id.calendar_image_view;
      ImageView calendarImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarImageView == null) {
        break missingId;
      }

      // The root itself is this container, so there is nothing to look up. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout infoCardContainerLayout = (LinearLayout) rootView;

      id = R.id.leave_type_container_layout;
      LinearLayout leaveTypeContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeContainerLayout == null) {
        break missingId;
      }

      id = R.id.leave_type_icon;
      ImageView leaveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeIcon == null) {
        break missingId;
      }

      id = R.id.leave_type_view;
      TextView leaveTypeView = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeView == null) {
        break missingId;
      }

      id = R.id.position_container_layout;
      LinearLayout positionContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionContainerLayout == null) {
        break missingId;
      }

      id = R.id.position_icon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.site_container_layout;
      LinearLayout siteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteContainerLayout == null) {
        break missingId;
      }

      id = R.id.site_icon;
      ImageView siteIcon = ViewBindings.findChildViewById(rootView, id);
      if (siteIcon == null) {
        break missingId;
      }

      id = R.id.site_view;
      TextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.start_view;
      TextView startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root appears twice in the argument
      // list, once as the root and once as infoCardContainerLayout.
      return new ViewLeaveRequestInfoCardBinding((LinearLayout) rootView, calendarImageView,
          infoCardContainerLayout, leaveTypeContainerLayout, leaveTypeIcon, leaveTypeView,
          positionContainerLayout, positionIcon, positionView, siteContainerLayout, siteIcon,
          siteView, startView);
    }
    // Example: if every view except start_view is present, id holds R.id.start_view here, and the
    // exception message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
