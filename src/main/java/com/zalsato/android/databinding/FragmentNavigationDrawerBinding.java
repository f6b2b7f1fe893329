/*
 * Holds typed references to the views of the fragment_navigation_drawer layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the layout's view tree and hand its
 * root to bind. bind finds each required child by id and stops with a NullPointerException naming
 * the first absent one; otherwise it passes all of them to the private constructor. The fields are
 * final and set once there, so every instance holds a complete set of non-null views. getRoot
 * returns the LinearLayout that bind was given.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.RolePill;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its LinearLayout type
   * instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView currentOrganizationAvatarImageView;

  @NonNull
  public final TextView currentOrganizationNameView;

  @NonNull
  public final LinearLayout documentsContainerLayout;

  @NonNull
  public final ScrollView drawerContentScrollView;

  @NonNull
  public final LinearLayout employeesContainerLayout;

  /**
   * The only RelativeLayout among the fields, so the layout must use that class for
   * header_container_layout or the typed assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout headerContainerLayout;

  @NonNull
  public final LinearLayout helpAndSupportContainerLayout;

  @NonNull
  public final LinearLayout kudosContainerLayout;

  @NonNull
  public final LinearLayout messengerContainerLayout;

  @NonNull
  public final LinearLayout myAvailabilityContainerLayout;

  @NonNull
  public final LinearLayout myContainerLayout;

  @NonNull
  public final LinearLayout myRequestsContainerLayout;

  @NonNull
  public final LinearLayout newsFeedContainerLayout;

  @NonNull
  public final LinearLayout organizationContainerLayout;

  @NonNull
  public final LinearLayout overviewContainerLayout;

  @NonNull
  public final ImageButton profileButton;

  @NonNull
  public final LinearLayout profileContainerLayout;

  @NonNull
  public final LinearLayout referralContainerLayout;

  @NonNull
  public final LinearLayout requestsContainerLayout;

  @NonNull
  public final LinearLayout resourcesContainerLayout;

  /**
   * A view class from the app's components package; bind requires the view under role_pill to be
   * this class.
   */
  @NonNull
  public final RolePill rolePill;

  @NonNull
  public final LinearLayout scheduleContainerLayout;

  @NonNull
  public final LinearLayout settingsContainerLayout;

  @NonNull
  public final ImageView switcherImageView;

  @NonNull
  public final LinearLayout timesheetsContainerLayout;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that call
   * it. bind passes arguments in the same order as these parameters, so adding a view means
   * changing both in step.
   */
  private FragmentNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView currentOrganizationAvatarImageView,
      @NonNull TextView currentOrganizationNameView,
      @NonNull LinearLayout documentsContainerLayout,
      @NonNull ScrollView drawerContentScrollView,
      @NonNull LinearLayout employeesContainerLayout,
      @NonNull RelativeLayout headerContainerLayout,
      @NonNull LinearLayout helpAndSupportContainerLayout,
      @NonNull LinearLayout kudosContainerLayout,
      @NonNull LinearLayout messengerContainerLayout,
      @NonNull LinearLayout myAvailabilityContainerLayout,
      @NonNull LinearLayout myContainerLayout, @NonNull LinearLayout myRequestsContainerLayout,
      @NonNull LinearLayout newsFeedContainerLayout,
      @NonNull LinearLayout organizationContainerLayout,
      @NonNull LinearLayout overviewContainerLayout, @NonNull ImageButton profileButton,
      @NonNull LinearLayout profileContainerLayout,
      @NonNull LinearLayout referralContainerLayout,
      @NonNull LinearLayout requestsContainerLayout,
      @NonNull LinearLayout resourcesContainerLayout, @NonNull RolePill rolePill,
      @NonNull LinearLayout scheduleContainerLayout,
      @NonNull LinearLayout settingsContainerLayout, @NonNull ImageView switcherImageView,
      @NonNull LinearLayout timesheetsContainerLayout) {
    // Plain assignments with no checks of their own; non-null values rest on bind having tested
    // each lookup before calling here.
    this.rootView = rootView;
    this.backButton = backButton;
    this.currentOrganizationAvatarImageView = currentOrganizationAvatarImageView;
    this.currentOrganizationNameView = currentOrganizationNameView;
    this.documentsContainerLayout = documentsContainerLayout;
    this.drawerContentScrollView = drawerContentScrollView;
    this.employeesContainerLayout = employeesContainerLayout;
    this.headerContainerLayout = headerContainerLayout;
    this.helpAndSupportContainerLayout = helpAndSupportContainerLayout;
    this.kudosContainerLayout = kudosContainerLayout;
    this.messengerContainerLayout = messengerContainerLayout;
    this.myAvailabilityContainerLayout = myAvailabilityContainerLayout;
    this.myContainerLayout = myContainerLayout;
    this.myRequestsContainerLayout = myRequestsContainerLayout;
    this.newsFeedContainerLayout = newsFeedContainerLayout;
    this.organizationContainerLayout = organizationContainerLayout;
    this.overviewContainerLayout = overviewContainerLayout;
    this.profileButton = profileButton;
    this.profileContainerLayout = profileContainerLayout;
    this.referralContainerLayout = referralContainerLayout;
    this.requestsContainerLayout = requestsContainerLayout;
    this.resourcesContainerLayout = resourcesContainerLayout;
    this.rolePill = rolePill;
    this.scheduleContainerLayout = scheduleContainerLayout;
    this.settingsContainerLayout = settingsContainerLayout;
    this.switcherImageView = switcherImageView;
    this.timesheetsContainerLayout = timesheetsContainerLayout;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the view tree is built detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly;
   * with a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent only supplies
    // layout params here, and the inflater returns root itself rather than the parent, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    // Adding the view by hand afterwards gives the same end result as attachToRoot true, while
    // root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is absent from the layout, bind throws here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, such as one inflated elsewhere. rootView must be a LinearLayout, but
   * only the cast at the end checks that.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below. The label
    // and the String local after the block share a name, which Java allows because labels live in
    // their own namespace.
    missingId: {
      // Lookups run in field-name order, so when several views are absent the error reports the
      // earliest. With back_button and profile_button both missing, it names back_button.
      id = R.id.back_button;
      // findChildViewById infers its return type from the assignment, so a view of another class
      // under this id fails here with a ClassCastException rather than returning null.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.current_organization_avatar_image_view;
      ImageView currentOrganizationAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentOrganizationAvatarImageView == null) {
        break missingId;
      }

      id = R.id.current_organization_name_view;
      TextView currentOrganizationNameView = ViewBindings.findChildViewById(rootView, id);
      if (currentOrganizationNameView == null) {
        break missingId;
      }

      id = R.id.documents_container_layout;
      LinearLayout documentsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsContainerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_content_scroll_view;
      ScrollView drawerContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentScrollView == null) {
        break missingId;
      }

      id = R.id.employees_container_layout;
      LinearLayout employeesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeesContainerLayout == null) {
        break missingId;
      }

      id = R.id.header_container_layout;
      RelativeLayout headerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerContainerLayout == null) {
        break missingId;
      }

      id = R.id.help_and_support_container_layout;
      LinearLayout helpAndSupportContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportContainerLayout == null) {
        break missingId;
      }

      id = R.id.kudos_container_layout;
      LinearLayout kudosContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (kudosContainerLayout == null) {
        break missingId;
      }

      id = R.id.messenger_container_layout;
      LinearLayout messengerContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerContainerLayout == null) {
        break missingId;
      }

      id = R.id.my_availability_container_layout;
      LinearLayout myAvailabilityContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAvailabilityContainerLayout == null) {
        break missingId;
      }

      id = R.id.my_container_layout;
      LinearLayout myContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myContainerLayout == null) {
        break missingId;
      }

      id = R.id.my_requests_container_layout;
      LinearLayout myRequestsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRequestsContainerLayout == null) {
        break missingId;
      }

      id = R.id.news_feed_container_layout;
      LinearLayout newsFeedContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedContainerLayout == null) {
        break missingId;
      }

      id = R.id.organization_container_layout;
      LinearLayout organizationContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (organizationContainerLayout == null) {
        break missingId;
      }

      id = R.id.overview_container_layout;
      LinearLayout overviewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_button;
      ImageButton profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profile_container_layout;
      LinearLayout profileContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContainerLayout == null) {
        break missingId;
      }

      id = R.id.referral_container_layout;
      LinearLayout referralContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralContainerLayout == null) {
        break missingId;
      }

      id = R.id.requests_container_layout;
      LinearLayout requestsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestsContainerLayout == null) {
        break missingId;
      }

      id = R.id.resources_container_layout;
      LinearLayout resourcesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (resourcesContainerLayout == null) {
        break missingId;
      }

      id = R.id.role_pill;
      RolePill rolePill = ViewBindings.findChildViewById(rootView, id);
      if (rolePill == null) {
        break missingId;
      }

      id = R.id.schedule_container_layout;
      LinearLayout scheduleContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainerLayout == null) {
        break missingId;
      }

      id = R.id.settings_container_layout;
      LinearLayout settingsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainerLayout == null) {
        break missingId;
      }

      id = R.id.switcher_image_view;
      ImageView switcherImageView = ViewBindings.findChildViewById(rootView, id);
      if (switcherImageView == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all listed views were found.
      id = R.id.timesheets_container_layout;
      LinearLayout timesheetsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesheetsContainerLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A tree with the right children but a root that is
      // not a LinearLayout still fails here with a ClassCastException.
      return new FragmentNavigationDrawerBinding((LinearLayout) rootView, backButton,
          currentOrganizationAvatarImageView, currentOrganizationNameView,
          documentsContainerLayout, drawerContentScrollView, employeesContainerLayout,
          headerContainerLayout, helpAndSupportContainerLayout, kudosContainerLayout,
          messengerContainerLayout, myAvailabilityContainerLayout, myContainerLayout,
          myRequestsContainerLayout, newsFeedContainerLayout, organizationContainerLayout,
          overviewContainerLayout, profileButton, profileContainerLayout,
          referralContainerLayout, requestsContainerLayout, resourcesContainerLayout, rolePill,
          scheduleContainerLayout, settingsContainerLayout, switcherImageView,
          timesheetsContainerLayout);
    }
    // Reached only through a break, when id still holds the value that failed; getResourceName
    // turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException type matches the null lookup; concat joins the fixed prefix and the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
