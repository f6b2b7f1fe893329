/*
 * Binds item_nethris_time_bank_header, a FrameLayout holding three title TextViews for balance,
 * name and reference. inflate produces the view and delegates to bind. bind finds each title by ID
 * in that order and builds the binding only once all three exist; otherwise it throws, naming the
 * first absent one.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;

public final class ItemNethrisTimeBankHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balanceTitleView;

  @NonNull
  public final TextView nameTitleView;

  @NonNull
  public final TextView referenceTitleView;

  private ItemNethrisTimeBankHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView balanceTitleView, @NonNull TextView nameTitleView,
      @NonNull TextView referenceTitleView) {
    this.rootView = rootView;
    this.balanceTitleView = balanceTitleView;
    this.nameTitleView = nameTitleView;
    this.referenceTitleView = referenceTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNethrisTimeBankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNethrisTimeBankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so the inflater can create matching layout params.
    // Attachment, if asked, happens in addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nethris_time_bank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNethrisTimeBankHeaderBinding bind(@NonNull View rootView) {
    // `id` holds the ID of the first missing view, reported in the exception below.
    int id;
    // id is overwritten before each lookup, so on exit it names the view whose search just
    // returned null.
    missingId: {
      id = R.id.balance_title_view;
      TextView balanceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleView == null) {
        break missingId;
      }

      id = R.id.name_title_view;
      TextView nameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleView == null) {
        break missingId;
      }

      id = R.id.reference_title_view;
      TextView referenceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (referenceTitleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type in the layout throws
      // ClassCastException.
      return new ItemNethrisTimeBankHeaderBinding((FrameLayout) rootView, balanceTitleView,
          nameTitleView, referenceTitleView);
    }
    // For example, with only reference_title_view missing, the message ends with a name of the
    // form package:id/reference_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
