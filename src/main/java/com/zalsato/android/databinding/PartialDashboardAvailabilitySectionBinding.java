/*
 * Holds typed references into the dashboard availability section layout: two text views, a button,
 * a card and the root LinearLayout. inflate creates the layout from
 * partial_dashboard_availability_section and passes its root to bind, and bind can also be called
 * on a view that already exists. bind searches the root for four children in a fixed order and
 * builds the binding only when all of them are found. The first absent one ends the search with a
 * NullPointerException naming its ID. The currentAvailabilitySectionContainerLayout field and
 * getRoot return the same view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class PartialDashboardAvailabilitySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availabilityHoursBreakdownView;

  @NonNull
  public final MaterialButton changeMyAvailabilityButton;

  @NonNull
  public final MaterialCardView currentAvailabilityCardView;

  @NonNull
  public final TextView currentAvailabilityListNameView;

  @NonNull
  public final LinearLayout currentAvailabilitySectionContainerLayout;

  private PartialDashboardAvailabilitySectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availabilityHoursBreakdownView,
      @NonNull MaterialButton changeMyAvailabilityButton,
      @NonNull MaterialCardView currentAvailabilityCardView,
      @NonNull TextView currentAvailabilityListNameView,
      @NonNull LinearLayout currentAvailabilitySectionContainerLayout) {
    this.rootView = rootView;
    this.availabilityHoursBreakdownView = availabilityHoursBreakdownView;
    this.changeMyAvailabilityButton = changeMyAvailabilityButton;
    this.currentAvailabilityCardView = currentAvailabilityCardView;
    this.currentAvailabilityListNameView = currentAvailabilityListNameView;
    this.currentAvailabilitySectionContainerLayout = currentAvailabilitySectionContainerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDashboardAvailabilitySectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialDashboardAvailabilitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added afterwards by addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_dashboard_availability_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialDashboardAvailabilitySectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code below while id still holds
    // the ID being looked up; if the button is missing, for example, the hours text lookup has
    // already succeeded and id is change_my_availability_button when the block exits.
    missingId: {
      id = R.id.availability_hours_breakdown_view;
      TextView availabilityHoursBreakdownView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityHoursBreakdownView == null) {
        break missingId;
      }

      id = R.id.change_my_availability_button;
      MaterialButton changeMyAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMyAvailabilityButton == null) {
        break missingId;
      }

      id = R.id.current_availability_card_view;
      MaterialCardView currentAvailabilityCardView = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailabilityCardView == null) {
        break missingId;
      }

      id = R.id.current_availability_list_name_view;
      TextView currentAvailabilityListNameView = ViewBindings.findChildViewById(rootView, id);
      if (currentAvailabilityListNameView == null) {
        break missingId;
      }

      // The section container is the root itself, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout currentAvailabilitySectionContainerLayout = (LinearLayout) rootView;

      return new PartialDashboardAvailabilitySectionBinding((LinearLayout) rootView,
          availabilityHoursBreakdownView, changeMyAvailabilityButton, currentAvailabilityCardView,
          currentAvailabilityListNameView, currentAvailabilitySectionContainerLayout);
    }
    // getResourceName turns the numeric ID into its full name, such as
    // package:id/current_availability_card_view, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
