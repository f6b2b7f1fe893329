package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.InlineSearchBar;

/**
 * Holds typed references to the views of item_search_bar.
 */
public final class ItemSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InlineSearchBar inlineSearchBar;

  @NonNull
  public final EditText searchBarEditText;

  private ItemSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull InlineSearchBar inlineSearchBar, @NonNull EditText searchBarEditText) {
    this.rootView = rootView;
    this.inlineSearchBar = inlineSearchBar;
    this.searchBarEditText = searchBarEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inline_search_bar;
      InlineSearchBar inlineSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inlineSearchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      return new ItemSearchBarBinding((LinearLayout) rootView, inlineSearchBar, searchBarEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
