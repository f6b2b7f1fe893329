/*
 * Binds the widget_upcoming_shift_large layout, whose root is a LinearLayout, to typed fields for
 * its icons, text views, containers, buttons and progress bar. The inflate overloads create the
 * root without letting the inflater attach it, optionally add it to a parent, and then call bind.
 * bind resolves every child ID below the root in a fixed order, stops at the first one missing and
 * throws a NullPointerException naming it. If all are found, it casts the root to LinearLayout,
 * which serves both as the binding's root and as widgetContainerLayout.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class WidgetUpcomingShiftLargeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View, so getRoot can return it without a cast; bind produces
   * it by casting the inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final LinearLayout breakContainerLayout;

  @NonNull
  public final ImageView breakIconImage;

  @NonNull
  public final TextView breakView;

  @NonNull
  public final ImageView clockIconImage;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout durationContainerLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final RelativeLayout footerContainerLayout;

  @NonNull
  public final RelativeLayout headerContainerLayout;

  @NonNull
  public final LinearLayout infoContainerLayout;

  @NonNull
  public final TextView infoLine1View;

  @NonNull
  public final TextView infoLine2View;

  @NonNull
  public final LinearLayout onCallContainerLayout;

  @NonNull
  public final ImageView onCallIconImage;

  @NonNull
  public final ImageView openButton;

  @NonNull
  public final TextView organizationNameView;

  @NonNull
  public final ImageView positionIconImage;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout shiftContainerLayout;

  @NonNull
  public final LinearLayout siteContainerLayout;

  @NonNull
  public final ImageView siteIconImage;

  @NonNull
  public final TextView siteView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout trainingContainerLayout;

  @NonNull
  public final ImageView trainingIconImage;

  @NonNull
  public final TextView weekdayView;

  /**
   * Holds the same object as rootView: bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout widgetContainerLayout;

  /**
   * The parameters follow the order in which bind looks the views up; every argument has already
   * been checked for null by bind.
   */
  private WidgetUpcomingShiftLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIconImage, @NonNull LinearLayout breakContainerLayout,
      @NonNull ImageView breakIconImage, @NonNull TextView breakView,
      @NonNull ImageView clockIconImage, @NonNull TextView dateView,
      @NonNull LinearLayout durationContainerLayout, @NonNull TextView durationView,
      @NonNull RelativeLayout footerContainerLayout,
      @NonNull RelativeLayout headerContainerLayout, @NonNull LinearLayout infoContainerLayout,
      @NonNull TextView infoLine1View, @NonNull TextView infoLine2View,
      @NonNull LinearLayout onCallContainerLayout, @NonNull ImageView onCallIconImage,
      @NonNull ImageView openButton, @NonNull TextView organizationNameView,
      @NonNull ImageView positionIconImage, @NonNull TextView positionView,
      @NonNull ProgressBar progressBar, @NonNull ImageView refreshButton,
      @NonNull LinearLayout shiftContainerLayout, @NonNull LinearLayout siteContainerLayout,
      @NonNull ImageView siteIconImage, @NonNull TextView siteView, @NonNull TextView timeView,
      @NonNull LinearLayout trainingContainerLayout, @NonNull ImageView trainingIconImage,
      @NonNull TextView weekdayView, @NonNull LinearLayout widgetContainerLayout) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.breakContainerLayout = breakContainerLayout;
    this.breakIconImage = breakIconImage;
    this.breakView = breakView;
    this.clockIconImage = clockIconImage;
    this.dateView = dateView;
    this.durationContainerLayout = durationContainerLayout;
    this.durationView = durationView;
    this.footerContainerLayout = footerContainerLayout;
    this.headerContainerLayout = headerContainerLayout;
    this.infoContainerLayout = infoContainerLayout;
    this.infoLine1View = infoLine1View;
    this.infoLine2View = infoLine2View;
    this.onCallContainerLayout = onCallContainerLayout;
    this.onCallIconImage = onCallIconImage;
    this.openButton = openButton;
    this.organizationNameView = organizationNameView;
    this.positionIconImage = positionIconImage;
    this.positionView = positionView;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.shiftContainerLayout = shiftContainerLayout;
    this.siteContainerLayout = siteContainerLayout;
    this.siteIconImage = siteIconImage;
    this.siteView = siteView;
    this.timeView = timeView;
    this.trainingContainerLayout = trainingContainerLayout;
    this.trainingIconImage = trainingIconImage;
    this.weekdayView = weekdayView;
    this.widgetContainerLayout = widgetContainerLayout;
  }

  /**
   * The covariant return type lets callers use LinearLayout methods on the root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WidgetUpcomingShiftLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attachToParent is true the root is added with
   * addView afterwards, which requires a non-null parent. A non-null parent still supplies layout
   * params even when attachToParent is false.
   */
  @NonNull
  public static WidgetUpcomingShiftLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_upcoming_shift_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUpcomingShiftLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the view it was looking
    // for, so only successful completion reaches the return statement.
    missingId: {
      // The IDs are checked one at a time. For example, if break_icon_image is missing, the search
      // ends after app_icon_image and break_container_layout, and break_icon_image is the name
      // reported.
      id = R.id.app_icon_image;
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.break_container_layout;
      LinearLayout breakContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (breakContainerLayout == null) {
        break missingId;
      }

      id = R.id.break_icon_image;
      ImageView breakIconImage = ViewBindings.findChildViewById(rootView, id);
      if (breakIconImage == null) {
        break missingId;
      }

      id = R.id.break_view;
      TextView breakView = ViewBindings.findChildViewById(rootView, id);
      if (breakView == null) {
        break missingId;
      }

      id = R.id.clock_icon_image;
      ImageView clockIconImage = ViewBindings.findChildViewById(rootView, id);
      if (clockIconImage == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.duration_container_layout;
      LinearLayout durationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationContainerLayout == null) {
        break missingId;
      }

      id = R.id.duration_view;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      // The lookup's generic result is cast to the declared type on assignment, so if this ID sits
      // on a view that is not a RelativeLayout, this line fails with a ClassCastException instead
      // of the missing-view exception.
      id = R.id.footer_container_layout;
      RelativeLayout footerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      RelativeLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.info_container_layout;
      LinearLayout infoContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerLayout == null) {
        break missingId;
      }

      id = R.id.info_line_1_view;
      TextView infoLine1View = ViewBindings.findChildViewById(rootView, id);
      if (infoLine1View == null) {
        break missingId;
      }

      id = R.id.info_line_2_view;
      TextView infoLine2View = ViewBindings.findChildViewById(rootView, id);
      if (infoLine2View == null) {
        break missingId;
      }

      id = R.id.on_call_container_layout;
      LinearLayout onCallContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (onCallContainerLayout == null) {
        break missingId;
      }

      id = R.id.on_call_icon_image;
      ImageView onCallIconImage = ViewBindings.findChildViewById(rootView, id);
      if (onCallIconImage == null) {
        break missingId;
      }

      id = R.id.open_button;
      ImageView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.organization_name_view;
      TextView organizationNameView = ViewBindings.findChildViewById(rootView, id);
      if (organizationNameView == null) {
        break missingId;
      }

      id = R.id.position_icon_image;
      ImageView positionIconImage = ViewBindings.findChildViewById(rootView, id);
      if (positionIconImage == null) {
        break missingId;
      }

      id = R.id.position_view;
      TextView positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.shift_container_layout;
      LinearLayout shiftContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftContainerLayout == null) {
        break missingId;
      }

      id = R.id.site_container_layout;
      LinearLayout siteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteContainerLayout == null) {
        break missingId;
      }

      id = R.id.site_icon_image;
      ImageView siteIconImage = ViewBindings.findChildViewById(rootView, id);
      if (siteIconImage == null) {
        break missingId;
      }

      id = R.id.site_view;
      TextView siteView = ViewBindings.findChildViewById(rootView, id);
      if (siteView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.training_container_layout;
      LinearLayout trainingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingContainerLayout == null) {
        break missingId;
      }

      id = R.id.training_icon_image;
      ImageView trainingIconImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingIconImage == null) {
        break missingId;
      }

      id = R.id.weekday_view;
      TextView weekdayView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayView == null) {
        break missingId;
      }

      // This cast comes after all the child lookups, so a missing child is reported before a root
      // of the wrong type causes a ClassCastException.
      LinearLayout widgetContainerLayout = (LinearLayout) rootView;

      return new WidgetUpcomingShiftLargeBinding((LinearLayout) rootView, appIconImage, breakContainerLayout,
          breakIconImage, breakView, clockIconImage, dateView, durationContainerLayout, durationView,
          footerContainerLayout, headerContainerLayout, infoContainerLayout, infoLine1View,
          infoLine2View, onCallContainerLayout, onCallIconImage, openButton, organizationNameView,
          positionIconImage, positionView, progressBar, refreshButton, shiftContainerLayout,
          siteContainerLayout, siteIconImage, siteView, timeView, trainingContainerLayout,
          trainingIconImage, weekdayView, widgetContainerLayout);
    }
    // The message uses the full resource name of the first ID not found, taken from the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
