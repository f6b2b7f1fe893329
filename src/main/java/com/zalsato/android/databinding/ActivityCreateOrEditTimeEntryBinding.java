/*
 * Holds typed references to the views of the activity_create_or_edit_time_entry layout, whose root
 * is a LinearLayout, so callers avoid repeated findViewById lookups. The inflate overloads build
 * the view tree and then hand the root to bind. bind looks up each required child by id, wraps the
 * app bar include in its own AppBarBinding, and calls the private constructor only once every
 * lookup succeeds. After construction every public field is final and non-null, and getRoot
 * returns the root for callers to attach or display.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; instances exist
 * only through bind, because the constructor is private.
 */
public final class ActivityCreateOrEditTimeEntryBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View: bind wraps the view found at R.id.app_bar_include with
   * AppBarBinding.bind, so the app bar's children are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBarInclude;

  /**
   * The four cards come from R.id.card_breaks, card_in, card_out and card_site_position, and bind
   * fails before construction if any of them is absent.
   */
  @NonNull
  public final MaterialCardView cardBreaks;

  @NonNull
  public final MaterialCardView cardIn;

  @NonNull
  public final MaterialCardView cardOut;

  @NonNull
  public final MaterialCardView cardSitePosition;

  /**
   * Found at R.id.compute_in_days_switch as a MaterialSwitch; its checked state lives in the view,
   * not in this binding.
   */
  @NonNull
  public final MaterialSwitch computeInDaysSwitch;

  @NonNull
  public final LinearLayout dayRatioContainer;

  @NonNull
  public final TextView dayRatioValue;

  /**
   * Required like every other field, so a layout variant without R.id.delete_button makes bind
   * throw.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout inHourContainer;

  @NonNull
  public final TextView inValue;

  /**
   * These four spinner containers are LinearLayouts matched by the layout_*_spinner_container ids;
   * only two Spinner widgets, spinnerPositions and spinnerSites, are bound separately.
   */
  @NonNull
  public final LinearLayout layoutInJobSitesSpinnerContainer;

  @NonNull
  public final LinearLayout layoutOutJobSitesSpinnerContainer;

  @NonNull
  public final LinearLayout layoutPositionsSpinnerContainer;

  @NonNull
  public final LinearLayout layoutSitesSpinnerContainer;

  @NonNull
  public final LinearLayout masterContainer;

  @NonNull
  public final TextView outHeader;

  @NonNull
  public final TextView outValue;

  @NonNull
  public final TextView paidBreakLabel;

  @NonNull
  public final EditText paidBreakValue;

  /**
   * Typed as CircleProgressBar from the materialloadingprogressbar library, so the layout must
   * declare that class at R.id.progress.
   */
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * The ScrollView and masterContainer are looked up independently, each anywhere below the root,
   * so how deeply they are nested does not affect binding.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerPositions;

  @NonNull
  public final Spinner spinnerSites;

  @NonNull
  public final EditText textClockInNote;

  @NonNull
  public final EditText textClockOutNote;

  @NonNull
  public final TextView textInJobSiteValue;

  @NonNull
  public final TextView textOutJobSiteValue;

  @NonNull
  public final TextView textPaidBreakLabel;

  @NonNull
  public final TextView textSiteAndPositionLabel;

  @NonNull
  public final TextView textUnpaidBreakMinLabel;

  @NonNull
  public final TextView unpaidBreakLabel;

  @NonNull
  public final EditText unpaidBreakValue;

  private ActivityCreateOrEditTimeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBarInclude, @NonNull MaterialCardView cardBreaks,
      @NonNull MaterialCardView cardIn, @NonNull MaterialCardView cardOut,
      @NonNull MaterialCardView cardSitePosition, @NonNull MaterialSwitch computeInDaysSwitch,
      @NonNull LinearLayout dayRatioContainer, @NonNull TextView dayRatioValue,
      @NonNull Button deleteButton, @NonNull LinearLayout inHourContainer, @NonNull TextView inValue,
      @NonNull LinearLayout layoutInJobSitesSpinnerContainer,
      @NonNull LinearLayout layoutOutJobSitesSpinnerContainer,
      @NonNull LinearLayout layoutPositionsSpinnerContainer,
      @NonNull LinearLayout layoutSitesSpinnerContainer, @NonNull LinearLayout masterContainer,
      @NonNull TextView outHeader, @NonNull TextView outValue, @NonNull TextView paidBreakLabel,
      @NonNull EditText paidBreakValue, @NonNull CircleProgressBar progress,
      @NonNull FrameLayout progressContainer, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerPositions, @NonNull Spinner spinnerSites,
      @NonNull EditText textClockInNote, @NonNull EditText textClockOutNote,
      @NonNull TextView textInJobSiteValue, @NonNull TextView textOutJobSiteValue,
      @NonNull TextView textPaidBreakLabel, @NonNull TextView textSiteAndPositionLabel,
      @NonNull TextView textUnpaidBreakMinLabel, @NonNull TextView unpaidBreakLabel,
      @NonNull EditText unpaidBreakValue) {
    // Plain field assignment with no copying or validation; the final modifiers fix each reference
    // for the binding's lifetime.
    this.rootView = rootView;
    this.appBarInclude = appBarInclude;
    this.cardBreaks = cardBreaks;
    this.cardIn = cardIn;
    this.cardOut = cardOut;
    this.cardSitePosition = cardSitePosition;
    this.computeInDaysSwitch = computeInDaysSwitch;
    this.dayRatioContainer = dayRatioContainer;
    this.dayRatioValue = dayRatioValue;
    this.deleteButton = deleteButton;
    this.inHourContainer = inHourContainer;
    this.inValue = inValue;
    this.layoutInJobSitesSpinnerContainer = layoutInJobSitesSpinnerContainer;
    this.layoutOutJobSitesSpinnerContainer = layoutOutJobSitesSpinnerContainer;
    this.layoutPositionsSpinnerContainer = layoutPositionsSpinnerContainer;
    this.layoutSitesSpinnerContainer = layoutSitesSpinnerContainer;
    this.masterContainer = masterContainer;
    this.outHeader = outHeader;
    this.outValue = outValue;
    this.paidBreakLabel = paidBreakLabel;
    this.paidBreakValue = paidBreakValue;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.spinnerPositions = spinnerPositions;
    this.spinnerSites = spinnerSites;
    this.textClockInNote = textClockInNote;
    this.textClockOutNote = textClockOutNote;
    this.textInJobSiteValue = textInJobSiteValue;
    this.textOutJobSiteValue = textOutJobSiteValue;
    this.textPaidBreakLabel = textPaidBreakLabel;
    this.textSiteAndPositionLabel = textSiteAndPositionLabel;
    this.textUnpaidBreakMinLabel = textUnpaidBreakMinLabel;
    this.unpaidBreakLabel = unpaidBreakLabel;
    this.unpaidBreakValue = unpaidBreakValue;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not generated from any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityCreateOrEditTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout parameters for the root even when the root is
   * not attached.
   */
  @NonNull
  public static ActivityCreateOrEditTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so the returned root is always
    // the layout's own LinearLayout; if inflate attached the view, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_create_or_edit_time_entry, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but a root that is not a LinearLayout passes every lookup and then fails
   * with ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityCreateOrEditTimeEntryBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its resource name.
    int id;
    // The labelled block lets any failed lookup break straight to the throw after it, skipping the
    // return; at that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.app_bar_include;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups; if
      // AppBarBinding.bind throws, that exception escapes instead of the missing-id message.
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      // Lookups run in alphabetical id order, and that order decides the message: if both card_in
      // and spinner_sites are absent, id is R.id.card_in when the break happens, so only card_in
      // is named.
      id = R.id.card_breaks;
      MaterialCardView cardBreaks = ViewBindings.findChildViewById(rootView, id);
      if (cardBreaks == null) {
        break missingId;
      }

      id = R.id.card_in;
      MaterialCardView cardIn = ViewBindings.findChildViewById(rootView, id);
      if (cardIn == null) {
        break missingId;
      }

      id = R.id.card_out;
      MaterialCardView cardOut = ViewBindings.findChildViewById(rootView, id);
      if (cardOut == null) {
        break missingId;
      }

      id = R.id.card_site_position;
      MaterialCardView cardSitePosition = ViewBindings.findChildViewById(rootView, id);
      if (cardSitePosition == null) {
        break missingId;
      }

      id = R.id.compute_in_days_switch;
      // The generic lookup result is cast implicitly to the declared type, so a view of another
      // class at this id raises ClassCastException rather than the missing-view error.
      MaterialSwitch computeInDaysSwitch = ViewBindings.findChildViewById(rootView, id);
      if (computeInDaysSwitch == null) {
        break missingId;
      }

      id = R.id.day_ratio_container;
      LinearLayout dayRatioContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioContainer == null) {
        break missingId;
      }

      id = R.id.day_ratio_value;
      TextView dayRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (dayRatioValue == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.in_hour_container;
      LinearLayout inHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (inHourContainer == null) {
        break missingId;
      }

      id = R.id.in_value;
      TextView inValue = ViewBindings.findChildViewById(rootView, id);
      if (inValue == null) {
        break missingId;
      }

      id = R.id.layout_in_job_sites_spinner_container;
      LinearLayout layoutInJobSitesSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutInJobSitesSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.layout_out_job_sites_spinner_container;
      LinearLayout layoutOutJobSitesSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutJobSitesSpinnerContainer == null) {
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

      id = R.id.master_container;
      LinearLayout masterContainer = ViewBindings.findChildViewById(rootView, id);
      if (masterContainer == null) {
        break missingId;
      }

      id = R.id.out_header;
      TextView outHeader = ViewBindings.findChildViewById(rootView, id);
      if (outHeader == null) {
        break missingId;
      }

      id = R.id.out_value;
      TextView outValue = ViewBindings.findChildViewById(rootView, id);
      if (outValue == null) {
        break missingId;
      }

      id = R.id.paid_break_label;
      TextView paidBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidBreakLabel == null) {
        break missingId;
      }

      id = R.id.paid_break_value;
      EditText paidBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (paidBreakValue == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.text_clock_in_note;
      EditText textClockInNote = ViewBindings.findChildViewById(rootView, id);
      if (textClockInNote == null) {
        break missingId;
      }

      id = R.id.text_clock_out_note;
      EditText textClockOutNote = ViewBindings.findChildViewById(rootView, id);
      if (textClockOutNote == null) {
        break missingId;
      }

      id = R.id.text_in_job_site_value;
      TextView textInJobSiteValue = ViewBindings.findChildViewById(rootView, id);
      if (textInJobSiteValue == null) {
        break missingId;
      }

      id = R.id.text_out_job_site_value;
      TextView textOutJobSiteValue = ViewBindings.findChildViewById(rootView, id);
      if (textOutJobSiteValue == null) {
        break missingId;
      }

      id = R.id.text_paid_break_label;
      TextView textPaidBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPaidBreakLabel == null) {
        break missingId;
      }

      id = R.id.text_site_and_position_label;
      TextView textSiteAndPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSiteAndPositionLabel == null) {
        break missingId;
      }

      id = R.id.text_unpaid_break_min_label;
      TextView textUnpaidBreakMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (textUnpaidBreakMinLabel == null) {
        break missingId;
      }

      id = R.id.unpaid_break_label;
      TextView unpaidBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakLabel == null) {
        break missingId;
      }

      // This is the last of the 34 lookups; reaching the return below means every one of them
      // found its view.
      id = R.id.unpaid_break_value;
      EditText unpaidBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBreakValue == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly and are positional, so
      // adding a view means changing the field list, the constructor and this call together.
      return new ActivityCreateOrEditTimeEntryBinding((LinearLayout) rootView, binding_appBarInclude,
          cardBreaks, cardIn, cardOut, cardSitePosition, computeInDaysSwitch, dayRatioContainer,
          dayRatioValue, deleteButton, inHourContainer, inValue, layoutInJobSitesSpinnerContainer,
          layoutOutJobSitesSpinnerContainer, layoutPositionsSpinnerContainer,
          layoutSitesSpinnerContainer, masterContainer, outHeader, outValue, paidBreakLabel,
          paidBreakValue, progress, progressContainer, scrollView, spinnerPositions, spinnerSites,
          textClockInNote, textClockOutNote, textInJobSiteValue, textOutJobSiteValue,
          textPaidBreakLabel, textSiteAndPositionLabel, textUnpaidBreakMinLabel, unpaidBreakLabel,
          unpaidBreakValue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, for example one
    // ending in id/card_in when that card was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
