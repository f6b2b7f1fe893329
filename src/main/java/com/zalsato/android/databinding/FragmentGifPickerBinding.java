/*
 * Binds the GIF picker layout: a search EditText with a clear ImageButton and a RecyclerView, all
 * inside a root LinearLayout. That root is exposed both through getRoot and as
 * gifPickerMainContainerLayout. inflate builds the tree from R.layout.fragment_gif_picker, and
 * bind fills the fields, throwing on the first id it cannot find.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentGifPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final LinearLayout gifPickerMainContainerLayout;

  @NonNull
  public final RecyclerView gifRecyclerView;

  @NonNull
  public final EditText searchEditText;

  private FragmentGifPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearSearchButton,
      @NonNull LinearLayout gifPickerMainContainerLayout, @NonNull RecyclerView gifRecyclerView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.clearSearchButton = clearSearchButton;
    this.gifPickerMainContainerLayout = gifPickerMainContainerLayout;
    this.gifRecyclerView = gifRecyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGifPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_gif_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGifPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, clear_search_button first, so that id is the one reported when
    // it is absent together with others.
    missingId: {
      id = R.id.clear_search_button;
      ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      // This cast sits between two lookups and does not touch id. If the root is not a
      // LinearLayout it throws ClassCastException instead of the missing-view message.
      LinearLayout gifPickerMainContainerLayout = (LinearLayout) rootView;

      id = R.id.gif_recycler_view;
      RecyclerView gifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gifRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new FragmentGifPickerBinding((LinearLayout) rootView, clearSearchButton,
          gifPickerMainContainerLayout, gifRecyclerView, searchEditText);
    }
    // Maps the failed id to a name such as com.zalsato.android:id/search_edit_text for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
