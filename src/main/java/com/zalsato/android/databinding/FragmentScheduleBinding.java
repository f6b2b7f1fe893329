/*
 * Wraps the view tree of the fragment_schedule layout and exposes typed references to its
 * calendar, content container, header pieces, tab layout and today button. Callers either inflate
 * the layout through one of the inflate overloads, which always end in bind, or call bind on a
 * tree they inflated themselves. bind resolves each required child by id in a fixed order and
 * builds the binding only when all are found. The first missing id aborts with a
 * NullPointerException naming that resource, so a returned binding has every field set.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.calendar.Calendar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentScheduleBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot; scheduleConstraintLayout points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Calendar calendarView;

  @NonNull
  public final FragmentContainerView contentContainerLayout;

  @NonNull
  public final LinearLayout headerContentContainerLayout;

  @NonNull
  public final ImageView headerHandleIcon;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout scheduleConstraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button todayButton;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull Calendar calendarView,
      @NonNull FragmentContainerView contentContainerLayout,
      @NonNull LinearLayout headerContentContainerLayout, @NonNull ImageView headerHandleIcon,
      @NonNull ConstraintLayout scheduleConstraintLayout, @NonNull TabLayout tabLayout,
      @NonNull Button todayButton) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.contentContainerLayout = contentContainerLayout;
    this.headerContentContainerLayout = headerContentContainerLayout;
    this.headerHandleIcon = headerHandleIcon;
    this.scheduleConstraintLayout = scheduleConstraintLayout;
    this.tabLayout = tabLayout;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater only uses parent for layout params. Attaching
    // is done separately below, and the tree is bound only after that. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the reported id is the first
      // missing one in this sequence. For example, if calendar_view exists but
      // content_container_layout does not, id is R.id.content_container_layout when the break
      // happens.
      id = R.id.calendar_view;
      Calendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content_container_layout;
      FragmentContainerView contentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_content_container_layout;
      LinearLayout headerContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContentContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_handle_icon;
      ImageView headerHandleIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerHandleIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException
      // before the remaining lookups. No id is set for this step because nothing can be missing.
      ConstraintLayout scheduleConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.today_button;
      Button todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and scheduleConstraintLayout
      // end up holding one object.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, calendarView,
          contentContainerLayout, headerContentContainerLayout, headerHandleIcon,
          scheduleConstraintLayout, tabLayout, todayButton);
    }
    // getResourceName yields the full "package:type/entry" name for the id kept at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
