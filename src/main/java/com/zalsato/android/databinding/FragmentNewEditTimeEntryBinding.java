/*
 * Binds the views of the time-entry form layout to typed fields, so callers reach each view once
 * instead of looking it up repeatedly. A caller either inflates the layout through one of the
 * inflate methods, which always end in bind, or calls bind directly on a root that is already
 * inflated. bind fetches every required child by id in a fixed order. Only when all of them are
 * present does it build the object through the private constructor; otherwise it throws, naming
 * the first id that was not found. The root must be a ScrollingBottomSheet, which is held both as
 * the root and as the scrollingBottomSheet field.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetContent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding reflects a single inflated tree and must be rebuilt with bind if the layout is
 * inflated again.
 */
public final class FragmentNewEditTimeEntryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as scrollingBottomSheet,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final TextView breaksView;

  @NonNull
  public final MaterialSwitch computeInDaysSwitch;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextInput dayRatioTextInput;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView detailsView;

  @NonNull
  public final TextInput endAtTextInput;

  @NonNull
  public final LinearLayout formContainerLayout;

  @NonNull
  public final LinearLayout inContainerLayout;

  @NonNull
  public final TextInput inJobSiteTextInput;

  @NonNull
  public final TextInput inNoteTextInput;

  @NonNull
  public final LinearLayout outContainerLayout;

  @NonNull
  public final TextInput outJobSiteTextInput;

  @NonNull
  public final TextInput outNoteTextInput;

  @NonNull
  public final TextInput paidBreakTextInput;

  @NonNull
  public final TextInput positionTextInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainerLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ScrollingBottomSheetContent scrollableContentContainerLayout;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the same
   * view as rootView.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final TextInput shiftTypeTextInput;

  @NonNull
  public final TextInput siteTextInput;

  @NonNull
  public final TextInput startAtTextInput;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextInput unpaidBreakTextInput;

  /**
   * Private, so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private FragmentNewEditTimeEntryBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull TextView breaksView, @NonNull MaterialSwitch computeInDaysSwitch,
      @NonNull TextView dateView, @NonNull TextInput dayRatioTextInput,
      @NonNull MaterialButton deleteButton, @NonNull TextView detailsView,
      @NonNull TextInput endAtTextInput, @NonNull LinearLayout formContainerLayout,
      @NonNull LinearLayout inContainerLayout, @NonNull TextInput inJobSiteTextInput,
      @NonNull TextInput inNoteTextInput, @NonNull LinearLayout outContainerLayout,
      @NonNull TextInput outJobSiteTextInput, @NonNull TextInput outNoteTextInput,
      @NonNull TextInput paidBreakTextInput, @NonNull TextInput positionTextInput,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressBarContainerLayout,
      @NonNull MaterialButton saveButton,
      @NonNull ScrollingBottomSheetContent scrollableContentContainerLayout,
      @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull TextInput shiftTypeTextInput, @NonNull TextInput siteTextInput,
      @NonNull TextInput startAtTextInput, @NonNull TextView titleView,
      @NonNull TextInput unpaidBreakTextInput) {
    this.rootView = rootView;
    this.breaksView = breaksView;
    this.computeInDaysSwitch = computeInDaysSwitch;
    this.dateView = dateView;
    this.dayRatioTextInput = dayRatioTextInput;
    this.deleteButton = deleteButton;
    this.detailsView = detailsView;
    this.endAtTextInput = endAtTextInput;
    this.formContainerLayout = formContainerLayout;
    this.inContainerLayout = inContainerLayout;
    this.inJobSiteTextInput = inJobSiteTextInput;
    this.inNoteTextInput = inNoteTextInput;
    this.outContainerLayout = outContainerLayout;
    this.outJobSiteTextInput = outJobSiteTextInput;
    this.outNoteTextInput = outNoteTextInput;
    this.paidBreakTextInput = paidBreakTextInput;
    this.positionTextInput = positionTextInput;
    this.progressBar = progressBar;
    this.progressBarContainerLayout = progressBarContainerLayout;
    this.saveButton = saveButton;
    this.scrollableContentContainerLayout = scrollableContentContainerLayout;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.shiftTypeTextInput = shiftTypeTextInput;
    this.siteTextInput = siteTextInput;
    this.startAtTextInput = startAtTextInput;
    this.titleView = titleView;
    this.unpaidBreakTextInput = unpaidBreakTextInput;
  }

  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must attach getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentNewEditTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewEditTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done separately below because LayoutInflater returns the parent rather than the inflated
    // view when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_new_edit_time_entry, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. It throws a NullPointerException naming
   * the first missing id, or a ClassCastException if rootView is not a ScrollingBottomSheet. No
   * partially filled binding is ever returned, so no field of a built binding can be null.
   */
  @NonNull
  public static FragmentNewEditTimeEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The end of this labelled block is only reached through break, because the success path
    // returns inside it. id still holds the failing lookup's id when control lands below.
    missingId: {
      id = R.id.breaks_view;
      // findChildViewById searches the views below rootView, not rootView itself. That is why the
      // root is obtained by a cast further down instead of by a lookup.
      TextView breaksView = ViewBindings.findChildViewById(rootView, id);
      if (breaksView == null) {
        break missingId;
      }

      id = R.id.compute_in_days_switch;
      MaterialSwitch computeInDaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (computeInDaysSwitch == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // date_view and save_button are absent, the break happens here and the error names
      // date_view, never save_button.
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.day_ratio_text_input;
      TextInput dayRatioTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioTextInput == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.details_view;
      TextView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.end_at_text_input;
      TextInput endAtTextInput = ViewBindings.findChildViewById(rootView, id);
      if (endAtTextInput == null) {
        break missingId;
      }

      id = R.id.form_container_layout;
      LinearLayout formContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (formContainerLayout == null) {
        break missingId;
      }

      id = R.id.in_container_layout;
      LinearLayout inContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (inContainerLayout == null) {
        break missingId;
      }

      id = R.id.in_job_site_text_input;
      TextInput inJobSiteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (inJobSiteTextInput == null) {
        break missingId;
      }

      id = R.id.in_note_text_input;
      TextInput inNoteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (inNoteTextInput == null) {
        break missingId;
      }

      id = R.id.out_container_layout;
      LinearLayout outContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outContainerLayout == null) {
        break missingId;
      }

      id = R.id.out_job_site_text_input;
      TextInput outJobSiteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (outJobSiteTextInput == null) {
        break missingId;
      }

      id = R.id.out_note_text_input;
      TextInput outNoteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (outNoteTextInput == null) {
        break missingId;
      }

      id = R.id.paid_break_text_input;
      TextInput paidBreakTextInput = ViewBindings.findChildViewById(rootView, id);
      if (paidBreakTextInput == null) {
        break missingId;
      }

      id = R.id.position_text_input;
      TextInput positionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (positionTextInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container_layout;
      FrameLayout progressBarContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollable_content_container_layout;
      ScrollingBottomSheetContent scrollableContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContentContainerLayout == null) {
        break missingId;
      }

      // The root itself is the sheet, so no lookup is made and id is left unchanged. A root of the
      // wrong type throws a ClassCastException here rather than the missing-view error, but only
      // if every earlier lookup succeeded.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.shift_type_text_input;
      TextInput shiftTypeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (shiftTypeTextInput == null) {
        break missingId;
      }

      id = R.id.site_text_input;
      TextInput siteTextInput = ViewBindings.findChildViewById(rootView, id);
      if (siteTextInput == null) {
        break missingId;
      }

      id = R.id.start_at_text_input;
      TextInput startAtTextInput = ViewBindings.findChildViewById(rootView, id);
      if (startAtTextInput == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unpaid_break_text_input;
      TextInput unpaidBreakTextInput = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakTextInput == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as scrollingBottomSheet.
      return new FragmentNewEditTimeEntryBinding((ScrollingBottomSheet) rootView, breaksView,
          computeInDaysSwitch, dateView, dayRatioTextInput, deleteButton, detailsView,
          endAtTextInput, formContainerLayout, inContainerLayout, inJobSiteTextInput,
          inNoteTextInput, outContainerLayout, outJobSiteTextInput, outNoteTextInput,
          paidBreakTextInput, positionTextInput, progressBar, progressBarContainerLayout,
          saveButton, scrollableContentContainerLayout, scrollingBottomSheet, shiftTypeTextInput,
          siteTextInput, startAtTextInput, titleView, unpaidBreakTextInput);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
