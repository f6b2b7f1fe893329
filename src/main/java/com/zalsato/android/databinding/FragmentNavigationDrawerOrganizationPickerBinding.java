/*
 * Gives typed access to the three child views of the organization-picker drawer layout: a back
 * button, a header container and a RecyclerView. inflate builds the layout without attaching it
 * through the inflater, adds it to the parent when asked, and passes the root to bind. bind finds
 * each view by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentNavigationDrawerOrganizationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout headerContainerLayout;

  /**
   * Held as a bare RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView organizationsRecyclerView;

  private FragmentNavigationDrawerOrganizationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout headerContainerLayout,
      @NonNull RecyclerView organizationsRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerContainerLayout = headerContainerLayout;
    this.organizationsRecyclerView = organizationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerOrganizationPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerOrganizationPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so bind receives the layout's own top view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer_organization_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerOrganizationPickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      FrameLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.organizations_recycler_view;
      RecyclerView organizationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (organizationsRecyclerView == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last and throws a ClassCastException for any other root
      // class.
      return new FragmentNavigationDrawerOrganizationPickerBinding((LinearLayout) rootView,
          backButton, headerContainerLayout, organizationsRecyclerView);
    }
    // Reached only by a break; id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
