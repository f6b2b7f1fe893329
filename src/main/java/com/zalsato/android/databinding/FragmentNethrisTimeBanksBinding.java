/*
 * Binds the time banks screen, a CoordinatorLayout holding a custom app bar, an expanded toolbar
 * title and a RecyclerView, to typed fields. The inflate overloads create the tree from
 * R.layout.fragment_nethris_time_banks and hand it to bind, which requires all three views before
 * building the binding and otherwise throws naming the first missing id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;

public final class FragmentNethrisTimeBanksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final TextView expandedToolbarTitleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind, once each of the three lookups returned a view.
   */
  private FragmentNethrisTimeBanksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull TextView expandedToolbarTitleView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.expandedToolbarTitleView = expandedToolbarTitleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNethrisTimeBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNethrisTimeBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return this layout's root for bind; attaching, when
    // asked, happens below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nethris_time_banks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNethrisTimeBanksBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error below.
    int id;
    // The lookup order, app bar, title, then list, fixes which id is reported when more than one
    // is absent.
    missingId: {
      id = R.id.app_bar_layout;
      // A view with this id that is not a CollapsingThenRevealingAppBarLayout fails this
      // assignment with ClassCastException rather than the missing-view path.
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.expanded_toolbar_title_view;
      TextView expandedToolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolbarTitleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a CoordinatorLayout throws
      // ClassCastException after all three lookups passed.
      return new FragmentNethrisTimeBanksBinding((CoordinatorLayout) rootView, appBarLayout,
          expandedToolbarTitleView, recyclerView);
    }
    // For example, a missing recycler_view yields "Missing required view with ID:
    // com.zalsato.android:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of the three views stops binding at once instead of
    // returning a partial object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
