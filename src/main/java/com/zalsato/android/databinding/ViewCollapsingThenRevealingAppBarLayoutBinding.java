/*
 * Binds an app bar built from a CollapsingToolbarLayout, a MaterialToolbar, a content container
 * that collapses away, and a title shown once collapsed. inflate adds the layout's views to the
 * caller's parent and binds that parent, so the parent is the root. bind fetches the four views by
 * id and rejects the layout if any is missing, naming the first absent id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ViewCollapsingThenRevealingAppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView collapsedToolbarTitleView;

  @NonNull
  public final LinearLayout collapsingContentContainerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ViewCollapsingThenRevealingAppBarLayoutBinding(@NonNull View rootView,
      @NonNull TextView collapsedToolbarTitleView,
      @NonNull LinearLayout collapsingContentContainerLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collapsedToolbarTitleView = collapsedToolbarTitleView;
    this.collapsingContentContainerLayout = collapsingContentContainerLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollapsingThenRevealingAppBarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent cannot be null, because it receives the inflated views and is returned as the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by LayoutInflater is not kept; bind works from parent, which now holds the
    // new views.
    inflater.inflate(R.layout.view_collapsing_then_revealing_app_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCollapsingThenRevealingAppBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: collapsed title, content container, collapsing toolbar layout, toolbar. The
    // break leaves id at the first failure in that order.
    missingId: {
      id = R.id.collapsed_toolbar_title_view;
      TextView collapsedToolbarTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.collapsing_content_container_layout;
      LinearLayout collapsingContentContainerLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingContentContainerLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The id is a plain toolbar. If several descendants of the root carry it, the lookup takes
      // the first one it meets.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all four views were found and cast to their declared types.
      return new ViewCollapsingThenRevealingAppBarLayoutBinding((View) rootView,
          collapsedToolbarTitleView, collapsingContentContainerLayout, collapsingToolbarLayout,
          toolbar);
    }
    // This shares one failure path for all four lookups, using the id set just before the lookup
    // that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
