/*
 * Inflates or wraps the widget_upcoming_shift_small layout and exposes its child views as typed,
 * non-null fields. Callers go through inflate, which hands the new root to bind, or call bind
 * directly on a view they already have. bind looks up each required child by id in a fixed order,
 * then either builds a binding holding all of them or throws an exception naming the first id it
 * could not find. The root view is stored twice, as rootView and as widgetContainerLayout, so both
 * fields refer to the same LinearLayout.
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

public final class WidgetUpcomingShiftSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as widgetContainerLayout, because bind passes the root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIconImage;

  @NonNull
  public final TextView dateView;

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
  public final ImageView openButton;

  @NonNull
  public final TextView organizationNameView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout shiftContainerLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView weekdayView;

  /**
   * Not found by id like the other fields; bind fills it by casting the root view itself.
   */
  @NonNull
  public final LinearLayout widgetContainerLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private WidgetUpcomingShiftSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIconImage,
      @NonNull TextView dateView, @NonNull RelativeLayout footerContainerLayout,
      @NonNull RelativeLayout headerContainerLayout, @NonNull LinearLayout infoContainerLayout,
      @NonNull TextView infoLine1View, @NonNull TextView infoLine2View,
      @NonNull ImageView openButton, @NonNull TextView organizationNameView,
      @NonNull ProgressBar progressBar, @NonNull ImageView refreshButton,
      @NonNull LinearLayout shiftContainerLayout, @NonNull TextView timeView,
      @NonNull TextView weekdayView, @NonNull LinearLayout widgetContainerLayout) {
    this.rootView = rootView;
    this.appIconImage = appIconImage;
    this.dateView = dateView;
    this.footerContainerLayout = footerContainerLayout;
    this.headerContainerLayout = headerContainerLayout;
    this.infoContainerLayout = infoContainerLayout;
    this.infoLine1View = infoLine1View;
    this.infoLine2View = infoLine2View;
    this.openButton = openButton;
    this.organizationNameView = organizationNameView;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.shiftContainerLayout = shiftContainerLayout;
    this.timeView = timeView;
    this.weekdayView = weekdayView;
    this.widgetContainerLayout = widgetContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUpcomingShiftSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUpcomingShiftSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root in a separate step. As a result,
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_upcoming_shift_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUpcomingShiftSmallBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that failed, and the
    // error message can name that view.
    int id;
    // Any null lookup jumps past the return to the throw below. The constructor is reached only
    // when all fourteen child lookups succeed, and they are tried in the order shown.
    missingId: {
      id = R.id.app_icon_image;
      // Searches the descendants of rootView for the id; a view with that id but another type
      // would fail at the implicit cast here, not at the null check.
      ImageView appIconImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconImage == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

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

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.weekday_view;
      TextView weekdayView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayView == null) {
        break missingId;
      }

      // The widget container is the root view itself.
      LinearLayout widgetContainerLayout = (LinearLayout) rootView;

      // The same root object fills both the rootView slot and the widgetContainerLayout slot, so
      // getRoot and widgetContainerLayout return one view.
      return new WidgetUpcomingShiftSmallBinding((LinearLayout) rootView, appIconImage, dateView,
          footerContainerLayout, headerContainerLayout, infoContainerLayout, infoLine1View,
          infoLine2View, openButton, organizationNameView, progressBar, refreshButton,
          shiftContainerLayout, timeView, weekdayView, widgetContainerLayout);
    }
    // Example: if date_view is absent, id still holds R.id.date_view, so the message ends with its
    // full resource name in package:id/date_view form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate do not have to catch it; a missing view surfaces
    // when the binding is first created, not on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
