/*
 * Binds the views of the _new_or_edit_transfer_request_header layout, whose root is a
 * LinearLayout. The fields include a nested PartialSearchBarBinding for an included search bar and
 * a ShiftCardView. The inflate overloads build the layout and pass it to bind. bind resolves each
 * child by id in field order, binds the included layout through its own binding class, and returns
 * an immutable holder. The first absent child aborts the bind with an exception naming it.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;
import com.google.android.material.card.MaterialCardView;

public final class NewOrEditTransferRequestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonCalendarPick;

  @NonNull
  public final MaterialCardView cardJustification;

  @NonNull
  public final EditText editTextJustification;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutHeaderMasterContainer;

  @NonNull
  public final LinearLayout layoutSection2;

  /**
   * A binding for an included layout rather than a view. Its own fields are resolved by
   * PartialSearchBarBinding.bind when this header is bound.
   */
  @NonNull
  public final PartialSearchBarBinding searchBarInclude;

  @NonNull
  public final ShiftCardView shiftCardView;

  @NonNull
  public final TextView textBlankState;

  @NonNull
  public final TextView textPotentialLabel;

  @NonNull
  public final TextView textSelectAll;

  @NonNull
  public final TextView textSelectedCount;

  private NewOrEditTransferRequestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonCalendarPick, @NonNull MaterialCardView cardJustification,
      @NonNull EditText editTextJustification, @NonNull LinearLayout layoutHeaderMasterContainer,
      @NonNull LinearLayout layoutSection2, @NonNull PartialSearchBarBinding searchBarInclude,
      @NonNull ShiftCardView shiftCardView, @NonNull TextView textBlankState,
      @NonNull TextView textPotentialLabel, @NonNull TextView textSelectAll,
      @NonNull TextView textSelectedCount) {
    this.rootView = rootView;
    this.buttonCalendarPick = buttonCalendarPick;
    this.cardJustification = cardJustification;
    this.editTextJustification = editTextJustification;
    this.layoutHeaderMasterContainer = layoutHeaderMasterContainer;
    this.layoutSection2 = layoutSection2;
    this.searchBarInclude = searchBarInclude;
    this.shiftCardView = shiftCardView;
    this.textBlankState = textBlankState;
    this.textPotentialLabel = textPotentialLabel;
    this.textSelectAll = textSelectAll;
    this.textSelectedCount = textSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewOrEditTransferRequestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOrEditTransferRequestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root; parent, if any, only supplies
    // layout parameters. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout._new_or_edit_transfer_request_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewOrEditTransferRequestHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view
    // that was not found. For instance, if only the justification edit text is absent, the break
    // fires with id equal to R.id.edit_text_justification.
    missingId: {
      id = R.id.button_calendar_pick;
      ImageButton buttonCalendarPick = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendarPick == null) {
        break missingId;
      }

      id = R.id.card_justification;
      MaterialCardView cardJustification = ViewBindings.findChildViewById(rootView, id);
      if (cardJustification == null) {
        break missingId;
      }

      id = R.id.edit_text_justification;
      EditText editTextJustification = ViewBindings.findChildViewById(rootView, id);
      if (editTextJustification == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout therefore
      // fails here with ClassCastException, even if views further on are also missing.
      LinearLayout layoutHeaderMasterContainer = (LinearLayout) rootView;

      id = R.id.layout_section_2;
      LinearLayout layoutSection2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection2 == null) {
        break missingId;
      }

      // The included layout is first located as a plain View under the id of its include tag, and
      // only then handed to its own binding.
      id = R.id.search_bar_include;
      View searchBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInclude == null) {
        break missingId;
      }
      // Any view missing inside the included layout makes this call throw on its own, before the
      // remaining lookups here run.
      PartialSearchBarBinding binding_searchBarInclude = PartialSearchBarBinding.bind(searchBarInclude);

      id = R.id.shift_card_view;
      ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardView == null) {
        break missingId;
      }

      id = R.id.text_blank_state;
      TextView textBlankState = ViewBindings.findChildViewById(rootView, id);
      if (textBlankState == null) {
        break missingId;
      }

      id = R.id.text_potential_label;
      TextView textPotentialLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPotentialLabel == null) {
        break missingId;
      }

      id = R.id.text_select_all;
      TextView textSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAll == null) {
        break missingId;
      }

      id = R.id.text_selected_count;
      TextView textSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedCount == null) {
        break missingId;
      }

      return new NewOrEditTransferRequestHeaderBinding((LinearLayout) rootView, buttonCalendarPick,
          cardJustification, editTextJustification, layoutHeaderMasterContainer, layoutSection2,
          binding_searchBarInclude, shiftCardView, textBlankState, textPotentialLabel, textSelectAll,
          textSelectedCount);
    }
    // Reached only through a break. getResourceName converts the leftover id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
