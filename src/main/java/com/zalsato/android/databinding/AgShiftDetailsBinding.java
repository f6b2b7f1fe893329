/*
 * Gives typed access to the ag_shift_details layout: its badge and info-line Flow helpers, the
 * note and site rows with their Group helpers, and the map button. Both inflate overloads end in
 * bind, which looks up nine required children by ID and also casts the root. That root is stored
 * both as rootView and as shiftDetailsContainerLayout. A missing child stops the lookups at once
 * and throws a NullPointerException naming it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.NoteView;
import com.google.android.material.button.MaterialButton;

public final class AgShiftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow badgesFlow;

  @NonNull
  public final Flow infoLinesFlow;

  /**
   * Typed as a ConstraintLayout Group helper, not a ViewGroup; it is found by ID like the other
   * children.
   */
  @NonNull
  public final Group noteContainerLayout;

  @NonNull
  public final ImageView noteImageView;

  /**
   * A NoteView from the app's components package; the generic lookup result is cast to that type
   * on assignment, so a view of another class at note_text_view throws ClassCastException.
   */
  @NonNull
  public final NoteView noteTextView;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout shiftDetailsContainerLayout;

  @NonNull
  public final Group siteContainerLayout;

  @NonNull
  public final ImageView siteImageView;

  @NonNull
  public final TextView siteTextView;

  @NonNull
  public final MaterialButton viewOnMapButton;

  private AgShiftDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Flow badgesFlow,
      @NonNull Flow infoLinesFlow, @NonNull Group noteContainerLayout,
      @NonNull ImageView noteImageView, @NonNull NoteView noteTextView,
      @NonNull ConstraintLayout shiftDetailsContainerLayout, @NonNull Group siteContainerLayout,
      @NonNull ImageView siteImageView, @NonNull TextView siteTextView,
      @NonNull MaterialButton viewOnMapButton) {
    this.rootView = rootView;
    this.badgesFlow = badgesFlow;
    this.infoLinesFlow = infoLinesFlow;
    this.noteContainerLayout = noteContainerLayout;
    this.noteImageView = noteImageView;
    this.noteTextView = noteTextView;
    this.shiftDetailsContainerLayout = shiftDetailsContainerLayout;
    this.siteContainerLayout = siteContainerLayout;
    this.siteImageView = siteImageView;
    this.siteTextView = siteTextView;
    this.viewOnMapButton = viewOnMapButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgShiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ag_shift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgShiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badges_flow;
      Flow badgesFlow = ViewBindings.findChildViewById(rootView, id);
      if (badgesFlow == null) {
        break missingId;
      }

      id = R.id.info_lines_flow;
      Flow infoLinesFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoLinesFlow == null) {
        break missingId;
      }

      id = R.id.note_container_layout;
      Group noteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteContainerLayout == null) {
        break missingId;
      }

      id = R.id.note_image_view;
      ImageView noteImageView = ViewBindings.findChildViewById(rootView, id);
      if (noteImageView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      NoteView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // The root cast sits between the note and site lookups, so a root that is not a
      // ConstraintLayout fails before site_container_layout is searched.
      ConstraintLayout shiftDetailsContainerLayout = (ConstraintLayout) rootView;

      id = R.id.site_container_layout;
      Group siteContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (siteContainerLayout == null) {
        break missingId;
      }

      id = R.id.site_image_view;
      ImageView siteImageView = ViewBindings.findChildViewById(rootView, id);
      if (siteImageView == null) {
        break missingId;
      }

      id = R.id.site_text_view;
      TextView siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      id = R.id.view_on_map_button;
      MaterialButton viewOnMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewOnMapButton == null) {
        break missingId;
      }

      return new AgShiftDetailsBinding((ConstraintLayout) rootView, badgesFlow, infoLinesFlow,
          noteContainerLayout, noteImageView, noteTextView, shiftDetailsContainerLayout,
          siteContainerLayout, siteImageView, siteTextView, viewOnMapButton);
    }
    // id names the first failed lookup in order. For example, with the note views present but
    // site_image_view absent, the message names site_image_view and view_on_map_button is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
