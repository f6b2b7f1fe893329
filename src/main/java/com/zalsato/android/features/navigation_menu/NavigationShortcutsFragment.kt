/*
 * Builds a shortcuts menu whose items either open another screen, closing the host activity
 * without a transition, or show a day-notes bottom sheet. newInstance stores the organization id
 * in the arguments. onViewCreated passes those arguments to the view model before any view setup,
 * because every setup method reads the view model's lateinit state. Each item's visibility comes
 * from organization flags and the current member's role or permissions. Most taps go through
 * finishAndStartActivityFromBottom, so the menu activity disappears once the target screen is
 * launched.
 */
package com.zalsato.android.features.navigation_menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalsato.android.databinding.FragmentNavigationShortcutsBinding
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.finishActivityNoTransition
import com.zalsato.android.extensions.isFeatureEnabled
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromBottom
import com.zalsato.android.features.drive.DriveActivity
import com.zalsato.android.features.kudos.KudosActivity
import com.zalsato.android.features.my_availability.MyAvailabilityActivity
import com.zalsato.android.features.my_time_off.requests.new_edit.NewEditMyLeaveRequestFormActivity
import com.zalsato.android.features.requests.leave.new_edit.NewLeaveRequestFormLauncher
import com.zalsato.android.features.scheduler.edit_notes.ScheduleNotesFragment
import com.zalsato.android.features.scheduler.new_edit_shift.NewEditShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.time_clock.TimeClockActivity
import com.zalsato.android.graphql.type.OrganizationDisabledFeature
import com.zalsato.android.utils.AnalyticsUtils
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate

class NavigationShortcutsFragment : BaseFragment() {
    private val viewModel: NavigationShortcutsViewModel by viewModels()

    private var _binding: FragmentNavigationShortcutsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentNavigationShortcutsBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNavigationShortcutsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews. It throws if the organization id argument is missing or the
        // organization is not in the session.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed while the fragment itself may live
        // on.
        _binding = null
    }

    private fun setupViews() {
        setupAvailability()
        setupCreateShift()
        setupCreateLeaveRequest()
        setupAddDayNote()
        setupDocument()
        setupHighFive()
        setupClockButton()
        setupCloseButton()
    }

    private fun setupAvailability() {
        // A supervisor or manager never sees this item, even when availabilities are enabled for
        // the organization.
        binding.availabilityMenuItem.setup(
            isVisible =
                viewModel.currentOrganization.availabilitiesEnabled &&
                    !viewModel.isSupervisorOrManager,
        ) {
            finishAndStartActivityFromBottom(
                MyAvailabilityActivity.newIntent(
                    context = requireContext(),
                    organizationId = viewModel.organizationId,
                ),
            )
        }
    }

    private fun setupCreateShift() {
        binding.createShiftMenuItem.setup(isVisible = viewModel.canManageScheduler()) {
            // With no filtered site and no main site, the tap does nothing and the menu stays
            // open.
            viewModel.getSiteId()?.let {
                finishAndStartActivityFromBottom(
                    NewEditShiftActivity.newIntent(
                        context = requireContext(),
                        null,
                        organizationId = viewModel.organizationId,
                        siteId = it,
                        date = LocalDate(),
                    ),
                )
            }
        }
    }

    private fun setupCreateLeaveRequest() {
        binding.createLeaveRequestMenuItem.setup {
            // Members who can manage requests go through the launcher, which returns the form
            // intent through the callback. Everyone else opens their own leave request form
            // directly.
            if (viewModel.canManageRequests()) {
                NewLeaveRequestFormLauncher(
                    context = requireContext(),
                    fragmentManager = childFragmentManager,
                    organizationId = viewModel.organizationId,
                ) { finishAndStartActivityFromBottom(it) }
            } else {
                finishAndStartActivityFromBottom(
                    NewEditMyLeaveRequestFormActivity.newIntent(
                        context = requireContext(),
                        organizationId = viewModel.organizationId,
                    ),
                )
            }
        }
    }

    private fun setupAddDayNote() {
        binding.addDayNoteMenuItem.setup(isVisible = viewModel.canManageScheduler()) {
            viewModel.getSiteId()?.let {
                // Unlike the other items, this shows a bottom sheet inside this fragment instead
                // of launching an activity.
                ScheduleNotesFragment.newInstance(
                    organizationId = viewModel.organizationId,
                    siteId = it,
                    date = LocalDate(),
                ).apply {
                    showSafely(this@NavigationShortcutsFragment.childFragmentManager, BOTTOM_SHEET_FRAGMENT_TAG)
                    // The qualified this is needed because inside apply, this refers to the sheet.
                    // The host activity is finished only once the sheet is dismissed.
                    setOnDismissListener { this@NavigationShortcutsFragment.requireActivity().finishActivityNoTransition() }
                }
            }
        }
    }

    private fun setupDocument() {
        binding.documentMenuItem.setup(
            isVisible =
                viewModel.currentOrganization.hrPlusEnabled &&
                    viewModel.currentOrganization.isFeatureEnabled(OrganizationDisabledFeature.hr),
        ) {
            // Without a current member there is no member id to open, so the tap is ignored.
            viewModel.currentMember?.let {
                finishAndStartActivityFromBottom(
                    DriveActivity.newIntent(
                        context = requireContext(),
                        organizationId = viewModel.organizationId,
                        memberId = it.id,
                    ),
                )
            }
        }
    }

    private fun setupHighFive() {
        binding.highFiveMenuItem.setup(isVisible = viewModel.currentOrganization.kudosEnabled) {
            finishAndStartActivityFromBottom(
                KudosActivity.newIntent(
                    context = requireContext(),
                    organizationId = viewModel.currentOrganization.id,
                ),
            )
        }
    }

    private fun setupClockButton() {
        binding.clockButton.apply {
            // Hidden when there is no current member or the member cannot clock in from the mobile
            // app.
            visibility = if (viewModel.currentMember?.canClockFromMobileApp == true) View.VISIBLE else View.GONE
            setOnClickListener {
                // The analytics event is logged before navigating.
                AnalyticsUtils.logButtonClickEvent("shortcuts_action_button_clock")
                finishAndStartActivityFromBottom(
                    TimeClockActivity.newIntent(
                        context = requireContext(),
                        organizationId = viewModel.organizationId,
                    ),
                )
            }
        }
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener {
            // Closes the menu with the from-top exit and opens nothing else.
            requireActivity().finishActivityFromTop()
        }
    }

    private fun finishAndStartActivityFromBottom(intent: Intent) {
        // The target is started before the menu activity is finished, so the new screen is already
        // launching when this one goes away.
        requireActivity().startActivityFromBottom(intent)
        requireActivity().finishActivityNoTransition()
    }

    companion object {
        private const val BOTTOM_SHEET_FRAGMENT_TAG = "BottomSheetFragment"

        /**
         * The only place the organization id argument is set; onViewCreated relies on it through
         * requireArguments.
         */
        fun newInstance(organizationId: String): NavigationShortcutsFragment =
            NavigationShortcutsFragment().apply {
                arguments =
                    Bundle().apply {
                        putString(Extras.ORGANIZATION_ID, organizationId)
                    }
            }
    }
}
