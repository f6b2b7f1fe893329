/*
 * Drives an editable profile screen: it fetches the user's profile, copies it into a form held by
 * the view model, fills the views from that form, and writes each edit back into the form through
 * text watchers and pickers. Saving shows a feedback dialog tagged
 * "ACTION_FEEDBACK_DIALOG_FRAGMENT" and updates the profile. When a new password was validated, it
 * then updates the password, retrying once with a reCAPTCHA token if the response reports a
 * suspicious request. A new picture goes through camera or gallery, then a square crop, then
 * document creation, then the picture update, and each stage is started by the previous stage's
 * result. The view model's state is written to and read back from the saved-instance bundle, and
 * the profile observer checks whether the form already exists before seeding it from the server.
 */
package com.zalsato.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.ContactsContract
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentProfileBinding
import com.zalsato.android.databinding.ItemTimeClockPinBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.onboarding.employee.EmployeeOnboardingActivity
import com.zalsato.android.features.onboarding.employee.EmployeeOnboardingViewModel
import com.zalsato.android.features.profile.ProfileRepository
import com.zalsato.android.features.profile.delete_account.DeleteAccountActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.date_picker.DatePickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetAdapter
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.MyProfileInfoQuery
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.biometric.BiometricAuthenticationManager
import com.zalsato.android.managers.recaptcha.RecaptchaAction
import com.zalsato.android.managers.recaptcha.RecaptchaManager
import com.zalsato.android.models.Credential
import com.zalsato.android.models.PhoneType
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.TakePictureDelegate
import com.zalsato.android.utils.media_picker.MediaPickerDelegate
import com.zalsato.android.utils.media_picker.MediaType
import com.zalsato.android.views.design_system.TextInput
import com.zalsato.android.views.design_system.tooltip.TooltipHelper
import com.zalsato.android.views.design_system.tooltip.TooltipSectionModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber

class ProfileFragment : BaseFragment() {
    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, so reading binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding: FragmentProfileBinding get() = _binding!!

    /**
     * Scoped to this fragment through viewModels, so the view model and its form outlive view
     * recreation for as long as the fragment lives; the factory supplies ProfileRepository.
     */
    private val viewModel: ProfileViewModel by viewModels {
        ProfileViewModelFactory(
            ProfileRepository
        )
    }

    /**
     * Created on first use. The callback passed in leads to the same validation-error path as a
     * second suspicious response, through handleSuspiciousError.
     */
    internal val recaptchaManager: RecaptchaManager by lazy {
        RecaptchaManager(viewModel) { handleSuspiciousError() }
    }

    private val biometricAuthenticationManager by lazy { BiometricAuthenticationManager() }

    /**
     * Receives whether the capture succeeded. Only a successful capture moves on to cropping the
     * file at viewModel.photoUri, which takePicture set before launching.
     */
    private val takePictureDelegate = TakePictureDelegate(this) {
        if (it) showCropActivity()
    }

