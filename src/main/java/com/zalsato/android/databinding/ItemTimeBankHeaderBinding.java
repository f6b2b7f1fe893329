/*
 * Binds the three title text views of the item_time_bank_header layout, whose root is a
 * FrameLayout. Either inflate overload inflates the layout and calls bind, and bind is also usable
 * on a view inflated elsewhere. bind resolves balance, name and reference titles in that order,
 * then casts the root and builds an immutable holder. If any title is absent, it throws naming
 * that view.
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

public final class ItemTimeBankHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balanceTitleView;

  @NonNull
  public final TextView nameTitleView;

  @NonNull
  public final TextView referenceTitleView;

  private ItemTimeBankHeaderBinding(@NonNull FrameLayout rootView,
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
  public static ItemTimeBankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and returned as itself; parent is used only for
    // layout parameters unless attachToParent asks for addView. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_time_bank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBankHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so when a search returns null and the break skips the
    // constructor, the code after the block can report which title view was missing. Only the
    // first missing view is reported, since the searches stop at the first break.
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

      // A root that is not a FrameLayout fails this cast with ClassCastException, not with the
      // missing-view exception.
      return new ItemTimeBankHeaderBinding((FrameLayout) rootView, balanceTitleView, nameTitleView,
          referenceTitleView);
    }
    // Builds the message from the resource name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
