/*
 * Gives typed access to a search bar's clear button and edit text, inflated into a supplied parent
 * that then serves as the root. bind requires both children and reports the first one absent,
 * checking the clear button before the edit text.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton searchBarClearButton;

  @NonNull
  public final EditText searchBarEditText;

  private ViewSearchBarBinding(@NonNull View rootView,
      @NonNull ImageButton searchBarClearButton, @NonNull EditText searchBarEditText) {
    this.rootView = rootView;
    this.searchBarClearButton = searchBarClearButton;
    this.searchBarEditText = searchBarEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Refusing null up front keeps inflation from running when there is no container to receive
    // the search bar.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.search_bar_clear_button;
      ImageButton searchBarClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClearButton == null) {
        break missingId;
      }

      // Reached only when the clear button was found; if this lookup fails too, id now holds the
      // edit text's id and the message reports it.
      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      return new ViewSearchBarBinding(rootView, searchBarClearButton, searchBarEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
