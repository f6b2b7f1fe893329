/*
 * Binds the fragment_employee_work_status_sites layout. inflate creates the tree and sends it to
 * bind, which requires two children found by id under a FrameLayout root. The root also serves as
 * mainContainerLayout. A missing child causes a NullPointerException that names its id.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.BlankStateNoResult;

/**
 * Implementation of {@link ViewBinding} for {@link R.layout#fragment_employee_work_status_sites}
 * layout file.
 */
public final class FragmentEmployeeWorkStatusSitesBinding implements ViewBinding {
  /**
   * This shares its instance with mainContainerLayout, since both are the cast root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlankStateNoResult blankStateNoResultView;

  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEmployeeWorkStatusSitesBinding(@NonNull FrameLayout rootView,
      @NonNull BlankStateNoResult blankStateNoResultView,
      @NonNull FrameLayout mainContainerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blankStateNoResultView = blankStateNoResultView;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent layout params are applied and the root is returned
   * detached.
   */
  @NonNull
  public static FragmentEmployeeWorkStatusSitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeWorkStatusSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the root rather than the parent; attaching happens
    // afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_employee_work_status_sites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeWorkStatusSitesBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.blank_state_no_result_view;
      BlankStateNoResult blankStateNoResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateNoResultView == null) {
        break missingId;
      }

      // The root is taken directly, and the cast throws ClassCastException if it is not a
      // FrameLayout.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEmployeeWorkStatusSitesBinding((FrameLayout) rootView,
          blankStateNoResultView, mainContainerLayout, recyclerView);
    }
    // If recycler_view is the missing child, id holds R.id.recycler_view at this point and its
    // resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
