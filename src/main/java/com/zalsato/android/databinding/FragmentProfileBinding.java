/*
 * Maps the fragment_profile layout onto typed public fields for its inputs, buttons, sections,
 * three phone rows, picture and progress views. inflate builds the tree and calls bind, which
 * looks each child up by id in field order, wraps the included HR card in its own binding, and
 * passes everything to the private constructor. A missing child stops binding with a
 * NullPointerException that names it, so each field of a returned binding comes from a successful
 * lookup or from the root itself.
 */
package com.zalsato.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsato.android.R;
import com.zalsato.android.views.components.CollapsingThenRevealingAppBarLayout;
import com.zalsato.android.views.design_system.AlertView;
import com.zalsato.android.views.design_system.TextInput;
import com.zalsato.android.views.design_system.password_strength.PasswordStrengthView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as profileContainerLayout; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addPhoneNumberButton;

  @NonNull
  public final MaterialButton addProfilePictureButton;

  @NonNull
  public final CollapsingThenRevealingAppBarLayout appBarLayout;

  @NonNull
  public final TextInput confirmPasswordValue;

  @NonNull
  public final TextInput dateOfBirthValue;

  @NonNull
  public final AlertView emailConfirmationAlert;

  @NonNull
  public final TextInput emailValue;

  @NonNull
  public final TextInput firstNameValue;

  @NonNull
  public final TextView hrNotesTitleView;

  @NonNull
  public final TextView hrNotesView;

  /**
   * A nested binding rather than a View: bind finds the included layout's root by id and wraps it
   * with ViewHrPersonCardViewBinding.bind, so the card's inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewHrPersonCardViewBinding hrPersonCardViewInclude;

  /**
   * The container around the HR person section, looked up separately from the included card, so
   * both need their own ids in the layout.
   */
  @NonNull
  public final LinearLayout hrPersonContainerLayout;

  @NonNull
  public final TextView hrPersonSectionTitleView;

  @NonNull
  public final TextInput lastNameValue;

  @NonNull
  public final TextInput newPasswordValue;

  @NonNull
  public final ImageView nicknameTooltipIcon;

  @NonNull
  public final TextInput nicknameValue;

  @NonNull
  public final LinearLayout onboardingContainerLayout;

  @NonNull
  public final MaterialButton onboardingEditInformationButton;

  @NonNull
  public final TextView onboardingOrganizationPickerView;

  @NonNull
  public final TextView onboardingSectionTitle;

  @NonNull
  public final PasswordStrengthView passwordStrengthView;

  /**
   * First of three phone rows; each row has a container, a delete button, and number and type
   * inputs, and rows 2 and 3 repeat this shape under their own ids.
   */
  @NonNull
  public final LinearLayout phone1ContainerLayout;

  @NonNull
  public final MaterialButton phone1DeleteButton;

  @NonNull
  public final TextInput phone1NumberView;

  @NonNull
  public final TextInput phone1TypeView;

  @NonNull
  public final LinearLayout phone2ContainerLayout;

  @NonNull
  public final MaterialButton phone2DeleteButton;

  @NonNull
  public final TextInput phone2NumberView;

  @NonNull
  public final TextInput phone2TypeView;

  @NonNull
  public final LinearLayout phone3ContainerLayout;

  @NonNull
  public final MaterialButton phone3DeleteButton;

  @NonNull
  public final TextInput phone3NumberView;

  @NonNull
  public final TextInput phone3TypeView;

  /**
   * Same instance as the private rootView: bind assigns the cast root directly, so this is the one
   * public field not found by an id lookup and never null-checked.
   */
  @NonNull
  public final LinearLayout profileContainerLayout;

  @NonNull
  public final LinearLayout profileContentContainerLayout;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final LinearLayout profilePictureContainerLayout;

  @NonNull
  public final ProgressBar progressBarPictureLoading;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final MaterialButton sendDeletionConfirmationButton;

  @NonNull
  public final TextInput streetAddressValue;

  /**
   * A plain LinearLayout container; only the container and its section title are bound here, so
   * any views placed inside it at run time must be tracked elsewhere.
   */
  @NonNull
  public final LinearLayout timeClockPinsContainer;

  @NonNull
  public final TextView timeClockPinsSectionTitle;

  /**
   * Only bind calls this. Parameters follow the field order, and several neighbours share a type
   * such as TextInput, so a new view must be inserted at the same position in the fields, here,
   * and in the call in bind.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addPhoneNumberButton, @NonNull MaterialButton addProfilePictureButton,
      @NonNull CollapsingThenRevealingAppBarLayout appBarLayout,
      @NonNull TextInput confirmPasswordValue, @NonNull TextInput dateOfBirthValue,
      @NonNull AlertView emailConfirmationAlert, @NonNull TextInput emailValue,
      @NonNull TextInput firstNameValue, @NonNull TextView hrNotesTitleView,
      @NonNull TextView hrNotesView, @NonNull ViewHrPersonCardViewBinding hrPersonCardViewInclude,
      @NonNull LinearLayout hrPersonContainerLayout, @NonNull TextView hrPersonSectionTitleView,
      @NonNull TextInput lastNameValue, @NonNull TextInput newPasswordValue,
      @NonNull ImageView nicknameTooltipIcon, @NonNull TextInput nicknameValue,
      @NonNull LinearLayout onboardingContainerLayout,
      @NonNull MaterialButton onboardingEditInformationButton,
      @NonNull TextView onboardingOrganizationPickerView, @NonNull TextView onboardingSectionTitle,
      @NonNull PasswordStrengthView passwordStrengthView,
      @NonNull LinearLayout phone1ContainerLayout, @NonNull MaterialButton phone1DeleteButton,
      @NonNull TextInput phone1NumberView, @NonNull TextInput phone1TypeView,
      @NonNull LinearLayout phone2ContainerLayout, @NonNull MaterialButton phone2DeleteButton,
      @NonNull TextInput phone2NumberView, @NonNull TextInput phone2TypeView,
      @NonNull LinearLayout phone3ContainerLayout, @NonNull MaterialButton phone3DeleteButton,
      @NonNull TextInput phone3NumberView, @NonNull TextInput phone3TypeView,
      @NonNull LinearLayout profileContainerLayout,
      @NonNull LinearLayout profileContentContainerLayout, @NonNull ImageView profilePicture,
      @NonNull LinearLayout profilePictureContainerLayout,
      @NonNull ProgressBar progressBarPictureLoading, @NonNull FrameLayout progressContainerLayout,
      @NonNull Button saveButton, @NonNull MaterialButton sendDeletionConfirmationButton,
      @NonNull TextInput streetAddressValue, @NonNull LinearLayout timeClockPinsContainer,
      @NonNull TextView timeClockPinsSectionTitle) {
    // Plain copies into final public fields, so callers can read the views but not replace them.
    this.rootView = rootView;
    this.addPhoneNumberButton = addPhoneNumberButton;
    this.addProfilePictureButton = addProfilePictureButton;
    this.appBarLayout = appBarLayout;
    this.confirmPasswordValue = confirmPasswordValue;
    this.dateOfBirthValue = dateOfBirthValue;
    this.emailConfirmationAlert = emailConfirmationAlert;
    this.emailValue = emailValue;
    this.firstNameValue = firstNameValue;
    this.hrNotesTitleView = hrNotesTitleView;
    this.hrNotesView = hrNotesView;
    this.hrPersonCardViewInclude = hrPersonCardViewInclude;
    this.hrPersonContainerLayout = hrPersonContainerLayout;
    this.hrPersonSectionTitleView = hrPersonSectionTitleView;
    this.lastNameValue = lastNameValue;
    this.newPasswordValue = newPasswordValue;
    this.nicknameTooltipIcon = nicknameTooltipIcon;
    this.nicknameValue = nicknameValue;
    this.onboardingContainerLayout = onboardingContainerLayout;
    this.onboardingEditInformationButton = onboardingEditInformationButton;
    this.onboardingOrganizationPickerView = onboardingOrganizationPickerView;
    this.onboardingSectionTitle = onboardingSectionTitle;
    this.passwordStrengthView = passwordStrengthView;
    this.phone1ContainerLayout = phone1ContainerLayout;
    this.phone1DeleteButton = phone1DeleteButton;
    this.phone1NumberView = phone1NumberView;
    this.phone1TypeView = phone1TypeView;
    this.phone2ContainerLayout = phone2ContainerLayout;
    this.phone2DeleteButton = phone2DeleteButton;
    this.phone2NumberView = phone2NumberView;
    this.phone2TypeView = phone2TypeView;
    this.phone3ContainerLayout = phone3ContainerLayout;
    this.phone3DeleteButton = phone3DeleteButton;
    this.phone3NumberView = phone3NumberView;
    this.phone3TypeView = phone3TypeView;
    this.profileContainerLayout = profileContainerLayout;
    this.profileContentContainerLayout = profileContentContainerLayout;
    this.profilePicture = profilePicture;
    this.profilePictureContainerLayout = profilePictureContainerLayout;
    this.progressBarPictureLoading = progressBarPictureLoading;
    this.progressContainerLayout = progressContainerLayout;
    this.saveButton = saveButton;
    this.sendDeletionConfirmationButton = sendDeletionConfirmationButton;
    this.streetAddressValue = streetAddressValue;
    this.timeClockPinsContainer = timeClockPinsContainer;
    this.timeClockPinsSectionTitle = timeClockPinsSectionTitle;
  }

  /**
   * Covariant override: callers get the root as LinearLayout without a cast; it is the same
   * instance as profileContainerLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the root gets no layout parameters from a container here.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, but the parent still guides layout parameters; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the root whether or not it was attached, so the lookups are the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names the view that was not
    // found.
    int id;
    // A break skips the return and reaches the throw below; the only normal exit is the return
    // once all views are found.
    missingId: {
      // Lookups follow the order of the field declarations, so if several views are missing the
      // error names only the earliest, e.g. add_phone_number_button is reported before
      // save_button.
      id = R.id.add_phone_number_button;
      // findChildViewById returns null when nothing matches, which is what each null check here
      // relies on.
      MaterialButton addPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.add_profile_picture_button;
      MaterialButton addProfilePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (addProfilePictureButton == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      CollapsingThenRevealingAppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confirm_password_value;
      TextInput confirmPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordValue == null) {
        break missingId;
      }

      id = R.id.date_of_birth_value;
      TextInput dateOfBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthValue == null) {
        break missingId;
      }

      id = R.id.email_confirmation_alert;
      AlertView emailConfirmationAlert = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmationAlert == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextInput emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.first_name_value;
      TextInput firstNameValue = ViewBindings.findChildViewById(rootView, id);
      if (firstNameValue == null) {
        break missingId;
      }

      id = R.id.hr_notes_title_view;
      TextView hrNotesTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hrNotesTitleView == null) {
        break missingId;
      }

      id = R.id.hr_notes_view;
      TextView hrNotesView = ViewBindings.findChildViewById(rootView, id);
      if (hrNotesView == null) {
        break missingId;
      }

      id = R.id.hr_person_card_view_include;
      // The include is fetched as a plain View because only its root is needed; the nested bind
      // then resolves the card's inner views.
      View hrPersonCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      // A missing include stops binding here, before ViewHrPersonCardViewBinding is involved.
      if (hrPersonCardViewInclude == null) {
        break missingId;
      }
      ViewHrPersonCardViewBinding binding_hrPersonCardViewInclude = ViewHrPersonCardViewBinding.bind(hrPersonCardViewInclude);

      id = R.id.hr_person_container_layout;
      LinearLayout hrPersonContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonContainerLayout == null) {
        break missingId;
      }

      id = R.id.hr_person_section_title_view;
      TextView hrPersonSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hrPersonSectionTitleView == null) {
        break missingId;
      }

      id = R.id.last_name_value;
      TextInput lastNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lastNameValue == null) {
        break missingId;
      }

      id = R.id.new_password_value;
      TextInput newPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordValue == null) {
        break missingId;
      }

      id = R.id.nickname_tooltip_icon;
      ImageView nicknameTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTooltipIcon == null) {
        break missingId;
      }

      id = R.id.nickname_value;
      TextInput nicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (nicknameValue == null) {
        break missingId;
      }

      id = R.id.onboarding_container_layout;
      LinearLayout onboardingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContainerLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_edit_information_button;
      MaterialButton onboardingEditInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingEditInformationButton == null) {
        break missingId;
      }

      id = R.id.onboarding_organization_picker_view;
      TextView onboardingOrganizationPickerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOrganizationPickerView == null) {
        break missingId;
      }

      id = R.id.onboarding_section_title;
      TextView onboardingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSectionTitle == null) {
        break missingId;
      }

      id = R.id.password_strength_view;
      PasswordStrengthView passwordStrengthView = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthView == null) {
        break missingId;
      }

      // The phone rows are looked up row by row, each as container, delete button, number and
      // type, matching the field order; this bind requires all three rows to be present.
      id = R.id.phone_1_container_layout;
      LinearLayout phone1ContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (phone1ContainerLayout == null) {
        break missingId;
      }

      id = R.id.phone_1_delete_button;
      MaterialButton phone1DeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (phone1DeleteButton == null) {
        break missingId;
      }

      id = R.id.phone_1_number_view;
      TextInput phone1NumberView = ViewBindings.findChildViewById(rootView, id);
      if (phone1NumberView == null) {
        break missingId;
      }

      id = R.id.phone_1_type_view;
      TextInput phone1TypeView = ViewBindings.findChildViewById(rootView, id);
      if (phone1TypeView == null) {
        break missingId;
      }

      id = R.id.phone_2_container_layout;
      LinearLayout phone2ContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (phone2ContainerLayout == null) {
        break missingId;
      }

      id = R.id.phone_2_delete_button;
      MaterialButton phone2DeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (phone2DeleteButton == null) {
        break missingId;
      }

      id = R.id.phone_2_number_view;
      TextInput phone2NumberView = ViewBindings.findChildViewById(rootView, id);
      if (phone2NumberView == null) {
        break missingId;
      }

      id = R.id.phone_2_type_view;
      TextInput phone2TypeView = ViewBindings.findChildViewById(rootView, id);
      if (phone2TypeView == null) {
        break missingId;
      }

      id = R.id.phone_3_container_layout;
      LinearLayout phone3ContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (phone3ContainerLayout == null) {
        break missingId;
      }

      id = R.id.phone_3_delete_button;
      MaterialButton phone3DeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (phone3DeleteButton == null) {
        break missingId;
      }

      id = R.id.phone_3_number_view;
      TextInput phone3NumberView = ViewBindings.findChildViewById(rootView, id);
      if (phone3NumberView == null) {
        break missingId;
      }

      id = R.id.phone_3_type_view;
      TextInput phone3TypeView = ViewBindings.findChildViewById(rootView, id);
      if (phone3TypeView == null) {
        break missingId;
      }

      // The root itself serves as profile_container_layout, so there is no lookup or null check
      // and id keeps the previous value. If the root is not a LinearLayout, this cast throws
      // ClassCastException before any later view is checked.
      LinearLayout profileContainerLayout = (LinearLayout) rootView;

      // Lookups resume with id reassigned, so the missing-view tracking stays correct from here
      // on.
      id = R.id.profile_content_container_layout;
      LinearLayout profileContentContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileContentContainerLayout == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_picture_container_layout;
      LinearLayout profilePictureContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_picture_loading;
      ProgressBar progressBarPictureLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPictureLoading == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      // Typed as Button where the other buttons are MaterialButton; the generic result is cast at
      // this assignment, so a view of an unrelated type under save_button throws
      // ClassCastException, while a MaterialButton, being a Button subclass, still fits.
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.send_deletion_confirmation_button;
      MaterialButton sendDeletionConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (sendDeletionConfirmationButton == null) {
        break missingId;
      }

      id = R.id.street_address_value;
      TextInput streetAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressValue == null) {
        break missingId;
      }

      // The last two lookups cover the time clock pins section; a null from either is reported by
      // the same throw as every earlier step.
      id = R.id.time_clock_pins_container;
      LinearLayout timeClockPinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeClockPinsContainer == null) {
        break missingId;
      }

      id = R.id.time_clock_pins_section_title;
      TextView timeClockPinsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeClockPinsSectionTitle == null) {
        break missingId;
      }

      // Arguments are positional, so a swapped pair of same-typed views such as two TextInput
      // fields would compile and bind the wrong views; keep this list in constructor order. The
      // cast repeats the one made for profileContainerLayout and cannot fail at this point.
      return new FragmentProfileBinding((LinearLayout) rootView, addPhoneNumberButton,
          addProfilePictureButton, appBarLayout, confirmPasswordValue, dateOfBirthValue,
          emailConfirmationAlert, emailValue, firstNameValue, hrNotesTitleView, hrNotesView,
          binding_hrPersonCardViewInclude, hrPersonContainerLayout, hrPersonSectionTitleView,
          lastNameValue, newPasswordValue, nicknameTooltipIcon, nicknameValue,
          onboardingContainerLayout, onboardingEditInformationButton,
          onboardingOrganizationPickerView, onboardingSectionTitle, passwordStrengthView,
          phone1ContainerLayout, phone1DeleteButton, phone1NumberView, phone1TypeView,
          phone2ContainerLayout, phone2DeleteButton, phone2NumberView, phone2TypeView,
          phone3ContainerLayout, phone3DeleteButton, phone3NumberView, phone3TypeView,
          profileContainerLayout, profileContentContainerLayout, profilePicture,
          profilePictureContainerLayout, progressBarPictureLoading, progressContainerLayout,
          saveButton, sendDeletionConfirmationButton, streetAddressValue, timeClockPinsContainer,
          timeClockPinsSectionTitle);
    }
    // getResourceName gives the full resource name, so a missing phone_2_type_view, for example,
    // yields a message ending in com.zalsato.android:id/phone_2_type_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
