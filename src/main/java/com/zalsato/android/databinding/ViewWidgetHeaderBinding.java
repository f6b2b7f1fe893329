/*
 * Exposes the title, last-updated text, refresh ImageButton and refresh ProgressBar of the
 * view_widget_header layout as typed fields. inflate places the layout's views directly inside the
 * given parent and binds against that parent, so the parent is the root that getRoot returns. bind
 * resolves the four IDs one after another below the root. The first one that cannot be found ends
 * the search and produces a NullPointerException carrying that resource's name, so callers either
 * get all four views or an exception, never a partial binding.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewWidgetHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView widgetHeaderLastUpdatedAtView;

  @NonNull
  public final ImageButton widgetHeaderRefreshButton;

  @NonNull
  public final ProgressBar widgetHeaderRefreshLoadingProgressBar;

  @NonNull
  public final TextView widgetHeaderTitleView;

  private ViewWidgetHeaderBinding(@NonNull View rootView,
      @NonNull TextView widgetHeaderLastUpdatedAtView,
      @NonNull ImageButton widgetHeaderRefreshButton,
      @NonNull ProgressBar widgetHeaderRefreshLoadingProgressBar,
      @NonNull TextView widgetHeaderTitleView) {
    this.rootView = rootView;
    this.widgetHeaderLastUpdatedAtView = widgetHeaderLastUpdatedAtView;
    this.widgetHeaderRefreshButton = widgetHeaderRefreshButton;
    this.widgetHeaderRefreshLoadingProgressBar = widgetHeaderRefreshLoadingProgressBar;
    this.widgetHeaderTitleView = widgetHeaderTitleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is attached into it and the parent, not a new view,
    // becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_widget_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWidgetHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters; a missing view breaks
      // out at once, so later IDs are not searched.
      id = R.id.widget_header_last_updated_at_view;
      TextView widgetHeaderLastUpdatedAtView = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderLastUpdatedAtView == null) {
        break missingId;
      }

      id = R.id.widget_header_refresh_button;
      ImageButton widgetHeaderRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderRefreshButton == null) {
        break missingId;
      }

      id = R.id.widget_header_refresh_loading_progress_bar;
      ProgressBar widgetHeaderRefreshLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderRefreshLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.widget_header_title_view;
      TextView widgetHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeaderTitleView == null) {
        break missingId;
      }

      return new ViewWidgetHeaderBinding(rootView, widgetHeaderLastUpdatedAtView,
          widgetHeaderRefreshButton, widgetHeaderRefreshLoadingProgressBar, widgetHeaderTitleView);
    }
    // id still holds the lookup that failed. For example, a layout lacking
    // widget_header_refresh_button reports that name even though the progress bar and title were
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
