/*
 * Holds typed references to the views of the partial_timezone_warning_card layout: a button, a
 * body text view and the card that is the layout's root. inflate creates the layout and hands it
 * to bind, while bind alone can wrap a root created elsewhere. bind finds the button and the text
 * view by id and throws NullPointerException naming the first one that is absent, so a returned
 * binding has every field set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class PartialTimezoneWarningCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton goToDateSettingsButton;

  @NonNull
  public final TextView timezoneWarningBodyView;

  /**
   * Same object as rootView, because bind reuses the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView timezoneWarningCardView;

  private PartialTimezoneWarningCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton goToDateSettingsButton, @NonNull TextView timezoneWarningBodyView,
      @NonNull MaterialCardView timezoneWarningCardView) {
    this.rootView = rootView;
    this.goToDateSettingsButton = goToDateSettingsButton;
    this.timezoneWarningBodyView = timezoneWarningBodyView;
    this.timezoneWarningCardView = timezoneWarningCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTimezoneWarningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTimezoneWarningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself and not the parent, which is what bind
    // needs. Any attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.partial_timezone_warning_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTimezoneWarningCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order, button then body text. The first null leaves id pointing at
    // that view and jumps past the return.
    missingId: {
      id = R.id.go_to_date_settings_button;
      MaterialButton goToDateSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToDateSettingsButton == null) {
        break missingId;
      }

      id = R.id.timezone_warning_body_view;
      TextView timezoneWarningBodyView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneWarningBodyView == null) {
        break missingId;
      }

      // Cast of the root, which must be a MaterialCardView, otherwise it fails with
      // ClassCastException after both lookups have succeeded.
      MaterialCardView timezoneWarningCardView = (MaterialCardView) rootView;

      return new PartialTimezoneWarningCardBinding((MaterialCardView) rootView,
          goToDateSettingsButton, timezoneWarningBodyView, timezoneWarningCardView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
