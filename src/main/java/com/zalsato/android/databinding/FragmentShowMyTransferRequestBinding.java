/*
 * Binds R.layout.fragment_show_my_transfer_request, whose root is a FrameLayout, to accept and
 * decline buttons, their container, a RecyclerView and a count text view. inflate builds the tree
 * and hands it to bind. bind checks each required id in order, then either constructs the binding
 * through the private constructor or throws a NullPointerException naming the first absent view.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class FragmentShowMyTransferRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout buttonContainerLayout;

  @NonNull
  public final Button declineButton;

  /**
   * The root FrameLayout itself, not a child, so this field and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout mainContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView suggestionsSelectedCountTextView;

  private FragmentShowMyTransferRequestBinding(@NonNull FrameLayout rootView,
      @NonNull Button acceptButton, @NonNull LinearLayout buttonContainerLayout,
      @NonNull Button declineButton, @NonNull FrameLayout mainContainerLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView suggestionsSelectedCountTextView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.buttonContainerLayout = buttonContainerLayout;
    this.declineButton = declineButton;
    this.mainContainerLayout = mainContainerLayout;
    this.recyclerView = recyclerView;
    this.suggestionsSelectedCountTextView = suggestionsSelectedCountTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowMyTransferRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root tag are not turned into layout
    // parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowMyTransferRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and the attach happens through addView
    // afterwards. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_my_transfer_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowMyTransferRequestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accept_button;
      // The lookup result is cast to the declared type at assignment. An id on a view of another
      // class fails with ClassCastException, not with the missing-view message.
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.button_container_layout;
      LinearLayout buttonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerLayout == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // The container is the root, so no id is assigned and no search is made. A root of another
      // type throws ClassCastException here, while id still names decline_button.
      FrameLayout mainContainerLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggestions_selected_count_text_view;
      TextView suggestionsSelectedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsSelectedCountTextView == null) {
        break missingId;
      }

      return new FragmentShowMyTransferRequestBinding((FrameLayout) rootView, acceptButton,
          buttonContainerLayout, declineButton, mainContainerLayout, recyclerView,
          suggestionsSelectedCountTextView);
    }
    // Only the first absent id in check order is reported. For example, if both recycler_view and
    // suggestions_selected_count_text_view are missing, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