    /**
     * A null uri leaves everything unchanged. Otherwise the picked image becomes the crop source,
     * since showCropActivity reads viewModel.photoUri.
     */
    private val mediaPickerDelegate = MediaPickerDelegate(this) { uri ->
        uri?.let {
            viewModel.photoUri = it
            showCropActivity()
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. Any result code other than OK and UCrop.RESULT_ERROR, such
     * as a cancel, leaves the form untouched.
     */
    private val ucropActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let {
                    val resultUri = UCrop.getOutput(it)
                    // The output is the file uri built in showCropActivity, so its path is a local
                    // file in the cache directory. The path is stored in the form before
                    // createPictureDocument is triggered, and that call's result is handled in
                    // bindCreatePictureDocumentObservable.
                    resultUri?.path?.let { path ->
                        viewModel.profileForm.newProfilePicturePath = path
                        viewModel.createPictureDocument.call()
                    }
                }
            }

            UCrop.RESULT_ERROR -> {
                // Clears any pending path so setupViews falls back to the server picture URL the
                // next time it fills the views.
                viewModel.profileForm.newProfilePicturePath = null
                result.data?.let { intent ->
                    UCrop.getError(intent)?.let {
                        // The error is logged to Crashlytics and Timber only; the user sees no
                        // message for a failed crop.
                        FirebaseCrashlytics.getInstance().log("ProfileFragment - onActivityResult - Error while cropping picture")
                        FirebaseCrashlytics.getInstance().recordException(it)
                        Timber.e(it)
                    }
                }
            }
        }
    }

    /**
     * Launched from the deletion button. Only an OK result shows the confirmation snackbar; other
     * results are ignored.
     */
    private val deleteAccountActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            SnackbarShop.serveMaterialSuccess(requireContext(), binding.profileContainerLayout, getString(R.string.send_deletion_confirmation_success))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.setCollapsedTitle(getString(R.string.profile_title))
        binding.appBarLayout.binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Restored before the observers are bound so that the profile observer's
        // profileFormIsInitialized check sees the restored form and keeps the user's unsaved edits
        // instead of reseeding them from the server.
        savedInstanceState?.let {
            viewModel.readFrom(it)
        }

        bindObservers(savedInstanceState)
        // Each view creation fetches again; the observer decides whether the fetched user replaces
        // the form.
        viewModel.userProfileObservable.fetch()
    }

    /**
     * Closes any open picker before the fragment pauses. The pickers receive their listeners
     * through setters in this fragment rather than through arguments, so one left open and
     * restored later would lack them. dismissAllowingStateLoss avoids throwing if state has
     * already been saved.
     */
    override fun onPause() {
        (childFragmentManager.findFragmentByTag(PHONE_TYPE_PICKER_TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(DATE_PICKER_TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(PROFILE_PICTURE_PICKER_TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
        (childFragmentManager.findFragmentByTag(ONBOARDING_ORGANIZATION_PICKER_FRAGMENT_TAG) as? DialogFragment)
            ?.dismissAllowingStateLoss()
        super.onPause()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment outlives its view, and holding the binding would keep the
        // destroyed view hierarchy referenced.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with readFrom in onViewCreated; whatever writeTo stores is what the form and
        // selections recover from after recreation.
        viewModel.writeTo(outState)
    }

    /**
     * Every binder observes with viewLifecycleOwner, so this must run once per view, after the
     * binding exists.
     */
    private fun bindObservers(savedInstanceState: Bundle?) {
        bindUserProfileObservable(savedInstanceState)
        bindProfilePictureObservable()
        bindResendEmailConfirmationObservable()
        bindCancelEmailChangeObservable()
        bindCreatePictureDocumentObservable()
        bindUpdateUserProfileObservable()
        bindUpdateUserPasswordObservable()
    }

    /**
     * While the profile is loading, the content is hidden and a progress layout is shown. The
     * picture layout is made invisible and saving is blocked.
     */
    private fun bindUserProfileObservable(savedInstanceState: Bundle?) {
        viewModel.userProfileObservable.observable.observe(viewLifecycleOwner) {
            if (it.status.isLoading()) {
                binding.profileContentContainerLayout.hide()
                binding.profilePictureContainerLayout.invisible()
                binding.progressContainerLayout.show()

                with(binding.saveButton) {
                    text = null
                    isEnabled = false
                }
            } else {
                // Any non-loading state, ERROR included, shows the content and enables saving, so
                // the form can still be edited over whatever it already holds.
                binding.profileContentContainerLayout.show()
                binding.profilePictureContainerLayout.show()
                binding.progressContainerLayout.hide()

                with(binding.saveButton) {
                    text = getString(R.string.general_save)
                    isEnabled = true
                }
            }

            if (it.status == Status.ERROR) {
                SnackbarShop.serveServerError(requireActivity())
            }

            if (it.status == Status.SUCCESS) {
                it.data?.let { user ->
                    if (savedInstanceState == null || !viewModel.profileFormIsInitialized()) {
                        viewModel.setupFormData(user)
                    }
                    // The views are filled from the form, not directly from user; user only drives
                    // the time clock pins and the onboarding section.
                    setupViews(user)
                }
                // On the first success, the listeners are attached only after the fields are
                // filled, so those setText calls do not write back into the form.
                bindListeners()
            }
        }
    }

    /**
     * Final stage of the picture chain that starts in bindCreatePictureDocumentObservable; it also
     * hides the spinner that stage left showing.
     */
    private fun bindProfilePictureObservable() {
        viewModel.updateProfilePicture.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.LOADING) {
                showProfilePictureLoading()
            }

            if (it.status == Status.SUCCESS) {
                hideProfilePictureLoading()
                // The thumbnail URL from the response replaces the form's URL and is displayed,
                // then the session is refreshed. Without data or an initialized form, only the
                // spinner is hidden and the old picture stays.
                if (it.data != null && viewModel.profileFormIsInitialized()) {
                    viewModel.profileForm.apply {
                        profilePictureURL = it.data.user?.profile?.pictureThumbUrl
                    }
                    setupProfilePicture(viewModel.profileForm.profilePictureURL)

                    Session.refresh(showProgressBar = true)
                }
            }

            if (it.status == Status.ERROR) {
                hideProfilePictureLoading()
                SnackbarShop.serveServerError(requireActivity())
            }
        }
    }

    private fun bindResendEmailConfirmationObservable() {
        viewModel.resendEmailConfirmation.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // The message includes the pending address held in the form.
                SnackbarShop.serveSuccess(
                    requireActivity(),
                    getString(R.string.profile_confirmation_email_sent, viewModel.profileForm.unconfirmedEmail)
                )
            }
            if (it.status == Status.ERROR) {
                // Only the first error's fragment is passed to the handler; any further errors are
                // not shown.
                ApiErrorHandler.handleWithMaterialSnackbar(
                    requireContext(),
                    binding.profileContainerLayout,
                    it.errors?.errors?.firstOrNull()?.errorFragment
                )
            }
        }
    }

    private fun bindCancelEmailChangeObservable() {
        viewModel.cancelEmailChange.observable.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                SnackbarShop.serveSuccess(
                    requireActivity(),
                    getString(R.string.profile_section_general_email_cancelled)
                )
                // Clearing the pending address first makes setupEmailConfirmationAlert take its
                // hide branch.
                viewModel.profileForm.unconfirmedEmail = null
                setupEmailConfirmationAlert()
            }
            if (it.status == Status.ERROR) {
                ApiErrorHandler.handleWithMaterialSnackbar(
                    requireContext(),
                    binding.profileContainerLayout,
                    it.errors?.errors?.firstOrNull()?.errorFragment
                )
            }
        }
    }

    /**
     * Middle stage of the picture chain. LOADING shows the picture spinner, which stays up through
     * success because the updateProfilePicture observer hides it when that call finishes.
     */
    private fun bindCreatePictureDocumentObservable() {
        viewModel.createPictureDocument.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                showProfilePictureLoading()
            }

            if (resource.status == Status.SUCCESS) {
                // The document id is written to the form before updateProfilePicture is called.
                viewModel.profileForm.documentId = resource.data?.document?.id
                viewModel.updateProfilePicture.call()
            }

            if (resource.status == Status.ERROR) {
                hideProfilePictureLoading()
                // Reports the retrofit errors through the activity-level snackbar handler with no
                // anchor view, unlike the material snackbars anchored to the profile container
                // elsewhere.
                ApiErrorHandler.handleWithSnackbar(
                    requireActivity(),
                    null,
                    resource.retrofitErrors
                )
            }
        }
    }

    private fun bindUpdateUserProfileObservable() {
        viewModel.updateUserProfile.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // A validated new password is saved as a second request only after the profile
                // update succeeds. Without one, the feedback dialog finishes and its callback
                // closes the activity.
                if (viewModel.shouldSavePassword) {
                    viewModel.updateUserPassword.call()
                } else {
                    (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.onFinishLoading(
                        callback = { requireActivity().finishActivityFromTop() }
                    )
                }

                // Runs on every successful profile update, whether or not a password request
                // follows.
                Session.refresh(showProgressBar = true)
            }
            // On failure, the feedback dialog is dismissed first and the error snackbar shows in
            // its dismiss callback; if no dialog with the tag is found, nothing is shown.
            if (resource.status == Status.ERROR) {
                (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.onDismiss {
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        binding.profileContainerLayout,
                        resource.errors?.errors?.firstOrNull()?.errorFragment
                    )
                }
            }
        }
    }

    private fun bindUpdateUserPasswordObservable() {
        viewModel.updateUserPassword.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                // The password request can report a suspicious request inside a successful
                // response; the check is a substring match on the returned error text.
                if (resource.data?.error?.contains("suspicious") == true) {
                    // Retry once with a reCAPTCHA token before reporting the validation error
                    if (viewModel.recaptchaToken == null) {
                        // On the first suspicious response there is no token yet, so the reCAPTCHA
                        // manager runs in the fragment's lifecycle scope. It is handed
                        // updatePasswordSuspiciousAssessment, which stores a token and resends the
                        // request. A suspicious response that arrives with a token already set
                        // goes to handleSuspiciousError instead.
                        lifecycleScope.launch {
                            recaptchaManager.handleSuspiciousResponse(RecaptchaAction.CHANGE_PASSWORD, ::updatePasswordSuspiciousAssessment)
                        }
                    } else {
                        handleSuspiciousError()
                    }
                    // Skips handleSuccessResult, so a suspicious response never finishes the
                    // screen or stores credentials.
                    return@observe
                }

                handleSuccessResult()
            }
            // As with the profile update, the dialog is dismissed before the error is shown, and
            // nothing appears if the tagged dialog is absent.
            if (resource.status == Status.ERROR) {
                (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.onDismiss {
                    ApiErrorHandler.handleWithSnackbar(
                        requireActivity(),
                        null,
                        resource.retrofitErrors
                    )
                }
            }
        }
    }

    /**
     * Shared by the second suspicious response and the reCAPTCHA manager's callback. The generic
     * validation error appears only after the feedback dialog is dismissed, and not at all if the
     * dialog is missing.
     */
    private fun handleSuspiciousError() {
        (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.onDismiss {
            SnackbarShop.serveMaterialError(
                requireContext(),
                binding.profileContainerLayout,
                getString(R.string.status_validation_error)
            )
        }
    }

    /**
     * Stores the token where the suspicious check and the next password request read it, then
     * resends the password update.
     */
    internal fun updatePasswordSuspiciousAssessment(recaptchaToken: String?) {
        viewModel.recaptchaToken = recaptchaToken
        viewModel.updateUserPassword.call()
    }

    /**
     * Runs only after a password update without a suspicious error. The feedback dialog finishes,
     * then the activity closes.
     */
    private fun handleSuccessResult() {
        (childFragmentManager.findFragmentByTag("ACTION_FEEDBACK_DIALOG_FRAGMENT") as ActionFeedbackDialogFragment?)?.onFinishLoading(
            callback = {
                if (AppPreferences.getInstance().biometricAuthenticationEnabled == true) {
                    // Stored credentials use the form's email and new password. The !! relies on
                    // the new password having been non-blank when validateNewPassword allowed the
                    // password save.
                    val credential = Credential(
                        username = viewModel.profileForm.email,
                        password = viewModel.profileForm.newPassword!!
                    )
                    biometricAuthenticationManager.persistCredentials(credential)
                }

                requireActivity().finishActivityFromTop()
            }
        )
    }

    private fun setupViews(user: MyProfileInfoQuery.Me) {
        with(binding) {
            firstNameValue.setText(viewModel.profileForm.firstName)
            lastNameValue.setText(viewModel.profileForm.lastName)
            nicknameValue.setText(viewModel.profileForm.nickname)
            emailValue.setText(viewModel.profileForm.email)
            // A null address is shown as an empty field; a null birthdate gives the date field
            // null text.
            streetAddressValue.setText(viewModel.profileForm.civicAddress ?: "")
            dateOfBirthValue.setText(
                viewModel.profileForm.birthdate?.let {
                    DateUtils.getLongDate(requireActivity(), it.toDateTimeAtStartOfDay())
                }
            )

            // A cropped picture not yet confirmed by the server takes precedence over the stored
            // URL, so it still shows after the view is recreated.
            val pictureToDisplay = viewModel.profileForm.newProfilePicturePath ?: viewModel.profileForm.profilePictureURL
            setupProfilePicture(pictureToDisplay)
        }

        // These sections read selections from the view model; only the pins and onboarding
        // sections also use the fetched user.
        setupTimeClockPins(user.members.items)
        setupPhonesView()
        setupEmailConfirmationAlert()
        setupEmployeeOnboarding(user)
        setupHrPersonSection()
    }

    /**
     * Called for the initial fill with either a local crop path or a URL, and after a successful
     * upload with the new thumbnail URL.
     */
    private fun setupProfilePicture(pictureUrl: String?) {
        ZalsatoImageLoader.Builder()
            .with(this)
            .loadCircle(pictureUrl)
            .into(binding.profilePicture)
    }

    private fun setupTimeClockPins(timeClockPins: List<MyProfileInfoQuery.Item>) {
        // Memberships without a code are left out, so if no membership has a code, the whole
        // section is hidden.
        val activeTimeClockPins = timeClockPins.filter { it.timeClockCode != null }

        if (activeTimeClockPins.isNotEmpty()) {
            // Cleared first because this runs on every successful profile emission and would
            // otherwise append duplicate rows.
            binding.timeClockPinsContainer.removeAllViews()
            activeTimeClockPins.forEach { item ->
                val timeClockPinBinding = ItemTimeClockPinBinding.inflate(layoutInflater, binding.timeClockPinsContainer, false).apply {
                    timeClockPinLabel.setText(item.organization.name)
                    timeClockPin.setText(item.timeClockCode)
                }

                binding.timeClockPinsContainer.addView(timeClockPinBinding.root)
            }

            binding.timeClockPinsSectionTitle.show()
            binding.timeClockPinsContainer.show()
        } else {
            binding.timeClockPinsSectionTitle.hide()
            binding.timeClockPinsContainer.hide()
        }
    }

    private fun setupPhonesView() {
        // Each watcher lets the base formatter rewrite the text first, then stores the trimmed,
        // formatted value in the matching form field.
        binding.phone1NumberView.setTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)

                viewModel.profileForm.phone1Number = s.toString().trim()
            }
        })

        binding.phone2NumberView.setTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)

                viewModel.profileForm.phone2Number = s.toString().trim()
            }
        })

        binding.phone3NumberView.setTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)

                viewModel.profileForm.phone3Number = s.toString().trim()
            }
        })

        // A row is shown only when its number is non-empty. Rows without a number stay hidden until
        // added with the add button.
        viewModel.profileForm.phone1Number?.takeIf { it.isNotEmpty() }?.let {
            // The type label comes from phoneTypes, which maps a type key to a string resource; a
            // key missing from the map gives a null label.
            binding.phone1TypeView.setText(viewModel.phoneTypes[viewModel.profileForm.phone1Type]?.let { phoneType -> getString(phoneType) })
            binding.phone1NumberView.setText(it)
            binding.phone1ContainerLayout.show()
        }
        viewModel.profileForm.phone2Number?.takeIf { it.isNotEmpty() }?.let {
            binding.phone2TypeView.setText(viewModel.phoneTypes[viewModel.profileForm.phone2Type]?.let { phoneType -> getString(phoneType) })
            binding.phone2NumberView.setText(it)
            binding.phone2ContainerLayout.show()
        }
        viewModel.profileForm.phone3Number?.takeIf { it.isNotEmpty() }?.let {
            binding.phone3TypeView.setText(viewModel.phoneTypes[viewModel.profileForm.phone3Type]?.let { phoneType -> getString(phoneType) })
            binding.phone3NumberView.setText(it)
            binding.phone3ContainerLayout.show()
        }

        // The row whose type picker was last opened is kept visible after recreation even if its
        // number is still empty, for example a row just added and not yet typed into.
        viewModel.focusedPhoneRowTag?.let {
            when (it) {
                "1" -> binding.phone1ContainerLayout.show()
                "2" -> binding.phone2ContainerLayout.show()
                "3" -> binding.phone3ContainerLayout.show()
            }
        }

        // Runs after the rows are settled so the add button reflects how many of the three rows
        // are visible.
        toggleAddPhoneNumberButton()
    }

    private fun setupEmployeeOnboarding(user: MyProfileInfoQuery.Me) {
        // Only memberships that allow editing onboarding info are offered; if there are none, the
        // whole onboarding section is hidden.
        val allowsOnboardingEdition = user.members.items.filter { it.canEditOnboardingInfo }
        if (allowsOnboardingEdition.isNotEmpty()) {
            // The selection lives in the view model and survives refetches; the first editable
            // membership is chosen only when nothing is selected yet.
            if (viewModel.selectedOnboardingMember == null) {
                viewModel.selectedOnboardingMember = allowsOnboardingEdition[0]
            }

            // The organization picker appears only in multi-organization sessions; otherwise the
            // edit button uses the default selection.
            if (Session.isMultiOrg()) {
                binding.onboardingOrganizationPickerView.show()
                binding.onboardingOrganizationPickerView.setText(viewModel.selectedOnboardingMember!!.organization.name)
                binding.onboardingOrganizationPickerView.setOnClickListener {
                    // Showing a fragment after state is saved would throw, so the tap is ignored
                    // in that case.
                    if (childFragmentManager.isStateSaved) {
                        return@setOnClickListener
                    }

                    SingleChoiceBottomSheetFragment()
                        .apply {
                            setChoiceSet(
                                choiceSet = SingleChoiceSet(
                                    title = StringVersatile.fromResource(R.string.general_pick_organization),
                                    items = allowsOnboardingEdition.map { member ->
                                        SingleChoiceItem(
                                            title = StringVersatile.fromValue(member.organization.name),
                                            value = member
                                        )
                                    }
                                ),
                                currentSelection = viewModel.selectedOnboardingMember
                            )
                            // The chosen value is the membership itself. Selecting one refreshes
                            // the HR section, then sets the picker's label to the chosen title.
                            setOnValueSelectedListener { selectedChoice ->
                                (selectedChoice.value as MyProfileInfoQuery.Item?)?.let {
                                    viewModel.selectedOnboardingMember = it

                                    setupHrPersonSection()
                                    // The label makes binding resolve to this fragment's binding
                                    // rather than to any member of the bottom sheet that apply
                                    // uses as its receiver.
                                    this@ProfileFragment.binding.onboardingOrganizationPickerView.setText(
                                        selectedChoice.title.asString(requireContext())
                                    )
                                }
                            }
                        }
                        .show(childFragmentManager, ONBOARDING_ORGANIZATION_PICKER_FRAGMENT_TAG)
                }
            }

            // Opens onboarding in editing mode for whichever membership is selected at the moment
            // of the tap.
            binding.onboardingEditInformationButton.setOnClickListener {
                val intent = EmployeeOnboardingActivity.newIntent(
                    context = requireContext(),
                    organizationId = viewModel.selectedOnboardingMember!!.organization.id,
                    action = EmployeeOnboardingViewModel.Action.EDITING_ONBOARDING
                )
                requireActivity().startActivityFromBottom(intent)
            }

            binding.onboardingSectionTitle.show()
            binding.onboardingContainerLayout.show()
        } else {
            binding.onboardingSectionTitle.hide()
            binding.onboardingContainerLayout.hide()
        }
    }

    private fun setupHrPersonSection() {
        // Depends on selectedOnboardingMember, so it shows nothing until setupEmployeeOnboarding
        // has chosen a membership; a null contact hides both the HR views and the notes views.
        val hrContact = viewModel.selectedOnboardingMember?.hrOnboarding?.contact

        if (hrContact != null) {
            binding.hrPersonCardViewInclude.hrPersonNameView.text = hrContact.fullName
            // A missing title falls back to a generic resource-person label.
            binding.hrPersonCardViewInclude.hrPersonTitleView.text = hrContact.title
                ?: getString(R.string.profile_section_additional_information_resource_person)
            ZalsatoImageLoader.Builder()
                .with(this)
                .loadCircle(hrContact.pictureThumbUrl)
                .into(binding.hrPersonCardViewInclude.hrPersonPicture)

            // A group shows whenever its value is non-null, even if blank. The add-to-contacts
            // button is hidden only when both values are null or blank. For example, an email of
            // "" with a null phone shows an empty email group and hides the button.
            hrContact.phoneNumber?.let {
                binding.hrPersonCardViewInclude.hrPersonPhoneView.text = it
                binding.hrPersonCardViewInclude.hrPersonPhoneGroup.show()
            } ?: binding.hrPersonCardViewInclude.hrPersonPhoneGroup.hide()

            hrContact.email?.let {
                binding.hrPersonCardViewInclude.hrPersonEmailView.text = it
                binding.hrPersonCardViewInclude.hrPersonEmailGroup.show()
            } ?: binding.hrPersonCardViewInclude.hrPersonEmailGroup.hide()

            val contactInfoIsEmpty = hrContact.email.isNullOrBlank() && hrContact.phoneNumber.isNullOrBlank()
            if (contactInfoIsEmpty) {
                binding.hrPersonCardViewInclude.addToContactsButton.hide()
            } else {
                // Insert-or-edit lets the contacts app create a new contact or merge into an
                // existing one, prefilled with the name, email and phone.
                val addNewContactIntent = Intent(Intent.ACTION_INSERT_OR_EDIT).apply {
                    type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
                    putExtra(ContactsContract.Intents.Insert.NAME, hrContact.fullName)
                    putExtra(ContactsContract.Intents.Insert.EMAIL, hrContact.email)
                    putExtra(ContactsContract.Intents.Insert.PHONE, hrContact.phoneNumber)
                }

                binding.hrPersonCardViewInclude.addToContactsButton.apply {
                    show()
                    setOnClickListener { startActivity(addNewContactIntent) }
                }
            }

            // Notes and their title show together only when notes are non-null.
            hrContact.notes?.let {
                binding.hrNotesView.text = it
                binding.hrNotesTitleView.show()
                binding.hrNotesView.show()
            } ?: run {
                binding.hrNotesTitleView.hide()
                binding.hrNotesView.hide()
            }

            binding.hrPersonSectionTitleView.show()
            binding.hrPersonContainerLayout.show()
        } else {
            binding.hrPersonSectionTitleView.hide()
            binding.hrPersonContainerLayout.hide()
            binding.hrNotesTitleView.hide()
            binding.hrNotesView.hide()
        }
    }

    private fun bindListeners() {
        // The name, nickname, email and address watchers store trimmed text, so leading and
        // trailing spaces are not saved.
        binding.firstNameValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.firstName = s.toString().trim()
            }
        })

        binding.lastNameValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.lastName = s.toString().trim()
            }
        })

        binding.nicknameValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.nickname = s.toString().trim()
            }
        })

        binding.emailValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.email = s.toString().trim()
            }
        })

        binding.streetAddressValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.civicAddress = s.toString().trim()
            }
        })

        // Passwords are stored untrimmed, so spaces count in the match check in
        // validateNewPassword.
        binding.newPasswordValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.newPassword = s.toString()
            }
        })

        binding.confirmPasswordValue.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.profileForm.confirmPassword = s.toString()
            }
        })

        // The strength view follows the new-password input directly.
        binding.passwordStrengthView.monitorPasswordInput(binding.newPasswordValue)
        binding.dateOfBirthValue.setOnClickListener {
            showBirthdatePicker()
        }

        binding.phone1TypeView.setOnClickListener {
            showPhoneTypePicker(binding.phone1TypeView)
        }

        binding.phone2TypeView.setOnClickListener {
            showPhoneTypePicker(binding.phone2TypeView)
        }

        binding.phone3TypeView.setOnClickListener {
            showPhoneTypePicker(binding.phone3TypeView)
        }

        // Each delete button carries its row tag, which deletePhoneRow reads.
        binding.phone1DeleteButton.setOnClickListener {
            deletePhoneRow(it)
        }

        binding.phone2DeleteButton.setOnClickListener {
            deletePhoneRow(it)
        }

        binding.phone3DeleteButton.setOnClickListener {
            deletePhoneRow(it)
        }

        binding.addPhoneNumberButton.setOnClickListener {
            addPhoneRow()
        }

        binding.profilePicture.setOnClickListener {
            showChangePictureBottomSheet()
        }

        binding.addProfilePictureButton.setOnClickListener {
            showChangePictureBottomSheet()
        }

        binding.saveButton.setOnClickListener {
            saveProfile()
        }

        // Opened with a bottom-to-top animation; the result goes to deleteAccountActivity.
        binding.sendDeletionConfirmationButton.setOnClickListener {
            deleteAccountActivity.launch(
                DeleteAccountActivity.newIntent(requireContext()),
                ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.translate_bottom_to_top,
                    R.anim.semi_fade_out
                )
            )
        }

        binding.nicknameTooltipIcon.setOnClickListener {
            showInfoTooltip(
                it,
                getString(R.string.form_label_nickname),
                getString(R.string.form_label_nickname_tooltip)
            )
        }
    }

    private fun showBirthdatePicker() {
        if (childFragmentManager.isStateSaved) {
            return
        }

        // The picker opens on the stored birthdate or on today, and today is the latest selectable
        // date.
        val datePickerFragment = DatePickerBottomSheetFragment.newInstance(
            currentDate = viewModel.profileForm.birthdate ?: LocalDate.now(),
            maxDate = LocalDate()
        )

        datePickerFragment.setOnDateSetListener { date ->
            viewModel.profileForm.apply {
                birthdate = date
            }
            // Formats with the picker's own context, which is attached while its listener runs.
            binding.dateOfBirthValue.setText(DateUtils.getLongDate(datePickerFragment.requireContext(), date.toDateTimeAtStartOfDay()))
        }

        (datePickerFragment as DialogFragment).showSafely(childFragmentManager, DATE_PICKER_TAG)
    }

    private fun showPhoneTypePicker(textInput: TextInput) {
        if (childFragmentManager.isStateSaved) {
            return
        }

        // The input's tag ("1", "2" or "3") records which row is being edited. It is kept in the
        // view model so the selection lands on the right row and setupPhonesView keeps that row
        // open after recreation.
        viewModel.focusedPhoneRowTag = textInput.tag.toString()
        val phoneTypePickerFragment = SingleChoiceBottomSheetFragment<String>().apply {
            setChoiceSet(
                choiceSet = SingleChoiceSet(
                    title = StringVersatile.fromResource(R.string.profile_phone_type_bottom_sheet_message),
                    items = viewModel.phoneTypes.map { phoneType ->
                        SingleChoiceItem(StringVersatile.fromResource(phoneType.value), phoneType.key)
                    }
                ),
                currentSelection = viewModel.getSelectedPhoneType()
            )
            setOnValueSelectedListener { selectedItem -> onPhoneTypeSelectedListener(selectedItem) }
        }

        // Shown with show rather than showSafely; the isStateSaved check above returns early once
        // state is saved.
        phoneTypePickerFragment.show(childFragmentManager, PHONE_TYPE_PICKER_TAG)
    }

    private fun onPhoneTypeSelectedListener(selectedPhoneType: SingleChoiceItem<String>) {
        // A null value or no focused row changes nothing, and a tag other than "1", "2" or "3" is
        // ignored.
        selectedPhoneType.value?.let { phoneType ->
            viewModel.focusedPhoneRowTag?.let { tag ->
                when (tag) {
                    "1" -> {
                        viewModel.profileForm.phone1Type = phoneType
                        binding.phone1TypeView.setText(selectedPhoneType.title.asString(requireContext()))
                    }

                    "2" -> {
                        viewModel.profileForm.phone2Type = phoneType
                        binding.phone2TypeView.setText(selectedPhoneType.title.asString(requireContext()))
                    }

                    "3" -> {
                        viewModel.profileForm.phone3Type = phoneType
                        binding.phone3TypeView.setText(selectedPhoneType.title.asString(requireContext()))
                    }
                }
            }
        }
    }

    private fun addPhoneRow() {
        val transition = AutoTransition().apply { duration = 250L }
        // Animates the row appearing and the add button moving within the content container.
        TransitionManager.beginDelayedTransition(binding.profileContentContainerLayout, transition)

        // Reveals the first hidden row in the order 1, 2, 3; for example, with rows 1 and 3
        // visible, row 2 is shown. When all three are shown, nothing changes. The revealed row is
        // prefilled from the form, which after a delete holds the Mobile type and an empty number.
        when {
            !binding.phone1ContainerLayout.isShown -> {
                binding.phone1TypeView.setText(viewModel.phoneTypes[viewModel.profileForm.phone1Type]?.let { getString(it) })
                binding.phone1NumberView.setText(viewModel.profileForm.phone1Number)
                binding.phone1ContainerLayout.show()
            }

            !binding.phone2ContainerLayout.isShown -> {
                binding.phone2TypeView.setText(viewModel.phoneTypes[viewModel.profileForm.phone2Type]?.let { getString(it) })
                binding.phone2NumberView.setText(viewModel.profileForm.phone2Number)
                binding.phone2ContainerLayout.show()
            }

            !binding.phone3ContainerLayout.isShown -> {
                binding.phone3TypeView.setText(viewModel.phoneTypes[viewModel.profileForm.phone3Type]?.let { getString(it) })
                binding.phone3NumberView.setText(viewModel.profileForm.phone3Number)
                binding.phone3ContainerLayout.show()
            }
        }

        toggleAddPhoneNumberButton()
    }

    private fun deletePhoneRow(view: View) {
        when (view.tag) {
            "1" -> {
                // Deleting resets the row in the form to the Mobile type with an empty number, so
                // the row is no longer carried and setupPhonesView keeps it hidden.
                viewModel.profileForm.phone1Type = PhoneType.Mobile.toString()
                viewModel.profileForm.phone1Number = ""
            }

            "2" -> {
                viewModel.profileForm.phone2Type = PhoneType.Mobile.toString()
                viewModel.profileForm.phone2Number = ""
            }

            "3" -> {
                viewModel.profileForm.phone3Type = PhoneType.Mobile.toString()
                viewModel.profileForm.phone3Number = ""
            }
        }

        // Clearing the focus stops setupPhonesView from reopening a deleted row after recreation.
        viewModel.focusedPhoneRowTag = null
        val transition = AutoTransition().apply { duration = 250L }
        TransitionManager.beginDelayedTransition(binding.profileContentContainerLayout, transition)
        (view.parent as ViewGroup).hide()
        toggleAddPhoneNumberButton()
    }

    private fun toggleAddPhoneNumberButton() {
        val containers = listOf(binding.phone1ContainerLayout, binding.phone2ContainerLayout, binding.phone3ContainerLayout)

        // The add button shows while at least one row is GONE and is hidden when all three rows
        // are visible. Only GONE counts, so an INVISIBLE row is treated as present.
        if (containers.any { it.visibility == View.GONE }) {
            binding.addPhoneNumberButton.show()
        } else {
            binding.addPhoneNumberButton.hide()
        }
    }

    private fun showChangePictureBottomSheet() {
        SingleChoiceBottomSheetFragment<ProfileViewModel.ProfilePictureOptions>(adapter = SingleChoiceBottomSheetAdapter())
            .apply {
                // The option set is built by the view model, and the chosen item goes to
                // onProfilePicturePickerItemSelected.
                setChoiceSet(viewModel.getProfilePictureOptionsSet())
                setOnValueSelectedListener { onProfilePicturePickerItemSelected(it) }
            }
            .showSafely(childFragmentManager, PROFILE_PICTURE_PICKER_TAG)
    }

    private fun onProfilePicturePickerItemSelected(selectedChoice: SingleChoiceItem<ProfileViewModel.ProfilePictureOptions>) {
        // The value is cast to non-null, so every item must carry an option. Deletion goes
        // straight to the view model, with no camera or crop step.
        when (selectedChoice.value as ProfileViewModel.ProfilePictureOptions) {
            ProfileViewModel.ProfilePictureOptions.TAKE_PICTURE -> takePicture()
            ProfileViewModel.ProfilePictureOptions.UPLOAD_PICTURE -> uploadPicture()
            ProfileViewModel.ProfilePictureOptions.DELETE_PICTURE -> viewModel.deletePicture()
        }
    }

    private fun takePicture() {
        // The file sits in the app's external pictures directory and is named after the user id,
        // so every capture for the same user reuses the same file.
        val photoFile = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${viewModel.profileForm.userId}.jpg")
        // A content uri from the app's FileProvider lets the camera app write to that file. It is
        // kept in the view model because the crop step reads it after the camera returns.
        viewModel.photoUri = FileProvider.getUriForFile(requireActivity(), getString(R.string.file_provider_content_authority), photoFile)
        takePictureDelegate.launch(viewModel.photoUri)
    }

    private fun uploadPicture() {
        mediaPickerDelegate.launch(mediaType = MediaType.ImageOnly)
    }

    private fun showCropActivity() {
        viewModel.photoUri?.let { sourceUri ->
            val destinationUri = File(requireActivity().cacheDir, "${UUID.randomUUID()}.jpg").run {
                Uri.fromFile(this)
            }

            // The crop screen is styled with theme colors and a circular dim overlay that matches
            // the circular display. It outputs JPEG at quality 90 and has no bottom controls.
            val options = UCrop.Options().apply {
                setToolbarTitle(" ")
                setStatusBarColor(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSurface))
                setToolbarColor(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSurface))
                setToolbarWidgetColor(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary))
                setActiveControlsWidgetColor(ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary))
                setCircleDimmedLayer(true)
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setCompressionQuality(90)
                setHideBottomControls(true)
            }

            // Forces a square crop capped at PROFILE_PICTURE_MAX_DIMENSION on each side; for a
            // 4000 by 3000 photo the result is at most 1080 by 1080.
            val ucropIntent = UCrop.of(sourceUri, destinationUri)
                .withMaxResultSize(PROFILE_PICTURE_MAX_DIMENSION, PROFILE_PICTURE_MAX_DIMENSION)
                .withAspectRatio(1f, 1f)
                .withOptions(options)
                .getIntent(requireActivity())

            ucropActivityResult.launch(ucropIntent)
        }
    }

    private fun setupEmailConfirmationAlert() {
        // Shown only while an email change is pending. The primary button resends the confirmation
        // and the secondary button cancels the change; a successful cancel clears the address and
        // calls this again to hide the alert.
        viewModel.profileForm.unconfirmedEmail?.let { unconfirmedEmail ->
            binding.emailConfirmationAlert.apply {
                text = getString(R.string.profile_section_general_unconfirmed_new_email, unconfirmedEmail)
                primaryButtonListener = { viewModel.resendEmailConfirmation.call() }
                secondaryButtonListener = { viewModel.cancelEmailChange.call() }
                show()
            }
        } ?: binding.emailConfirmationAlert.hide()
    }

    private fun saveProfile() {
        // A password mismatch stops the save before any dialog is shown or request is sent.
        if (!validateNewPassword()) {
            return
        }

        // The update observers later find this dialog by its tag and either finish it or dismiss
        // it, depending on the outcome.
        ActionFeedbackDialogFragment.newInstance(
            line1Text = getString(R.string.profile_title),
            line2Text = getString(R.string.profile_section_saved)
        ).show(childFragmentManager, "ACTION_FEEDBACK_DIALOG_FRAGMENT")
        viewModel.updateUserProfile.call()
    }

    private fun validateNewPassword(): Boolean {
        // Reset on each attempt so a flag from an earlier save never carries into this one.
        viewModel.shouldSavePassword = false
        // No new password, or a blank one, saves the profile only; a non-blank one needs a
        // non-blank, identical confirmation. For example, "abc1" confirmed as "abc1" sets
        // shouldSavePassword and returns true, while a confirmation of "abc2" shows the match
        // error and returns false. The return inside let leaves the whole function.
        viewModel.profileForm.newPassword?.let { newPassword ->
            return if (newPassword.isNotBlank()) {
                if (viewModel.profileForm.confirmPassword.isNullOrBlank() || viewModel.profileForm.confirmPassword != newPassword) {
                    SnackbarShop.serveError(requireActivity(), getString(R.string.profile_password_match_error))
                    false
                } else {
                    viewModel.shouldSavePassword = true
                    true
                }
            } else {
                true
            }
        }

        // Reached only when the new password is null.
        return true
    }

    private fun showProfilePictureLoading() {
        binding.progressBarPictureLoading.show()
        binding.profilePicture.invisible()
    }

    private fun hideProfilePictureLoading() {
        binding.progressBarPictureLoading.hide()
        binding.profilePicture.show()
    }

    /**
     * The title and content are already resolved strings, so they are wrapped as plain values.
     */
    private fun showInfoTooltip(view: View, title: String, content: String) {
        TooltipHelper.showMdTooltip(
            view,
            tooltipSectionModel = TooltipSectionModel(
                title = StringVersatile.fromValue(title),
                content = StringVersatile.fromValue(content),
            )
        )
    }

    companion object {
        /**
         * These tags are used both to show the pickers and to find them again in onPause.
         */
        private const val PHONE_TYPE_PICKER_TAG = "phoneTypePickerFragment"
        private const val DATE_PICKER_TAG = "datePickerFragment"
        private const val PROFILE_PICTURE_PICKER_TAG = "profilePicturePickerFragment"
        private const val ONBOARDING_ORGANIZATION_PICKER_FRAGMENT_TAG = "onboardingOrganizationPickerFragment"

        /**
         * Upper bound, in pixels, for each side of the cropped picture.
         */
        private const val PROFILE_PICTURE_MAX_DIMENSION = 1080

        /**
         * Takes no arguments; the screen's state comes from the view model and the saved bundle.
         */
        fun newInstance() = ProfileFragment()
    }
}
