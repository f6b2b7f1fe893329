/*
 * Binds the shift_details layout: a ConstraintLayout root containing two Flow helpers, two Group
 * helpers for the note and site sections, their icons and text views, and a map button. The
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and hand the
 * root to bind. bind resolves nine children by id in the order of the fields and stops at the
 * first one missing, throwing a NullPointerException with that id's resource name. The root
 * appears twice in the binding, once as rootView and once as shiftDetailsContainerLayout.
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

public final class ShiftDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow badgesFlow;

  @NonNull
  public final Flow infoLinesFlow;

  @NonNull
  public final Group noteContainerLayout;

  @NonNull
  public final ImageView noteImageView;

  @NonNull
  public final NoteView noteTextView;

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

  private ShiftDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Flow badgesFlow,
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
  public static ShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the root can be added explicitly below
    // and bind always receives the layout's own root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shift_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id left at that lookup, so only the first missing view is
    // reported. For example, if note_image_view is absent, the later site and button lookups never
    // run.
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

      // The container needs no lookup because it is the root itself, cast here. A root that is not
      // a ConstraintLayout throws ClassCastException at this point, after the note lookups have
      // already succeeded.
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

      return new ShiftDetailsBinding((ConstraintLayout) rootView, badgesFlow, infoLinesFlow,
          noteContainerLayout, noteImageView, noteTextView, shiftDetailsContainerLayout,
          siteContainerLayout, siteImageView, siteTextView, viewOnMapButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
