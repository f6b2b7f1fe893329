/*
 * Exposes the views of the activity_my_availability layout as typed fields. These are two app bar
 * layouts, a toolbar and its title, approved and pending radio buttons each in a frame, a custom
 * Calendar, a coordinator layout, a fragment container frame, and a footer with text and two
 * images. Callers get a binding from inflate, which builds the tree and passes it on, or straight
 * from bind. bind checks sixteen IDs in turn under the root and breaks out at the first absent one
 * to throw an exception naming it. The seventeenth public field is the root itself, taken by cast.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.design_system.calendar.Calendar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMyAvailabilityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in myAvailabilityMainContainerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two AppBarLayout fields, told apart only by ID: swapping app_bar_layout and
   * tabs_app_bar_layout in the layout swaps which view each field refers to.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout approvedButtonContainerLayout;

  /**
   * Found independently of pendingRadioButton; the binding itself does not link the two buttons.
   */
  @NonNull
  public final RadioButton approvedRadioButton;

  /**
   * The app's Calendar view from the design_system.calendar package, not java.util.Calendar; the
   * import decides which is meant.
   */
  @NonNull
  public final Calendar calendarView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout footerButtonContainerLayout;

  @NonNull
  public final TextView footerButtonView;

  @NonNull
  public final ImageView footerLeftButtonImage;

  @NonNull
  public final ImageView footerRightButtonImage;

  /**
   * Found by ID like any other view; the binding only holds this frame and adds no fragments to
   * it.
   */
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * Not looked up: bind assigns the cast root here, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout myAvailabilityMainContainerLayout;

  @NonNull
  public final FrameLayout pendingButtonContainerLayout;

  @NonNull
  public final RadioButton pendingRadioButton;

  /**
   * The second AppBarLayout, looked up under tabs_app_bar_layout, separate from appBarLayout.
   */
  @NonNull
  public final AppBarLayout tabsAppBarLayout;

  @NonNull
  public final LinearLayout tabsContainerLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitleView;

  /**
   * Takes eighteen arguments in field declaration order. Four are LinearLayouts and three are
   * FrameLayouts, so swapping two of the same type still compiles.
   */
  private ActivityMyAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout approvedButtonContainerLayout,
      @NonNull RadioButton approvedRadioButton, @NonNull Calendar calendarView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout footerButtonContainerLayout, @NonNull TextView footerButtonView,
      @NonNull ImageView footerLeftButtonImage, @NonNull ImageView footerRightButtonImage,
      @NonNull FrameLayout fragmentContainerLayout,
      @NonNull LinearLayout myAvailabilityMainContainerLayout,
      @NonNull FrameLayout pendingButtonContainerLayout, @NonNull RadioButton pendingRadioButton,
      @NonNull AppBarLayout tabsAppBarLayout, @NonNull LinearLayout tabsContainerLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.approvedButtonContainerLayout = approvedButtonContainerLayout;
    this.approvedRadioButton = approvedRadioButton;
    this.calendarView = calendarView;
    this.coordinatorLayout = coordinatorLayout;
    this.footerButtonContainerLayout = footerButtonContainerLayout;
    this.footerButtonView = footerButtonView;
    this.footerLeftButtonImage = footerLeftButtonImage;
    this.footerRightButtonImage = footerRightButtonImage;
    this.fragmentContainerLayout = fragmentContainerLayout;
    this.myAvailabilityMainContainerLayout = myAvailabilityMainContainerLayout;
    this.pendingButtonContainerLayout = pendingButtonContainerLayout;
    this.pendingRadioButton = pendingRadioButton;
    this.tabsAppBarLayout = tabsAppBarLayout;
    this.tabsContainerLayout = tabsContainerLayout;
    this.toolbar = toolbar;
    this.toolbarTitleView = toolbarTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is decided by attachToParent below; parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.activity_my_availability, parent, false);
    if (attachToParent) {
      // Runs before bind, so a bind failure leaves the root attached; attachToParent true with a
      // null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAvailabilityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Each lookup searches the root's descendants, and its result is cast to the declared type
      // at assignment, so an ID on a view of another type throws ClassCastException rather than
      // breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.approved_button_container_layout;
      FrameLayout approvedButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvedButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.approved_radio_button;
      RadioButton approvedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (approvedRadioButton == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // A view under calendar_view that is not the app's Calendar fails the cast here rather than
      // reaching the null check.
      Calendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.footer_button_container_layout;
      LinearLayout footerButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.footer_button_view;
      TextView footerButtonView = ViewBindings.findChildViewById(rootView, id);
      if (footerButtonView == null) {
        break missingId;
      }

      id = R.id.footer_left_button_image;
      ImageView footerLeftButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftButtonImage == null) {
        break missingId;
      }

      id = R.id.footer_right_button_image;
      ImageView footerRightButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (footerRightButtonImage == null) {
        break missingId;
      }

      id = R.id.fragment_container_layout;
      FrameLayout fragmentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerLayout == null) {
        break missingId;
      }

      // The cast runs only after ten lookups succeed, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout myAvailabilityMainContainerLayout = (LinearLayout) rootView;

      // Lookups continue in field-name order. If both pending_radio_button and toolbar are absent,
      // the break happens at pending_radio_button, and only that ID is reported.
      id = R.id.pending_button_container_layout;
      FrameLayout pendingButtonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.pending_radio_button;
      RadioButton pendingRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingRadioButton == null) {
        break missingId;
      }

      id = R.id.tabs_app_bar_layout;
      AppBarLayout tabsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tabs_container_layout;
      LinearLayout tabsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last check; passing it means all sixteen looked-up views were found.
      id = R.id.toolbar_title_view;
      TextView toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView appears as the
      // root and again, through the earlier cast, as myAvailabilityMainContainerLayout.
      return new ActivityMyAvailabilityBinding((LinearLayout) rootView, appBarLayout,
          approvedButtonContainerLayout, approvedRadioButton, calendarView, coordinatorLayout,
          footerButtonContainerLayout, footerButtonView, footerLeftButtonImage,
          footerRightButtonImage, fragmentContainerLayout, myAvailabilityMainContainerLayout,
          pendingButtonContainerLayout, pendingRadioButton, tabsAppBarLayout, tabsContainerLayout,
          toolbar, toolbarTitleView);
    }
    // id still holds the ID from the failed lookup, since every step assigns it before searching
    // and a break skips all later assignments.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised for the first absent view only; once the layout gains that view, any later absent
    // view is reported on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
