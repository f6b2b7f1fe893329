/*
 * Binds the partial_time_clock_where_card layout: a MaterialCardView root that holds three
 * LinearLayout containers, two spinners and two text views. inflate produces the view tree and
 * forwards its root to bind, and bind may also be called directly on an existing tree. bind checks
 * the seven children one by one in a fixed order. It returns a fully populated binding only when
 * all are found and otherwise throws with the name of the first id that came back null.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialTimeClockWhereCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView, because the card is the root itself.
   */
  @NonNull
  public final MaterialCardView cardWhereInfo;

  /**
   * No field here is optional: bind refuses to build the binding unless each of these views is
   * present.
   */
  @NonNull
  public final LinearLayout layoutJobSitesSpinnerContainer;

  @NonNull
  public final LinearLayout layoutPositionsSpinnerContainer;

  @NonNull
  public final LinearLayout layoutSitesSpinnerContainer;

  @NonNull
  public final Spinner spinnerPositions;

  @NonNull
  public final Spinner spinnerSites;

  @NonNull
  public final TextView textJobSiteValue;

  @NonNull
  public final TextView textWhereLabel;

  private PartialTimeClockWhereCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardWhereInfo,
      @NonNull LinearLayout layoutJobSitesSpinnerContainer,
      @NonNull LinearLayout layoutPositionsSpinnerContainer,
      @NonNull LinearLayout layoutSitesSpinnerContainer, @NonNull Spinner spinnerPositions,
      @NonNull Spinner spinnerSites, @NonNull TextView textJobSiteValue,
      @NonNull TextView textWhereLabel) {
    this.rootView = rootView;
    this.cardWhereInfo = cardWhereInfo;
    this.layoutJobSitesSpinnerContainer = layoutJobSitesSpinnerContainer;
    this.layoutPositionsSpinnerContainer = layoutPositionsSpinnerContainer;
    this.layoutSitesSpinnerContainer = layoutSitesSpinnerContainer;
    this.spinnerPositions = spinnerPositions;
    this.spinnerSites = spinnerSites;
    this.textJobSiteValue = textJobSiteValue;
    this.textWhereLabel = textWhereLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimeClockWhereCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimeClockWhereCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params only. The addView that
    // follows attaches the view when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.partial_time_clock_where_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimeClockWhereCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root is cast, not searched, so bind throws a ClassCastException for a root that is not
      // a MaterialCardView.
      MaterialCardView cardWhereInfo = (MaterialCardView) rootView;

      // Each lookup searches the views under rootView. A null result jumps to the error path with
      // id left at its current value.
      id = R.id.layout_job_sites_spinner_container;
      LinearLayout layoutJobSitesSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobSitesSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.layout_positions_spinner_container;
      LinearLayout layoutPositionsSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionsSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.layout_sites_spinner_container;
      LinearLayout layoutSitesSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSitesSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_positions;
      Spinner spinnerPositions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPositions == null) {
        break missingId;
      }

      id = R.id.spinner_sites;
      Spinner spinnerSites = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSites == null) {
        break missingId;
      }

      id = R.id.text_job_site_value;
      TextView textJobSiteValue = ViewBindings.findChildViewById(rootView, id);
      if (textJobSiteValue == null) {
        break missingId;
      }

      id = R.id.text_where_label;
      TextView textWhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (textWhereLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView is cast a second time for the root
      // field, which gives the same object as cardWhereInfo.
      return new PartialTimeClockWhereCardBinding((MaterialCardView) rootView, cardWhereInfo,
          layoutJobSitesSpinnerContainer, layoutPositionsSpinnerContainer,
          layoutSitesSpinnerContainer, spinnerPositions, spinnerSites, textJobSiteValue,
          textWhereLabel);
    }
    // Reached only through a break, with id naming the first missing view. For example, a layout
    // without spinner_sites reports com.zalsato.android:id/spinner_sites.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
