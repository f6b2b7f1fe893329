/*
 * Binds a layout whose only required child is a LinearLayout container for horizontal filters.
 * inflate adds the layout into the given non-null parent and binds that parent, so getRoot returns
 * it; bind throws a NullPointerException naming the id if the container is missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewHorizontalFiltersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout horizontalFiltersContainerLayout;

  private ViewHorizontalFiltersBinding(@NonNull View rootView,
      @NonNull LinearLayout horizontalFiltersContainerLayout) {
    this.rootView = rootView;
    this.horizontalFiltersContainerLayout = horizontalFiltersContainerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_horizontal_filters, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalFiltersBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block keeps the same shape as multi-view bindings: a null
    // result breaks out to the error path, anything else returns at once.
    missingId: {
      id = R.id.horizontal_filters_container_layout;
      LinearLayout horizontalFiltersContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersContainerLayout == null) {
        break missingId;
      }

      return new ViewHorizontalFiltersBinding(rootView, horizontalFiltersContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
