/*
 * Gives typed access to the search field and clear button of the inline_search_bar layout. inflate
 * adds the layout's views into a required parent and binds that parent as the root. bind looks up
 * the clear button first, then the search field, and throws naming the first one missing.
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

public final class InlineSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final EditText searchEditText;

  private InlineSearchBarBinding(@NonNull View rootView,
      @NonNull ImageButton clearSearchButton, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be optional here because the views are inflated directly into it; a null
    // parent fails before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.inline_search_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static InlineSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_search_button;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new InlineSearchBarBinding(rootView, clearSearchButton, searchEditText);
    }
    // Reached only by break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
