/*
 * Shows a single time entry or time-off entry for one date inside a scrolling bottom sheet.
 * newInstance packs the arguments, and onViewCreated hands them to the view model before it
 * configures the toolbar, header and sheet, binds the observer and starts the fetch. Each fetch
 * result drives the progress overlay and the error display. On success it drives the view model's
 * updateData and then setupViews. setupViews fills the info rows, showing each row only when its
 * data exists, and branches on timeEntryType between clock-related rows and the leave type row.
 */
package com.zalsato.android.features.timesheets.time_entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentShowTimeEntryBinding
import com.zalsato.android.extensions.breaksSpannable
import com.zalsato.android.extensions.clockInfoSpannable
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.handleSuccess
import com.zalsato.android.extensions.jobSitesSpannable
import com.zalsato.android.extensions.lengthSpannable
import com.zalsato.android.extensions.timeOffSpannable
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import org.joda.time.LocalDate

class TimeEntryFragment : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and is null outside that
     * span.
     */
    private var _binding: FragmentShowTimeEntryBinding? = null
    /**
     * Non-null accessor for the binding; it throws if used before the view is created or after it
     * is destroyed.
     */
    private val binding get() = _binding!!

    private val viewModel: TimeEntryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShowTimeEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so the fragment holds none after
        // destruction; any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar reads viewModel.navigationButtonType and setupHeader reads viewModel.date,
        // so the arguments are handed over before either runs.
        viewModel.setDataFromArguments(requireArguments())
        setupToolbar()
        setupHeader()
        setupScrollingBottomSheet()
        bindObserver()

        binding.scrollingBottomSheet.addBottomSheetBehavior()

        // The fetch starts last, after the views and the observer it feeds have been set up.
        viewModel.timeEntryFetcher.fetch()
    }

    private fun setupToolbar() {
        binding.scrollingBottomSheet.setupToolbar(
            navigationIcon = viewModel.navigationButtonType.navigationIcon
        ) {
            // activity is null when the fragment is detached, and then the click does nothing.
            activity?.onBackPressed()
        }
    }

    private fun setupScrollingBottomSheet() {
        binding.scrollingBottomSheet.setup(
            activity = requireActivity(),
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(
                toolbarTitle = getString(R.string.time_entries_time_entry)
            )
        )
    }

    private fun setupHeader() {
        binding.dateView.text =
            DateUtils.getFullDateWithoutYear(requireContext(), viewModel.date)
        binding.titleView.text = getString(R.string.time_entries_time_entry)
    }

    private fun bindObserver() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is still valid inside this callback.
        viewModel.timeEntryFetcher.observable.observe(viewLifecycleOwner) {
            handleLoading(it.status) {
                binding.progressBarContainerLayout.isVisible = it
            }
            handleError(
                it.status,
                view = binding.scrollableContentContainerLayout,
                message = it.exception?.message
            )
            // Passes the view model's dataFetched flag to handleSuccess, along with updateData as
            // the data step and setupViews as the view step.
            handleSuccess(
                it,
                dataFetched = viewModel.dataFetched,
                processData = { viewModel.updateData(it) },
                setupViews = this::setupViews
            )
        }
    }

    /**
     * Site, position and length rows apply to both entry types; the remaining rows depend on
     * timeEntryType.
     */
    private fun setupViews() {
        binding.timeEntryContainer.isVisible = true
        binding.detailsView.isVisible = true
        setupSite()
        setupPosition()
        setupLength()

        // Any type other than TIME_ENTRY goes to the time-off branch.
        if (viewModel.timeEntryType == TimeEntryType.TIME_ENTRY) {
            setupTimeEntryViews()
        } else {
            setupTimeOffEntryViews()
        }
    }

    private fun setupTimeEntryViews() {
        startAtEndAt()
        setupShiftType()
        setupBreak()
        setupJobSite()
        setupClockNotes()
    }

    private fun setupTimeOffEntryViews() {
        setupLeaveType()
    }

    private fun setupSite() {
        val siteInfoRowView = binding.siteInfoRowView
        // Both conditions must hold: with a memberSitesCount of 1 the row stays as the layout has
        // it, even when the entry has a site. This code only ever shows the row and never hides
        // it.
        if (viewModel.memberSitesCount > 1 && viewModel.timeEntry?.site != null) {
            siteInfoRowView.text = viewModel.timeEntry?.site?.name
            siteInfoRowView.isVisible = true
        }
    }

    private fun setupPosition() {
        binding.positionInfoRowView.let { positionInfoRowView ->
            viewModel.timeEntry?.position?.name?.let { name ->
                positionInfoRowView.text = name
                positionInfoRowView.isVisible = true
            }
        }
    }

    private fun startAtEndAt() {
        binding.clockInfoRowView.let {
            it.text = viewModel.timeEntry?.clockInfoSpannable(requireContext()).toString()
            it.isVisible = true
        }
    }

    private fun setupLength() {
        // Only the text is set here, and visibility stays as the layout defines it, unlike the
        // other rows.
        binding.lengthInfoRowView.text =
            viewModel.timeEntry?.lengthSpannable(requireContext()).toString()
    }

    private fun setupShiftType() {
        binding.shiftTypeInfoRowView.let {
            it.text = viewModel.getShiftTypeString().asString(requireContext())
            it.isVisible = true
        }
    }

    private fun setupBreak() {
        binding.breakInfoRowView.let {
            val spannable = viewModel.timeEntry?.breaksSpannable(requireContext())
            // A null spannable (no timeEntry) or an empty one returns early, leaving the row
            // untouched and not shown by this code.
            if (spannable.isNullOrEmpty()) return
            it.text = spannable.toString()
            it.isVisible = true
        }
    }

    private fun setupJobSite() {
        binding.jobSiteInfoRowView.let {
            val spannable = viewModel.timeEntry?.jobSitesSpannable()
            // Same early return as in setupBreak: with no job sites the row is not made visible.
            if (spannable.isNullOrEmpty()) return
            it.text = spannable.toString()
            it.isVisible = true
        }
    }

    private fun setupClockNotes() {
        // The clock-in and clock-out note rows are handled independently, and each is shown
        // whenever its notes are non-null, even if they are empty.
        viewModel.timeEntry?.startAtClockNotes?.let { clockNotes ->
            binding.clockInNotesInfoRowView.let { clockInNotesTextView ->
                clockInNotesTextView.text = clockNotes
                clockInNotesTextView.isVisible = true
            }
        }
        viewModel.timeEntry?.endAtClockNotes?.let { clockNotes ->
            binding.clockOutNotesInfoRowView.let { clockOutNotesTextView ->
                clockOutNotesTextView.text = clockNotes
                clockOutNotesTextView.isVisible = true
            }
        }
    }

    private fun setupLeaveType() {
        val leaveTypeTextView = binding.leaveTypeInfoRowView
        // setupViews routes every non-TIME_ENTRY type here, so this check limits the leave type
        // row to TIME_OFF entries.
        if (viewModel.timeEntryType == TimeEntryType.TIME_OFF) {
            leaveTypeTextView.text =
                viewModel.timeEntry?.timeOffSpannable(requireContext()).toString()
            leaveTypeTextView.isVisible = true
        }
    }

    companion object {
        /**
         * Builds the fragment with its argument bundle, which onViewCreated passes to
         * setDataFromArguments. The type and the date are stored as Serializable and the
         * navigation type as Parcelable, and the navigation type defaults to a back button.
         */
        fun newInstance(
            organizationId: String,
            timeEntryId: String,
            timeEntryType: TimeEntryType,
            date: LocalDate,
            navButtonType: NavigationButtonType = NavigationButtonType.BackButton
        ): TimeEntryFragment {
            return TimeEntryFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.TIME_ENTRY_ID, timeEntryId)
                    putSerializable(Extras.TYPE, timeEntryType)
                    putSerializable(Extras.DATE, date)
                    putParcelable(Extras.NAVIGATION_TYPE, navButtonType)
                }
            }
        }
    }
}
