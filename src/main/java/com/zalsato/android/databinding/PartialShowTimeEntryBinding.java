/*
 * Binds a LinearLayout layout with six container layouts and eighteen text views, each found by id
 * under the root. inflate builds the hierarchy from the layout resource and passes it to bind.
 * bind checks for every view in turn, then either hands all of them to the private constructor or
 * throws with the name of the first id not found. Callers then fill or show the views through the
 * public final fields; the binding itself sets no text or visibility.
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

public final class PartialShowTimeEntryBinding implements ViewBinding {
  /**
   * This field is kept private and returned through getRoot. It is the same view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six container fields are plain references to LinearLayouts found by id. Which text views
   * each one holds is decided by the layout resource, not by this class.
   */
  @NonNull
  public final LinearLayout layoutBreakContainer;

  @NonNull
  public final LinearLayout layoutClockInNotesContainer;

  @NonNull
  public final LinearLayout layoutClockOutNotesContainer;

  @NonNull
  public final LinearLayout layoutJobSiteContainer;

  @NonNull
  public final LinearLayout layoutPositionContainer;

  @NonNull
  public final LinearLayout layoutSiteContainer;

  /**
   * Text fields come in pairs by id name, a plain id and one ending in _label, such as text_break
   * and text_break_label. This class only looks them up and assigns nothing to them.
   */
  @NonNull
  public final TextView textBreak;

  @NonNull
  public final TextView textBreakLabel;

  @NonNull
  public final TextView textClockInNotes;

  @NonNull
  public final TextView textClockInNotesLabel;

  @NonNull
  public final TextView textClockOutNotes;

  @NonNull
  public final TextView textClockOutNotesLabel;

  @NonNull
  public final TextView textIn;

  @NonNull
  public final TextView textInLabel;

  @NonNull
  public final TextView textJobSite;

  @NonNull
  public final TextView textJobSiteLabel;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView textLengthLabel;

  @NonNull
  public final TextView textOut;

  @NonNull
  public final TextView textOutLabel;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textPositionLabel;

  @NonNull
  public final TextView textSite;

  @NonNull
  public final TextView textSiteLabel;

  /**
   * Takes all 25 views by position and stores them without checks. Because 18 parameters share the
   * TextView type, swapping two arguments in the call from bind still compiles but wires a field
   * to the wrong view. The argument list there must keep this exact order.
   */
  private PartialShowTimeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBreakContainer,
      @NonNull LinearLayout layoutClockInNotesContainer,
      @NonNull LinearLayout layoutClockOutNotesContainer,
      @NonNull LinearLayout layoutJobSiteContainer,
      @NonNull LinearLayout layoutPositionContainer, @NonNull LinearLayout layoutSiteContainer,
      @NonNull TextView textBreak, @NonNull TextView textBreakLabel, @NonNull TextView textClockInNotes,
      @NonNull TextView textClockInNotesLabel, @NonNull TextView textClockOutNotes,
      @NonNull TextView textClockOutNotesLabel, @NonNull TextView textIn,
      @NonNull TextView textInLabel, @NonNull TextView textJobSite, @NonNull TextView textJobSiteLabel,
      @NonNull TextView textLength, @NonNull TextView textLengthLabel, @NonNull TextView textOut,
      @NonNull TextView textOutLabel, @NonNull TextView textPosition,
      @NonNull TextView textPositionLabel, @NonNull TextView textSite,
      @NonNull TextView textSiteLabel) {
    this.rootView = rootView;
    this.layoutBreakContainer = layoutBreakContainer;
    this.layoutClockInNotesContainer = layoutClockInNotesContainer;
    this.layoutClockOutNotesContainer = layoutClockOutNotesContainer;
    this.layoutJobSiteContainer = layoutJobSiteContainer;
    this.layoutPositionContainer = layoutPositionContainer;
    this.layoutSiteContainer = layoutSiteContainer;
    this.textBreak = textBreak;
    this.textBreakLabel = textBreakLabel;
    this.textClockInNotes = textClockInNotes;
    this.textClockInNotesLabel = textClockInNotesLabel;
    this.textClockOutNotes = textClockOutNotes;
    this.textClockOutNotesLabel = textClockOutNotesLabel;
    this.textIn = textIn;
    this.textInLabel = textInLabel;
    this.textJobSite = textJobSite;
    this.textJobSiteLabel = textJobSiteLabel;
    this.textLength = textLength;
    this.textLengthLabel = textLengthLabel;
    this.textOut = textOut;
    this.textOutLabel = textOutLabel;
    this.textPosition = textPosition;
    this.textPositionLabel = textPositionLabel;
    this.textSite = textSite;
    this.textSiteLabel = textSiteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialShowTimeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialShowTimeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent. attachToParent true
    // with a null parent throws NullPointerException at addView. The lookups in bind run on the
    // result whether or not it was attached.
    View root = inflater.inflate(R.layout.partial_show_time_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialShowTimeEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Containers are looked up first, then the text views, each group in alphabetical order of id
    // name. This order decides which id the exception reports when more than one is absent.
    missingId: {
      // Each lookup searches only the views under rootView. So the same id names used by other
      // layouts, such as text_length, do not clash with this one.
      id = R.id.layout_break_container;
      LinearLayout layoutBreakContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBreakContainer == null) {
        break missingId;
      }

      id = R.id.layout_clock_in_notes_container;
      LinearLayout layoutClockInNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockInNotesContainer == null) {
        break missingId;
      }

      id = R.id.layout_clock_out_notes_container;
      LinearLayout layoutClockOutNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockOutNotesContainer == null) {
        break missingId;
      }

      id = R.id.layout_job_site_container;
      LinearLayout layoutJobSiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobSiteContainer == null) {
        break missingId;
      }

      id = R.id.layout_position_container;
      LinearLayout layoutPositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositionContainer == null) {
        break missingId;
      }

      id = R.id.layout_site_container;
      LinearLayout layoutSiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSiteContainer == null) {
        break missingId;
      }

      // From here on the eighteen text views are required in the same way. A layout that drops any
      // one of them, even a label, fails the whole bind rather than leaving a field null.
      id = R.id.text_break;
      TextView textBreak = ViewBindings.findChildViewById(rootView, id);
      if (textBreak == null) {
        break missingId;
      }

      id = R.id.text_break_label;
      TextView textBreakLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBreakLabel == null) {
        break missingId;
      }

      id = R.id.text_clock_in_notes;
      TextView textClockInNotes = ViewBindings.findChildViewById(rootView, id);
      if (textClockInNotes == null) {
        break missingId;
      }

      id = R.id.text_clock_in_notes_label;
      TextView textClockInNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textClockInNotesLabel == null) {
        break missingId;
      }

      id = R.id.text_clock_out_notes;
      TextView textClockOutNotes = ViewBindings.findChildViewById(rootView, id);
      if (textClockOutNotes == null) {
        break missingId;
      }

      id = R.id.text_clock_out_notes_label;
      TextView textClockOutNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (textClockOutNotesLabel == null) {
        break missingId;
      }

      // As an example of the order rule, if text_in and text_out were both missing, text_in is
      // checked first and is the one named in the message.
      id = R.id.text_in;
      TextView textIn = ViewBindings.findChildViewById(rootView, id);
      if (textIn == null) {
        break missingId;
      }

      id = R.id.text_in_label;
      TextView textInLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInLabel == null) {
        break missingId;
      }

      id = R.id.text_job_site;
      TextView textJobSite = ViewBindings.findChildViewById(rootView, id);
      if (textJobSite == null) {
        break missingId;
      }

      id = R.id.text_job_site_label;
      TextView textJobSiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textJobSiteLabel == null) {
        break missingId;
      }

      id = R.id.text_length;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.text_length_label;
      TextView textLengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLengthLabel == null) {
        break missingId;
      }

      id = R.id.text_out;
      TextView textOut = ViewBindings.findChildViewById(rootView, id);
      if (textOut == null) {
        break missingId;
      }

      id = R.id.text_out_label;
      TextView textOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (textOutLabel == null) {
        break missingId;
      }

      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = R.id.text_position_label;
      TextView textPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPositionLabel == null) {
        break missingId;
      }

      id = R.id.text_site;
      TextView textSite = ViewBindings.findChildViewById(rootView, id);
      if (textSite == null) {
        break missingId;
      }

      id = R.id.text_site_label;
      TextView textSiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSiteLabel == null) {
        break missingId;
      }

      // This is reached only when all 24 lookups succeeded. The root cast happens here, after
      // them, so a root that is not a LinearLayout shows up as ClassCastException only once every
      // child was found.
      return new PartialShowTimeEntryBinding((LinearLayout) rootView, layoutBreakContainer,
          layoutClockInNotesContainer, layoutClockOutNotesContainer, layoutJobSiteContainer,
          layoutPositionContainer, layoutSiteContainer, textBreak, textBreakLabel, textClockInNotes,
          textClockInNotesLabel, textClockOutNotes, textClockOutNotesLabel, textIn, textInLabel,
          textJobSite, textJobSiteLabel, textLength, textLengthLabel, textOut, textOutLabel,
          textPosition, textPositionLabel, textSite, textSiteLabel);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry name for the message, ending in id/text_site when that view is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
