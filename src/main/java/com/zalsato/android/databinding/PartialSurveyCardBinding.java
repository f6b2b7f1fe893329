/*
 * Binds the views of the partial_survey_card layout so callers get typed references instead of
 * looking views up by hand. inflate creates the layout and always hands it to bind, and bind can
 * also wrap a root created elsewhere. bind finds the three child views by id, treats the root
 * itself as the card view, and throws if any child is missing. The resulting object only holds
 * these references and keeps no other state.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;

public final class PartialSurveyCardBinding implements ViewBinding {
  /**
   * Root of the layout, and the same object as surveyCardView, because bind casts the one root
   * view for both fields.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView artworkImageView;

  /**
   * Not looked up by id: bind takes it from the root, so it is always the same view that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView surveyCardView;

  @NonNull
  public final TextView titleLine1View;

  @NonNull
  public final TextView titleLine2View;

  private PartialSurveyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView artworkImageView, @NonNull MaterialCardView surveyCardView,
      @NonNull TextView titleLine1View, @NonNull TextView titleLine2View) {
    this.rootView = rootView;
    this.artworkImageView = artworkImageView;
    this.surveyCardView = surveyCardView;
    this.titleLine1View = titleLine1View;
    this.titleLine2View = titleLine2View;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialSurveyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialSurveyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root and not the
    // parent. When attachToParent is set, the root is added by the explicit addView call below.
    View root = inflater.inflate(R.layout.partial_survey_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialSurveyCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labelled block: a missing child breaks out to the error path below with id still set to the
    // failed lookup. Reaching the return means all three children were found.
    missingId: {
      id = R.id.artwork_image_view;
      ImageView artworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (artworkImageView == null) {
        break missingId;
      }

      // The root must itself be a MaterialCardView, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      MaterialCardView surveyCardView = (MaterialCardView) rootView;

      id = R.id.title_line_1_view;
      TextView titleLine1View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1View == null) {
        break missingId;
      }

      id = R.id.title_line_2_view;
      TextView titleLine2View = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2View == null) {
        break missingId;
      }

      return new PartialSurveyCardBinding((MaterialCardView) rootView, artworkImageView,
          surveyCardView, titleLine1View, titleLine2View);
    }
    // Example: if title_line_2_view is absent, the first two lookups pass, id is left at
    // R.id.title_line_2_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
