/*
 * Shows a read-only summary of the schedule filters that were in effect, with one row for each
 * active filter. newInstance puts the filters form and a precomputed SchedulerFiltersSummary into
 * the arguments. onViewCreated copies both into the view model and then calls setupViews, which
 * fills in and shows the matching rows. Closing is left to the host through
 * onCloseClickedListener, and the view binding is dropped when the view is destroyed.
 */
package com.zalsato.android.features.scheduler.employees.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentPublishSummaryFiltersBinding
import com.zalsato.android.extensions.show
import com.zalsato.android.features.scheduler.employees.SchedulerFiltersSummary
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.utils.Extras

class PublishSummaryFiltersFragment : BaseFragment() {

    private var _binding: FragmentPublishSummaryFiltersBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView; outside that window it
     * throws because _binding is null.
     */
    private val binding
        get() = _binding!!

    val viewModel: PublishSummaryFiltersViewModel by viewModels()
    /**
     * The host assigns this. If it is still null, tapping the toolbar's close icon does nothing.
     */
    var onCloseClickedListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPublishSummaryFiltersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read again each time a view is created, so the view model always ends
        // up holding the values passed to newInstance.
        viewModel.filtersForm = BundleCompat.getParcelable(requireArguments(), Extras.FORM, EmployeesScheduleFiltersForm::class.java)!!
        viewModel.schedulerFiltersSummary = BundleCompat.getParcelable(requireArguments(), Extras.FILTERS, SchedulerFiltersSummary::class.java)!!
        binding.appBarLayout.setCollapsedTitle(getString(R.string.schedule_publish_summary_filters_title))
        binding.expandedToolbarTitleView.text = getString(R.string.schedule_publish_summary_filters_title)

        binding.appBarLayout.binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_times_toolbar)
            setNavigationOnClickListener { onCloseClickedListener?.invoke() }
        }
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference keeps the fragment from holding views after its view hierarchy is
        // gone.
        _binding = null
    }

    private fun setupViews() {
        binding.apply {
            // The row appears only when the form has at least one employee filter. Its text comes
            // from the summary: a fixed "all members" string when allMembers is true, otherwise
            // the memberNames text. The positions and resources rows below follow the same
            // pattern.
            if (viewModel.filtersForm.employeeFilters.isNotEmpty()) {
                employeesInfoRowView.text = if (viewModel.schedulerFiltersSummary.allMembers) {
                    getString(R.string.schedule_publish_summary_filters_all_members)
                } else {
                    viewModel.schedulerFiltersSummary.memberNames
                }
                employeesInfoRowView.show()
            }
            // The location row depends only on siteName being non-null and uses the form's value
            // directly, not the summary.
            viewModel.filtersForm.siteName?.let {
                locationInfoRowView.text = it
                locationInfoRowView.show()
            }
            if (viewModel.filtersForm.positionFilters.isNotEmpty()) {
                positionsInfoRowView.text = if (viewModel.schedulerFiltersSummary.allPositions) {
                    getString(R.string.schedule_publish_summary_filters_all_positions)
                } else {
                    viewModel.schedulerFiltersSummary.positionNames
                }
                positionsInfoRowView.show()
            }
            if (viewModel.filtersForm.resourceFilters.isNotEmpty()) {
                resourcesInfoRowView.text = if (viewModel.schedulerFiltersSummary.allResources) {
                    getString(R.string.schedule_publish_summary_filters_all_resources)
                } else {
                    viewModel.schedulerFiltersSummary.resourceNames
                }
                resourcesInfoRowView.show()
            }
            if (viewModel.filtersForm.hideOpenShifts) {
                openShiftsInfoRowView.text = getString(R.string.schedule_publish_summary_filters_hidden)
                openShiftsInfoRowView.show()
            }
            if (viewModel.filtersForm.hideTrainings) {
                trainingsInfoRowView.text = getString(R.string.schedule_publish_summary_filters_hidden)
                trainingsInfoRowView.show()
            }
            if (viewModel.filtersForm.hideTimeOffs) {
                timeOffsInfoRowView.text = getString(R.string.schedule_publish_summary_filters_hidden)
                timeOffsInfoRowView.show()
            }
            // This check runs after hideTimeOffs and writes the same row. If both flags are true,
            // the row ends up with the "only" text.
            if (viewModel.filtersForm.onlyTimeOffs) {
                timeOffsInfoRowView.text = getString(R.string.schedule_publish_summary_filters_only)
                timeOffsInfoRowView.show()
            }
        }
    }

    companion object {
        /**
         * The FORM and FILTERS keys must match the ones onViewCreated reads, and both values are
         * asserted non-null there.
         */
        fun newInstance(filtersForm: EmployeesScheduleFiltersForm, schedulerFiltersSummary: SchedulerFiltersSummary): PublishSummaryFiltersFragment {
            return PublishSummaryFiltersFragment().apply {
                arguments = bundleOf(
                    Extras.FORM to filtersForm,
                    Extras.FILTERS to schedulerFiltersSummary
                )
            }
        }
    }
}
