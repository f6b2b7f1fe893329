/*
 * Binds the dashboard explore section layout, whose LinearLayout root holds one RecyclerView.
 * inflate builds the layout and calls bind. bind finds the RecyclerView by ID, reuses the root as
 * exploreSectionContainerLayout, and throws a NullPointerException naming the ID if the list is
 * absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class PartialDashboardExploreSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exploreCardsRecyclerView;

  @NonNull
  public final LinearLayout exploreSectionContainerLayout;

  private PartialDashboardExploreSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exploreCardsRecyclerView,
      @NonNull LinearLayout exploreSectionContainerLayout) {
    this.rootView = rootView;
    this.exploreCardsRecyclerView = exploreCardsRecyclerView;
    this.exploreSectionContainerLayout = exploreSectionContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardExploreSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardExploreSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means the parent's
    // layout params apply either way; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.partial_dashboard_explore_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardExploreSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explore_cards_recycler_view;
      RecyclerView exploreCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exploreCardsRecyclerView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a LinearLayout;
      // the same view is stored both as rootView and in this field.
      LinearLayout exploreSectionContainerLayout = (LinearLayout) rootView;

      return new PartialDashboardExploreSectionBinding((LinearLayout) rootView,
          exploreCardsRecyclerView, exploreSectionContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
