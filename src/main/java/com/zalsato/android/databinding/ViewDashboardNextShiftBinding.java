package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;

/**
 * Binds the views of view_dashboard_next_shift, a merge layout inflated into a given parent.
 */
public final class ViewDashboardNextShiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Badge nextShiftBadge;

  @NonNull
  public final ImageButton showShiftButton;

  private ViewDashboardNextShiftBinding(@NonNull View rootView, @NonNull Badge nextShiftBadge,
      @NonNull ImageButton showShiftButton) {
    this.rootView = rootView;
    this.nextShiftBadge = nextShiftBadge;
    this.showShiftButton = showShiftButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardNextShiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_dashboard_next_shift, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardNextShiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_shift_badge;
      Badge nextShiftBadge = ViewBindings.findChildViewById(rootView, id);
      if (nextShiftBadge == null) {
        break missingId;
      }

      id = R.id.show_shift_button;
      ImageButton showShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (showShiftButton == null) {
        break missingId;
      }

      return new ViewDashboardNextShiftBinding(rootView, nextShiftBadge, showShiftButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
