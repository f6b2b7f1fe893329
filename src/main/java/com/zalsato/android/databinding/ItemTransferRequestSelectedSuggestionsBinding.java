/*
 * Binds the header of a transfer-request selected-suggestions list: a LinearLayout with four
 * TextViews for a blank state, a potential label, a select-all text and a selected count. inflate
 * loads item_transfer_request_selected_suggestions and hands the view to bind. bind finds the
 * children by id in the order text_blank_state, text_potential_label, text_select_all,
 * text_selected_count, and builds the object only if every lookup succeeds. Setting text and
 * visibility is left to callers.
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

public final class ItemTransferRequestSelectedSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBlankState;

  @NonNull
  public final TextView textPotentialLabel;

  /**
   * A TextView rather than a button, so any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView textSelectAll;

  @NonNull
  public final TextView textSelectedCount;

  private ItemTransferRequestSelectedSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBlankState, @NonNull TextView textPotentialLabel,
      @NonNull TextView textSelectAll, @NonNull TextView textSelectedCount) {
    this.rootView = rootView;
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
  public static ItemTransferRequestSelectedSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRequestSelectedSuggestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root. addView below attaches it when
    // requested, after parent has provided its layout params.
    View root = inflater.inflate(R.layout.item_transfer_request_selected_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRequestSelectedSuggestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so at a break id names the view that failed.
    // Example: if only text_select_all is missing, the first two lookups succeed and the error
    // names R.id.text_select_all.
    missingId: {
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

      // All four children are non-null here, which matches the @NonNull fields they are stored in.
      return new ItemTransferRequestSelectedSuggestionsBinding((LinearLayout) rootView,
          textBlankState, textPotentialLabel, textSelectAll, textSelectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
