/*
 * Binds item_search_bar, whose root view is an InlineSearchBar and whose single looked-up child is
 * the search EditText. inflate builds the view and passes it to bind. bind finds the edit text,
 * casts the root, and throws when the edit text is missing.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.InlineSearchBar;

/**
 * Holds typed references to the views of item_search_bar.
 */
public final class ItemSearchBarBinding implements ViewBinding {
  @NonNull
  private final InlineSearchBar rootView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final EditText searchBarEditText;

  private ItemSearchBarBinding(@NonNull InlineSearchBar rootView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull EditText searchBarEditText) {
    this.rootView = rootView;
    this.inlineSearchBar = inlineSearchBar;
    this.searchBarEditText = searchBarEditText;
  }

  @Override
  @NonNull
  public InlineSearchBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the search bar. It is added to parent
    // only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBarBinding bind(@NonNull View rootView) {
    // The search bar is the item's root: a list item's margins are given to the root, which the list lays out.
    int id = R.id.search_bar_edit_text;
    // Plain findViewById, which checks rootView itself as well as its descendants for the id.
    EditText searchBarEditText = rootView.findViewById(id);
    if (searchBarEditText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The same root object fills both rootView and inlineSearchBar. A root of any other type makes
    // both casts throw ClassCastException.
    return new ItemSearchBarBinding((InlineSearchBar) rootView, (InlineSearchBar) rootView, searchBarEditText);
  }
}
