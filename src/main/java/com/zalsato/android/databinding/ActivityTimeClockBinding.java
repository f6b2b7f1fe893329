/*
 * Holds typed references to every view the time clock layout needs, including six included partial
 * layouts exposed as nested bindings. Both inflate overloads funnel into bind, which finds each of
 * the twenty-two required views by ID among the root's descendants and binds each include in turn.
 * It throws a NullPointerException naming the first ID it cannot find. Only a fully populated
 * binding is ever returned.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.widgets.ShiftCardView;
import com.google.android.material.card.MaterialCardView;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

/**
 * Immutable once built: every field is final and is set only by the private constructor.
 */
public final class ActivityTimeClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialTimeClockOutActionsCardBinding actionsCardInclude;

  @NonNull
  public final AppBarBinding appBarInclude;

  @NonNull
  public final PartialTimeClockBlankStateBinding blankStateInclude;

  @NonNull
  public final MaterialCardView cardNote;

  @NonNull
  public final Button clockButton;

  /**
   * A CircleProgressBar from a third-party library, separate from the platform ProgressBar in the
   * progress field.
   */
  @NonNull
  public final CircleProgressBar clockButtonProgress;

  @NonNull
  public final TextView clockCode;

  @NonNull
  public final PartialTimeClockOutWithJustificationCardBinding clockOutJustificationInclude;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final PartialDayNoteBinding dayNoteInclude;

  @NonNull
  public final ImageView imageAtLocationIcon;

  @NonNull
  public final LinearLayout layoutAtLocationContainer;

  /**
   * A platform ProgressBar, distinct from clockButtonProgress; the layout must contain both.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShiftCardView shiftCardView;

  @NonNull
  public final TextView textAtLocationLabel;

  @NonNull
  public final EditText textClockNote;

  @NonNull
  public final TextView textProgressStatus;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final PartialTimeClockWhereCardBinding whereCardInclude;

  /**
   * Parameters are positional and several share a type, such as the TextViews. A swapped argument
   * in bind would still compile but would wire the wrong view to a field.
   */
  private ActivityTimeClockBinding(@NonNull LinearLayout rootView,
      @NonNull PartialTimeClockOutActionsCardBinding actionsCardInclude,
      @NonNull AppBarBinding appBarInclude,
      @NonNull PartialTimeClockBlankStateBinding blankStateInclude,
      @NonNull MaterialCardView cardNote, @NonNull Button clockButton,
      @NonNull CircleProgressBar clockButtonProgress, @NonNull TextView clockCode,
      @NonNull PartialTimeClockOutWithJustificationCardBinding clockOutJustificationInclude,
      @NonNull TextView currentDate, @NonNull TextView currentTime,
      @NonNull PartialDayNoteBinding dayNoteInclude, @NonNull ImageView imageAtLocationIcon,
      @NonNull LinearLayout layoutAtLocationContainer, @NonNull ProgressBar progress,
      @NonNull LinearLayout progressContainer, @NonNull ScrollView scrollView,
      @NonNull ShiftCardView shiftCardView, @NonNull TextView textAtLocationLabel,
      @NonNull EditText textClockNote, @NonNull TextView textProgressStatus,
      @NonNull LinearLayout viewContainer, @NonNull PartialTimeClockWhereCardBinding whereCardInclude) {
    // Fields are assigned without checks because bind has already rejected nulls.
    this.rootView = rootView;
    this.actionsCardInclude = actionsCardInclude;
    this.appBarInclude = appBarInclude;
    this.blankStateInclude = blankStateInclude;
    this.cardNote = cardNote;
    this.clockButton = clockButton;
    this.clockButtonProgress = clockButtonProgress;
    this.clockCode = clockCode;
    this.clockOutJustificationInclude = clockOutJustificationInclude;
    this.currentDate = currentDate;
    this.currentTime = currentTime;
    this.dayNoteInclude = dayNoteInclude;
    this.imageAtLocationIcon = imageAtLocationIcon;
    this.layoutAtLocationContainer = layoutAtLocationContainer;
    this.progress = progress;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.shiftCardView = shiftCardView;
    this.textAtLocationLabel = textAtLocationLabel;
    this.textClockNote = textClockNote;
    this.textProgressStatus = textProgressStatus;
    this.viewContainer = viewContainer;
    this.whereCardInclude = whereCardInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind requires; a true flag here
    // would return the parent instead. Attaching by hand afterwards throws a NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_time_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeClockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any break leaves this block and falls through to the throw, skipping the return. id always
    // holds the last ID tried, which is the missing one.
    missingId: {
      id = R.id.actions_card_include;
      // Included layouts are first found as plain Views, then handed to their binding class.
      View actionsCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (actionsCardInclude == null) {
        break missingId;
      }
      // This nested bind can throw on its own for a view missing inside the included layout,
      // before the remaining lookups here run.
      PartialTimeClockOutActionsCardBinding binding_actionsCardInclude = PartialTimeClockOutActionsCardBinding.bind(actionsCardInclude);

      // id is reassigned before each lookup so that the error message names the view that actually
      // failed.
      id = R.id.app_bar_include;
      View appBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (appBarInclude == null) {
        break missingId;
      }
      AppBarBinding binding_appBarInclude = AppBarBinding.bind(appBarInclude);

      id = R.id.blank_state_include;
      View blankStateInclude = ViewBindings.findChildViewById(rootView, id);
      if (blankStateInclude == null) {
        break missingId;
      }
      PartialTimeClockBlankStateBinding binding_blankStateInclude = PartialTimeClockBlankStateBinding.bind(blankStateInclude);

      id = R.id.card_note;
      MaterialCardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.clock_button;
      Button clockButton = ViewBindings.findChildViewById(rootView, id);
      if (clockButton == null) {
        break missingId;
      }

      id = R.id.clock_button_progress;
      // findChildViewById is generic and takes its type from this assignment. A view with this ID
      // but a different class therefore throws ClassCastException rather than the missing-view
      // error.
      CircleProgressBar clockButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (clockButtonProgress == null) {
        break missingId;
      }

      id = R.id.clock_code;
      TextView clockCode = ViewBindings.findChildViewById(rootView, id);
      if (clockCode == null) {
        break missingId;
      }

      id = R.id.clock_out_justification_include;
      View clockOutJustificationInclude = ViewBindings.findChildViewById(rootView, id);
      if (clockOutJustificationInclude == null) {
        break missingId;
      }
      PartialTimeClockOutWithJustificationCardBinding binding_clockOutJustificationInclude = PartialTimeClockOutWithJustificationCardBinding.bind(clockOutJustificationInclude);

      id = R.id.current_date;
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.day_note_include;
      View dayNoteInclude = ViewBindings.findChildViewById(rootView, id);
      if (dayNoteInclude == null) {
        break missingId;
      }
      // As with each include here, a failure inside PartialDayNoteBinding.bind propagates
      // unchanged instead of going through the missingId block.
      PartialDayNoteBinding binding_dayNoteInclude = PartialDayNoteBinding.bind(dayNoteInclude);

      id = R.id.image_at_location_icon;
      ImageView imageAtLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAtLocationIcon == null) {
        break missingId;
      }

      id = R.id.layout_at_location_container;
      LinearLayout layoutAtLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAtLocationContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shift_card_view;
      ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardView == null) {
        break missingId;
      }

      id = R.id.text_at_location_label;
      TextView textAtLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAtLocationLabel == null) {
        break missingId;
      }

      id = R.id.text_clock_note;
      EditText textClockNote = ViewBindings.findChildViewById(rootView, id);
      if (textClockNote == null) {
        break missingId;
      }

      id = R.id.text_progress_status;
      TextView textProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (textProgressStatus == null) {
        break missingId;
      }

      id = R.id.view_container;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.where_card_include;
      View whereCardInclude = ViewBindings.findChildViewById(rootView, id);
      if (whereCardInclude == null) {
        break missingId;
      }
      PartialTimeClockWhereCardBinding binding_whereCardInclude = PartialTimeClockWhereCardBinding.bind(whereCardInclude);

      // The root is cast, not looked up. A layout whose root is not a LinearLayout fails here with
      // ClassCastException even after all lookups succeed.
      return new ActivityTimeClockBinding((LinearLayout) rootView, binding_actionsCardInclude,
          binding_appBarInclude, binding_blankStateInclude, cardNote, clockButton,
          clockButtonProgress, clockCode, binding_clockOutJustificationInclude, currentDate,
          currentTime, binding_dayNoteInclude, imageAtLocationIcon, layoutAtLocationContainer,
          progress, progressContainer, scrollView, shiftCardView, textAtLocationLabel,
          textClockNote, textProgressStatus, viewContainer, binding_whereCardInclude);
    }
    // For example, a layout without where_card_include produces a message ending in
    // id/where_card_include, since getResourceName returns the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
