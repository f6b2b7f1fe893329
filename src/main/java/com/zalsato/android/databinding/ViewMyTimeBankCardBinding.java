/*
 * Gives typed access to the seven child views of the my-time bank card: five totals and name
 * texts, a leave-type icon and a paid badge. inflate adds the layout's content directly into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root. bind
 * can also be called on any view that already contains these children. It resolves each id in a
 * fixed order and either builds the holder from every view found or throws, naming the first id
 * that was absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.Badge;

public final class ViewMyTimeBankCardBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; it is typed as View because bind
   * requires no particular layout class of it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView approvedTotalView;

  @NonNull
  public final TextView availableTotalView;

  @NonNull
  public final TextView bankNameView;

  @NonNull
  public final TextView currentBalanceTotalView;

  @NonNull
  public final ImageView leaveTypeIcon;

  @NonNull
  public final Badge paidBadge;

  @NonNull
  public final TextView takenTotalView;

  private ViewMyTimeBankCardBinding(@NonNull View rootView, @NonNull TextView approvedTotalView,
      @NonNull TextView availableTotalView, @NonNull TextView bankNameView,
      @NonNull TextView currentBalanceTotalView, @NonNull ImageView leaveTypeIcon,
      @NonNull Badge paidBadge, @NonNull TextView takenTotalView) {
    this.rootView = rootView;
    this.approvedTotalView = approvedTotalView;
    this.availableTotalView = availableTotalView;
    this.bankNameView = bankNameView;
    this.currentBalanceTotalView = currentBalanceTotalView;
    this.leaveTypeIcon = leaveTypeIcon;
    this.paidBadge = paidBadge;
    this.takenTotalView = takenTotalView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyTimeBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // parameter name instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // needed, because the lookups below search parent directly.
    inflater.inflate(R.layout.view_my_time_bank_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyTimeBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found. With approved_total_view present and available_total_view absent, the exception
    // reports available_total_view and the remaining five lookups never run.
    missingId: {
      id = R.id.approved_total_view;
      TextView approvedTotalView = ViewBindings.findChildViewById(rootView, id);
      if (approvedTotalView == null) {
        break missingId;
      }

      id = R.id.available_total_view;
      TextView availableTotalView = ViewBindings.findChildViewById(rootView, id);
      if (availableTotalView == null) {
        break missingId;
      }

      id = R.id.bank_name_view;
      TextView bankNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameView == null) {
        break missingId;
      }

      id = R.id.current_balance_total_view;
      TextView currentBalanceTotalView = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTotalView == null) {
        break missingId;
      }

      id = R.id.leave_type_icon;
      ImageView leaveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (leaveTypeIcon == null) {
        break missingId;
      }

      id = R.id.paid_badge;
      Badge paidBadge = ViewBindings.findChildViewById(rootView, id);
      if (paidBadge == null) {
        break missingId;
      }

      id = R.id.taken_total_view;
      TextView takenTotalView = ViewBindings.findChildViewById(rootView, id);
      if (takenTotalView == null) {
        break missingId;
      }

      return new ViewMyTimeBankCardBinding(rootView, approvedTotalView, availableTotalView,
          bankNameView, currentBalanceTotalView, leaveTypeIcon, paidBadge, takenTotalView);
    }
    // Resolves the numeric id to its resource name so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
