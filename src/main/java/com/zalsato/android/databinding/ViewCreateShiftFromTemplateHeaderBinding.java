/*
 * Binds the views of a merge layout, whose children are inflated straight into a caller-supplied
 * parent and have no top view of their own. inflate adds the children to parent and then runs bind
 * on that same parent. As a result, getRoot returns the parent, which may also hold views that are
 * not part of this layout. bind looks up eight required children in order and throws on the first
 * one missing. It must be given the view that received the merged children.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.shift_card.ShiftCardView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the views of view_create_shift_from_template_header, a merge layout inflated into a given parent.
 */
public final class ViewCreateShiftFromTemplateHeaderBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView datePlaceholderCardView;

  @NonNull
  public final LinearLayout dateViewContainerLayout;

  @NonNull
  public final TextView dayOfMonthView;

  @NonNull
  public final TextView dayOfWeekView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final View shiftCardPlaceholderView;

  @NonNull
  public final ShiftCardView shiftCardView;

  @NonNull
  public final FrameLayout shiftContentContainerLayout;

  private ViewCreateShiftFromTemplateHeaderBinding(@NonNull View rootView,
      @NonNull MaterialCardView datePlaceholderCardView,
      @NonNull LinearLayout dateViewContainerLayout, @NonNull TextView dayOfMonthView,
      @NonNull TextView dayOfWeekView, @NonNull TextView monthView,
      @NonNull View shiftCardPlaceholderView, @NonNull ShiftCardView shiftCardView,
      @NonNull FrameLayout shiftContentContainerLayout) {
    this.rootView = rootView;
    this.datePlaceholderCardView = datePlaceholderCardView;
    this.dateViewContainerLayout = dateViewContainerLayout;
    this.dayOfMonthView = dayOfMonthView;
    this.dayOfWeekView = dayOfWeekView;
    this.monthView = monthView;
    this.shiftCardPlaceholderView = shiftCardPlaceholderView;
    this.shiftCardView = shiftCardView;
    this.shiftContentContainerLayout = shiftContentContainerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateShiftFromTemplateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at runtime, so a null parent is rejected
    // here with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. A merge layout requires this,
    // because its children have no other view to go into.
    inflater.inflate(R.layout.view_create_shift_from_template_header, parent);
    // Binds against parent, since the merged children now live directly inside it.
    return bind(parent);
  }

  @NonNull
  public static ViewCreateShiftFromTemplateHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the failure message can name it after a break.
    int id;
    // A null lookup breaks out of this block. The return inside it is reached only when all eight
    // views were found.
    missingId: {
      id = R.id.date_placeholder_card_view;
      MaterialCardView datePlaceholderCardView = ViewBindings.findChildViewById(rootView, id);
      if (datePlaceholderCardView == null) {
        break missingId;
      }

      id = R.id.date_view_container_layout;
      LinearLayout dateViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateViewContainerLayout == null) {
        break missingId;
      }

      id = R.id.day_of_month_view;
      TextView dayOfMonthView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonthView == null) {
        break missingId;
      }

      id = R.id.day_of_week_view;
      TextView dayOfWeekView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekView == null) {
        break missingId;
      }

      id = R.id.month_view;
      TextView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.shift_card_placeholder_view;
      View shiftCardPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardPlaceholderView == null) {
        break missingId;
      }

      id = R.id.shift_card_view;
      ShiftCardView shiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (shiftCardView == null) {
        break missingId;
      }

      id = R.id.shift_content_container_layout;
      FrameLayout shiftContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftContentContainerLayout == null) {
        break missingId;
      }

      // All arguments have been null-checked above, so every public field is non-null.
      return new ViewCreateShiftFromTemplateHeaderBinding(rootView, datePlaceholderCardView,
          dateViewContainerLayout, dayOfMonthView, dayOfWeekView, monthView,
          shiftCardPlaceholderView, shiftCardView, shiftContentContainerLayout);
    }
    // getResourceName reports the missing id by its full resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
