/*
 * Binds the three text views (balance, name and reference) of the item_time_bank layout under its
 * LinearLayout root. The inflate overloads create the view tree and delegate to bind. bind checks
 * each child in turn and throws as soon as one is absent. A successful bind returns a holder whose
 * fields never change.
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

public final class ItemTimeBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView referenceView;

  private ItemTimeBankBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceView,
      @NonNull TextView nameView, @NonNull TextView referenceView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.nameView = nameView;
    this.referenceView = referenceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's own root rather than parent. Attaching is
    // done separately by addView, so a null parent together with attachToParent set to true fails
    // there.
    View root = inflater.inflate(R.layout.item_time_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are looked up in the order balance, name, reference. Because id is overwritten
    // before each search, the first one that is missing is the one named in the exception. For
    // example, if only the name view is absent, id holds R.id.name_view when the break fires.
    missingId: {
      id = R.id.balance_view;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.reference_view;
      TextView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTimeBankBinding((LinearLayout) rootView, balanceView, nameView,
          referenceView);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
