/*
 * Fetches one member through EmployeeViewModel's employeeFetcher and renders it: a shimmer until
 * data exists, then the header, the action buttons, the contact rows and the emergency-contact
 * rows, or a blank state. updateData turns the response into row models and flags. This fragment
 * empties the row lists before each success, rebuilds the row views from them and sets visibility
 * from the flags. Phone and email actions open the system dialer or a mailto intent. The messenger
 * action either creates an in-app conversation through the view model or offers a text message to
 * one of the member's phones.
 */
package com.zalsato.android.features.employees.show

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentShowEmployeeBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.managers.ZalsatoImageLoader
import com.zalsato.android.models.LabeledTextModel
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.LabeledTextView
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import kotlinx.coroutines.launch

/**
 * One member's profile: picture, names and role, the contact information with buttons to call,
 * write or message the member, and the emergency contacts when the viewer may see them.
 */
class EmployeeFragment : BaseFragment() {
    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * Both ids are required; onViewCreated reads them through requireArguments.
         */
        fun newInstance(organizationId: String, memberId: String): EmployeeFragment {
            return EmployeeFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                }
            }
        }
    }

    /**
     * Fragment-scoped, so the fetched profile and row lists survive a recreated view.
     */
    private val viewModel: EmployeeViewModel by viewModels()

    /**
     * The binding is valid only between onCreateView and onDestroyView; outside that window,
     * checkNotNull throws.
     */
    private var _binding: FragmentShowEmployeeBinding? = null
    private val binding get() = checkNotNull(_binding)

    // region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShowEmployeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments and both click callbacks are in place before the fetch starts, so rows
        // built from the result can already dial or write.
        viewModel.setDataFromArguments(requireArguments())
        viewModel.onPhoneClicked = { call(it) }
        viewModel.onEmailClicked = { writeEmail(it) }
        setupScrollingBottomSheet()
        setupButtons()
        bindObservers()
        // The fetch starts after bindObservers, so every state it emits reaches the observer.
        viewModel.employeeFetcher.fetch(false)
    }

    // endregion

    // region View methods

    private fun setupScrollingBottomSheet() {
        // The back icon calls the activity's back handling, which slides EmployeeActivity out to
        // the left; the safe call does nothing once the fragment is detached.
        binding.scrollingBottomSheet.setupToolbar(NavigationButtonType.BackButton.navigationIcon) {
            activity?.onBackPressed()
        }
        // The sheet gets the view lifecycle, so it follows this view rather than the fragment
        // instance.
        binding.scrollingBottomSheet.setup(
            requireActivity(),
            viewLifecycleOwner.lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = getString(R.string.employees_title)
            )
        )
    }

    private fun bindObservers() {
        viewModel.employeeFetcher.observable.observe(viewLifecycleOwner) { resource ->
            binding.shimmerLayout.isVisible = resource.status.isLoading && !viewModel.dataFetched
            binding.employeeContainer.isVisible = viewModel.dataFetched

            if (resource.status == Status.ERROR) {
                // The snackbar does not hide a profile that was already shown.
                SnackbarShop.serveMaterialServerError(requireContext(), binding.root)
            }

            if (resource.status == Status.SUCCESS) {
                // Rows are rebuilt from the response, so a refetch does not repeat them.
                viewModel.profileInfoRows.clear()
                viewModel.primaryContactInfoRows.clear()
                viewModel.secondaryContactInfoRows.clear()
                // A success without data leaves the lists empty but does not rebuild the views, so
                // the rows already shown stay.
                val data = resource.data ?: return@observe
                // updateData reports whether there is a member to show; false leads to the blank
                // state.
                if (viewModel.updateData(data)) {
                    bindEmployee()
                } else {
                    showBlankState()
                }
            }
        }
    }

    private fun bindEmployee() {
        val profile = viewModel.profile
        binding.employeeContainer.isVisible = true
        // A blank state from an earlier result is hidden once the member binds.
        binding.blankStateView.isVisible = false

        ZalsatoImageLoader.Builder()
            .with(this)
            .loadCircle(profile.pictureThumbUrl)
            .into(binding.avatarImageView)
        binding.nameTextView.text = profile.displayName
        binding.nicknameTextView.text = profile.nickname
        // The nickname line is hidden when the nickname is null or empty.
        binding.nicknameTextView.isVisible = !profile.nickname.isNullOrEmpty()
        binding.roleBadge.text = viewModel.memberRole?.title?.asString(requireContext())
        // The badge is hidden when the view model has no role for this member.
        binding.roleBadge.isVisible = viewModel.memberRole != null

        (binding.phoneButton.parent as View).isVisible = viewModel.hasAtLeastOnePhone
        (binding.emailButton.parent as View).isVisible = profile.hasEmail
        (binding.messengerButtonLayout.parent as View).isVisible = viewModel.showMessengerButton
        // The button group hides only when all three actions are unavailable, which is the same
        // condition used for the three parents above.
        binding.buttonsGroup.isVisible = viewModel.hasAtLeastOnePhone || profile.hasEmail || viewModel.showMessengerButton

        binding.contactContainer.isVisible = viewModel.hasContactData
        // The rows are rebuilt on every bind from the lists that were refilled after the success.
        addRows(binding.contactInfoRowContainer, viewModel.profileInfoRows)

        // Emergency contacts come from the HR data, which only viewers allowed to see sensitive
        // fields get; the others see why instead.
        binding.unauthorizedAlertView.isVisible = !viewModel.sensitiveFieldsVisible
        binding.unauthorizedAlertView.text = getString(R.string.employees_show_unauthorized)
        val hasEmergencyContact = viewModel.hasPrimaryEmergencyContact || viewModel.hasSecondaryEmergencyContact
        // The section also shows when the viewer lacks sensitive access and there are no contacts,
        // so the alert has a place to appear.
        binding.emergencyContactsContainer.isVisible = hasEmergencyContact || !viewModel.sensitiveFieldsVisible
        binding.primaryContactTitle.isVisible = viewModel.hasPrimaryEmergencyContact
        addRows(binding.primaryContactInfoRowContainer, viewModel.primaryContactInfoRows)
        binding.secondaryContactTitle.isVisible = viewModel.hasSecondaryEmergencyContact
        addRows(binding.secondaryContactInfoRowContainer, viewModel.secondaryContactInfoRows)

        // A viewer with access but no data at all also gets the blank state.
        if (!viewModel.hasData && viewModel.sensitiveFieldsVisible) {
            showBlankState()
        }
    }

    private fun addRows(container: LinearLayout, rows: List<LabeledTextModel>) {
        // Removing the old views first means a rebind replaces the rows instead of adding to them.
        container.removeAllViews()
        rows.forEach { row ->
            val rowView = LabeledTextView(requireContext())
            rowView.setLabelText(row.title.asString(requireContext()))
            rowView.setText(row.value.asString(requireContext()))
            // Only rows with an onClick, such as phone or email rows, react to taps.
            row.onClick?.let { onClick -> rowView.setOnClickListener { onClick() } }
            container.addView(rowView)
        }
        // An empty list hides its container, so a section without rows takes no space.
        container.isVisible = rows.isNotEmpty()
    }

    private fun showBlankState() {
        binding.blankStateView.apply {
            titleText = getString(R.string.employees_show_blank_state)
            isVisible = true
        }
    }

    // endregion

    // region Buttons methods

    private fun setupButtons() {
        binding.phoneButton.setOnClickListener {
            // With no choice set, the first non-empty number is dialed directly. For example, if
            // phone1Number is null, phone2Number is empty and phone3Number is set, phone3Number is
            // dialed; if all three are null or empty, the tap does nothing.
            val phoneNumbersSet = viewModel.phoneNumbersSet
            if (phoneNumbersSet == null) {
                viewModel.profile.run { listOf(phone1Number, phone2Number, phone3Number) }
                    .firstOrNull { !it.isNullOrEmpty() }
                    ?.let { call(it) }
            } else {
                showChoices(phoneNumbersSet) { call(it.asString(requireContext())) }
            }
        }
        binding.emailButton.setOnClickListener {
            // A null email makes the tap do nothing.
            viewModel.profile.email?.let { writeEmail(it) }
        }
        binding.messengerButton.setOnClickListener {
            val messageSet = viewModel.messageSet
            // With no choice set, the tap goes straight to the in-app conversation.
            if (messageSet == null) {
                openConversation()
            } else {
                // The first choice is the messenger, the others the member's phones.
                val messenger = messageSet.values.first().value
                showChoices(messageSet) {
                    // A choice equal to the first choice's value opens the conversation; any other
                    // choice is treated as a phone number for a text message.
                    if (it == messenger) openConversation() else sendTextMessage(it.asString(requireContext()))
                }
            }
        }
    }

    private fun showChoices(choiceSet: SingleChoiceSet<StringVersatile>, onPicked: (StringVersatile) -> Unit) {
        val fragment = SingleChoiceBottomSheetFragment<StringVersatile>()
        fragment.setChoiceSet(choiceSet)
        fragment.setOnValueSelectedListener { item ->
            item.value?.let(onPicked)
        }
        fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
    }

    private fun call(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    private fun sendTextMessage(phoneNumber: String) {
        // The smsto: scheme opens a messaging app addressed to the number.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")))
    }

    private fun writeEmail(email: String) {
        // The mailto: scheme opens an email app addressed to the member.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    private fun openConversation() {
        // The coroutine runs in the view's lifecycle scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.createConversation().collect { resource ->
                binding.messengerLoadingProgressBar.isVisible = resource.status.isLoading
                // Disabling the button while the request runs stops repeated taps from starting
                // more conversation requests.
                binding.messengerButton.isEnabled = !resource.status.isLoading

                if (resource.status == Status.ERROR) {
                    // Only the first error's fragment is passed on, and it may be null.
                    ApiErrorHandler.handleWithMaterialSnackbar(
                        requireContext(),
                        binding.root,
                        resource.errors?.errors?.firstOrNull()?.errorFragment,
                    )
                }
                if (resource.status == Status.SUCCESS) {
                    // A success without a conversation opens nothing.
                    resource.data?.conversation?.let {
                        requireActivity().startActivityFromRight(
                            ConversationActivity.newIntent(
                                context = requireContext(),
                                organizationId = viewModel.organizationId,
                                conversationId = it.id,
                                conversationDisplayName = viewModel.profile.displayName,
                            )
                        )
                    }
                }
            }
        }
    }

    // endregion
}
