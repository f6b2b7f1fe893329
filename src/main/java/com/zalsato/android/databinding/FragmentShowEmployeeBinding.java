/*
 * Binds the employee detail layout, whose root is a ScrollingBottomSheet, to 24 typed view fields
 * for the profile header, contact actions, contact and emergency sections, loading placeholders
 * and the blank and unauthorized states. inflate builds the tree from
 * R.layout.fragment_show_employee and passes it to bind. bind is the only caller of the private
 * constructor, so each public field is set once from a successful lookup. Lookups run in a fixed
 * order, and the first id that is not found stops the walk and is named in a NullPointerException.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.PlaceholdersShimmerLayout;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.Badge;
import com.zalsato.android.views.design_system.BlankStateNoResult;
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet;

public final class FragmentShowEmployeeBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the public scrollingBottomSheet field holds the same reference.
   */
  @NonNull
  private final ScrollingBottomSheet rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final BlankStateNoResult blankStateView;

  @NonNull
  public final LinearLayout buttonsGroup;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout contactInfoRowContainer;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final ImageButton emailButton;

  @NonNull
  public final LinearLayout emergencyContactsContainer;

  @NonNull
  public final TextView emergencyContactsTitle;

  @NonNull
  public final LinearLayout employeeContainer;

  @NonNull
  public final ImageButton messengerButton;

  @NonNull
  public final FrameLayout messengerButtonLayout;

  @NonNull
  public final ProgressBar messengerLoadingProgressBar;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ImageButton phoneButton;

  @NonNull
  public final LinearLayout primaryContactInfoRowContainer;

  @NonNull
  public final TextView primaryContactTitle;

  @NonNull
  public final Badge roleBadge;

  /**
   * The same instance as rootView, exposed under a public name. bind fills it by casting the root,
   * not by searching for an id.
   */
  @NonNull
  public final ScrollingBottomSheet scrollingBottomSheet;

  @NonNull
  public final LinearLayout secondaryContactInfoRowContainer;

  @NonNull
  public final TextView secondaryContactTitle;

  @NonNull
  public final PlaceholdersShimmerLayout shimmerLayout;

  @NonNull
  public final AlertView unauthorizedAlertView;

  private FragmentShowEmployeeBinding(@NonNull ScrollingBottomSheet rootView,
      @NonNull ImageView avatarImageView, @NonNull BlankStateNoResult blankStateView,
      @NonNull LinearLayout buttonsGroup, @NonNull LinearLayout contactContainer,
      @NonNull LinearLayout contactInfoRowContainer, @NonNull TextView contactTitle,
      @NonNull ImageButton emailButton, @NonNull LinearLayout emergencyContactsContainer,
      @NonNull TextView emergencyContactsTitle, @NonNull LinearLayout employeeContainer,
      @NonNull ImageButton messengerButton, @NonNull FrameLayout messengerButtonLayout,
      @NonNull ProgressBar messengerLoadingProgressBar, @NonNull TextView nameTextView,
      @NonNull TextView nicknameTextView, @NonNull ImageButton phoneButton,
      @NonNull LinearLayout primaryContactInfoRowContainer, @NonNull TextView primaryContactTitle,
      @NonNull Badge roleBadge, @NonNull ScrollingBottomSheet scrollingBottomSheet,
      @NonNull LinearLayout secondaryContactInfoRowContainer,
      @NonNull TextView secondaryContactTitle, @NonNull PlaceholdersShimmerLayout shimmerLayout,
      @NonNull AlertView unauthorizedAlertView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.blankStateView = blankStateView;
    this.buttonsGroup = buttonsGroup;
    this.contactContainer = contactContainer;
    this.contactInfoRowContainer = contactInfoRowContainer;
    this.contactTitle = contactTitle;
    this.emailButton = emailButton;
    this.emergencyContactsContainer = emergencyContactsContainer;
    this.emergencyContactsTitle = emergencyContactsTitle;
    this.employeeContainer = employeeContainer;
    this.messengerButton = messengerButton;
    this.messengerButtonLayout = messengerButtonLayout;
    this.messengerLoadingProgressBar = messengerLoadingProgressBar;
    this.nameTextView = nameTextView;
    this.nicknameTextView = nicknameTextView;
    this.phoneButton = phoneButton;
    this.primaryContactInfoRowContainer = primaryContactInfoRowContainer;
    this.primaryContactTitle = primaryContactTitle;
    this.roleBadge = roleBadge;
    this.scrollingBottomSheet = scrollingBottomSheet;
    this.secondaryContactInfoRowContainer = secondaryContactInfoRowContainer;
    this.secondaryContactTitle = secondaryContactTitle;
    this.shimmerLayout = shimmerLayout;
    this.unauthorizedAlertView = unauthorizedAlertView;
  }

  /**
   * Returns the narrower ScrollingBottomSheet type so callers can use the sheet's own methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollingBottomSheet getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout parameters for the
   * root. The layout_ attributes on the root tag are therefore not applied when the view is
   * inflated.
   */
  @NonNull
  public static FragmentShowEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and attaching is done by hand. The parent supplies only
    // layout parameters here, and with attachToParent true a null parent throws at addView before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_show_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from root, not from parent, so attaching it does not widen the search to
    // sibling views in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShowEmployeeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Setting id before each search is what lets the code after the block report the right view. A
    // new step added here must follow the same assign, find and check pattern, or the message will
    // name the wrong id.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById looks among rootView's descendants. Its generic result is cast to the
      // local variable's type at assignment, so an id on a view of another class fails here with
      // ClassCastException rather than returning null.
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.blank_state_view;
      BlankStateNoResult blankStateView = ViewBindings.findChildViewById(rootView, id);
      if (blankStateView == null) {
        break missingId;
      }

      id = R.id.buttons_group;
      LinearLayout buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.contact_container;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_row_container;
      LinearLayout contactInfoRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoRowContainer == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = R.id.email_button;
      ImageButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_container;
      LinearLayout emergencyContactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsContainer == null) {
        break missingId;
      }

      id = R.id.emergency_contacts_title;
      TextView emergencyContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactsTitle == null) {
        break missingId;
      }

      id = R.id.employee_container;
      LinearLayout employeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (employeeContainer == null) {
        break missingId;
      }

      // If both messenger_button and phone_button were absent, only messenger_button would be
      // reported. It is checked first, and the break skips every later lookup.
      id = R.id.messenger_button;
      ImageButton messengerButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerButton == null) {
        break missingId;
      }

      id = R.id.messenger_button_layout;
      FrameLayout messengerButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (messengerButtonLayout == null) {
        break missingId;
      }

      id = R.id.messenger_loading_progress_bar;
      ProgressBar messengerLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (messengerLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.nickname_text_view;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.phone_button;
      ImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.primary_contact_info_row_container;
      LinearLayout primaryContactInfoRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryContactInfoRowContainer == null) {
        break missingId;
      }

      id = R.id.primary_contact_title;
      TextView primaryContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryContactTitle == null) {
        break missingId;
      }

      id = R.id.role_badge;
      Badge roleBadge = ViewBindings.findChildViewById(rootView, id);
      if (roleBadge == null) {
        break missingId;
      }

      // No id is set for this step because the sheet is the root itself. If the cast fails, a
      // ClassCastException leaves the method and the role_badge id still held in id is never
      // reported.
      ScrollingBottomSheet scrollingBottomSheet = (ScrollingBottomSheet) rootView;

      id = R.id.secondary_contact_info_row_container;
      LinearLayout secondaryContactInfoRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContactInfoRowContainer == null) {
        break missingId;
      }

      id = R.id.secondary_contact_title;
      TextView secondaryContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryContactTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      PlaceholdersShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.unauthorized_alert_view;
      AlertView unauthorizedAlertView = ViewBindings.findChildViewById(rootView, id);
      if (unauthorizedAlertView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and scrollingBottomSheet end up
      // as the same reference.
      return new FragmentShowEmployeeBinding((ScrollingBottomSheet) rootView, avatarImageView,
          blankStateView, buttonsGroup, contactContainer, contactInfoRowContainer, contactTitle,
          emailButton, emergencyContactsContainer, emergencyContactsTitle, employeeContainer,
          messengerButton, messengerButtonLayout, messengerLoadingProgressBar, nameTextView,
          nicknameTextView, phoneButton, primaryContactInfoRowContainer, primaryContactTitle,
          roleBadge, scrollingBottomSheet, secondaryContactInfoRowContainer, secondaryContactTitle,
          shimmerLayout, unauthorizedAlertView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view's resource name rather than a raw integer. It can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when the binding is created, rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
