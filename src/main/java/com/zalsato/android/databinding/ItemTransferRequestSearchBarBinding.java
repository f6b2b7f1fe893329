/*
 * Binds the transfer-request search bar row: a LinearLayout holding a calendar-picker ImageButton
 * and a project InlineSearchBar. inflate loads item_transfer_request_search_bar and hands the view
 * to bind. bind looks up the button first and the search bar second, and builds the object only if
 * both exist.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.InlineSearchBar;

public final class ItemTransferRequestSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonCalendarPick;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  private ItemTransferRequestSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonCalendarPick, @NonNull InlineSearchBar inlineSearchBar) {
    this.rootView = rootView;
    this.buttonCalendarPick = buttonCalendarPick;
    this.inlineSearchBar = inlineSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferRequestSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRequestSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the item root and not parent comes back. parent still
    // supplies layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transfer_request_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRequestSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If button_calendar_pick is absent, the block exits at once with that id and the search bar
    // is never looked for. The message therefore always names the first missing view in this
    // order.
    missingId: {
      id = R.id.button_calendar_pick;
      ImageButton buttonCalendarPick = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendarPick == null) {
        break missingId;
      }

      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemTransferRequestSearchBarBinding((LinearLayout) rootView, buttonCalendarPick,
          inlineSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
