/*
 * Binds the views of the time-off summary layout to typed fields, so callers reach each child
 * without doing their own lookups. inflate adds the layout's views straight into a caller-supplied
 * parent and hands that same parent to bind, so the parent, not a new view, becomes the binding's
 * root. bind can also be called alone on any view that already holds these children. It looks up
 * fourteen children by id in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.AlertView;

public final class ViewTimeOffSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout accountedCountContainer;

  @NonNull
  public final TextView accountedCountLabelView;

  @NonNull
  public final TextView accountedCountTextView;

  @NonNull
  public final LinearLayout availableBalanceContainerLayout;

  @NonNull
  public final TextView balanceCountView;

  @NonNull
  public final TextView bankTextView;

  @NonNull
  public final LinearLayout daysContainer;

  @NonNull
  public final TextView daysCountView;

  /**
   * The project's own alert view type. If a view with this id exists but has another type, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AlertView negativeBalanceAlert;

  @NonNull
  public final LinearLayout newBalanceContainerLayout;

  @NonNull
  public final TextView newBalanceCountView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout weeksContainer;

  /**
   * Private, so instances come only from bind, either directly or through inflate. Every argument
   * has already been checked as non-null there.
   */
  private ViewTimeOffSummaryBinding(@NonNull View rootView,
      @NonNull LinearLayout accountedCountContainer,
      @NonNull TextView accountedCountLabelView, @NonNull TextView accountedCountTextView,
      @NonNull LinearLayout availableBalanceContainerLayout, @NonNull TextView balanceCountView,
      @NonNull TextView bankTextView, @NonNull LinearLayout daysContainer,
      @NonNull TextView daysCountView, @NonNull AlertView negativeBalanceAlert,
      @NonNull LinearLayout newBalanceContainerLayout, @NonNull TextView newBalanceCountView,
      @NonNull TextView summaryTextView, @NonNull TextView titleView,
      @NonNull LinearLayout weeksContainer) {
    this.rootView = rootView;
    this.accountedCountContainer = accountedCountContainer;
    this.accountedCountLabelView = accountedCountLabelView;
    this.accountedCountTextView = accountedCountTextView;
    this.availableBalanceContainerLayout = availableBalanceContainerLayout;
    this.balanceCountView = balanceCountView;
    this.bankTextView = bankTextView;
    this.daysContainer = daysContainer;
    this.daysCountView = daysCountView;
    this.negativeBalanceAlert = negativeBalanceAlert;
    this.newBalanceContainerLayout = newBalanceContainerLayout;
    this.newBalanceCountView = newBalanceCountView;
    this.summaryTextView = summaryTextView;
    this.titleView = titleView;
    this.weeksContainer = weeksContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeOffSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation enforces nothing at run time, so this check stops a null parent with the
    // message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is not
    // needed. The lookups then search parent's children, so if parent already holds another view
    // with one of these ids, that view may be the one that gets bound.
    inflater.inflate(R.layout.view_time_off_summary, parent);
    // If bind throws here, the views that inflate already added stay inside parent; only the
    // binding object is not created.
    return bind(parent);
  }

  @NonNull
  public static ViewTimeOffSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw. At that moment id still holds the id that failed. For example, if the container is
    // found but the label is not, id is accounted_count_label_view when the break runs.
    missingId: {
      id = R.id.accounted_count_container;
      LinearLayout accountedCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountedCountContainer == null) {
        break missingId;
      }

      id = R.id.accounted_count_label_view;
      TextView accountedCountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (accountedCountLabelView == null) {
        break missingId;
      }

      id = R.id.accounted_count_text_view;
      TextView accountedCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountedCountTextView == null) {
        break missingId;
      }

      id = R.id.available_balance_container_layout;
      LinearLayout availableBalanceContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceContainerLayout == null) {
        break missingId;
      }

      id = R.id.balance_count_view;
      TextView balanceCountView = ViewBindings.findChildViewById(rootView, id);
      if (balanceCountView == null) {
        break missingId;
      }

      id = R.id.bank_text_view;
      TextView bankTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankTextView == null) {
        break missingId;
      }

      id = R.id.days_container;
      LinearLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.days_count_view;
      TextView daysCountView = ViewBindings.findChildViewById(rootView, id);
      if (daysCountView == null) {
        break missingId;
      }

      id = R.id.negative_balance_alert;
      AlertView negativeBalanceAlert = ViewBindings.findChildViewById(rootView, id);
      if (negativeBalanceAlert == null) {
        break missingId;
      }

      id = R.id.new_balance_container_layout;
      LinearLayout newBalanceContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newBalanceContainerLayout == null) {
        break missingId;
      }

      id = R.id.new_balance_count_view;
      TextView newBalanceCountView = ViewBindings.findChildViewById(rootView, id);
      if (newBalanceCountView == null) {
        break missingId;
      }

      id = R.id.summary_text_view;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.weeks_container;
      LinearLayout weeksContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeksContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null values.
      return new ViewTimeOffSummaryBinding(rootView, accountedCountContainer,
          accountedCountLabelView, accountedCountTextView, availableBalanceContainerLayout,
          balanceCountView, bankTextView, daysContainer, daysCountView, negativeBalanceAlert,
          newBalanceContainerLayout, newBalanceCountView, summaryTextView, titleView, weeksContainer
          );
    }
    // Turns the id into its full resource name, for example "com.zalsato.android:id/title_view",
    // so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used here even though no argument was null. Code that catches it
    // will also catch a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
