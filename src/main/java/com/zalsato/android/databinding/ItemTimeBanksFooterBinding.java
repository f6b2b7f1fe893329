/*
 * Binds the single total text view of the item_time_banks_footer layout under its LinearLayout
 * root. The inflate overloads create the layout and call bind. bind searches for the child by id
 * and either returns an immutable holder or throws naming the absent view.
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

public final class ItemTimeBanksFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeBankTotalView;

  private ItemTimeBanksFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeBankTotalView) {
    this.rootView = rootView;
    this.timeBankTotalView = timeBankTotalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBanksFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeBanksFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root equal to the inflated layout's root, not parent. Attaching happens only
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_banks_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBanksFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the search so that, on a break, it identifies the missing view for the
    // message after the block.
    missingId: {
      id = R.id.time_bank_total_view;
      TextView timeBankTotalView = ViewBindings.findChildViewById(rootView, id);
      if (timeBankTotalView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemTimeBanksFooterBinding((LinearLayout) rootView, timeBankTotalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
