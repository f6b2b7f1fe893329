/*
 * Lists coworkers' time off that overlaps a leave request. The request is either new or already
 * saved, and the list is built from arguments and any saved state. The view model's fetcher yields
 * one of two query results, so showTimeOffs matches both types and builds the rows from either
 * one. Filters and pull-to-refresh are turned off, so the fetch starts only once per view
 * creation. The blank state appears only after a successful answer with no items.
 */
package com.zalsato.android.features.requests.leave.overlapping_time_offs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentLogsBinding
import com.zalsato.android.features.shared.BaseListFragment
import com.zalsato.android.graphql.EditOverlappingTimeOffsQuery
import com.zalsato.android.graphql.NewOverlappingTimeOffsQuery
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop

/**
 * The coworkers' time off on the days of a leave request, new or made, as it stands in the form.
 */
class OverlappingTimeOffsFragment : BaseListFragment<FragmentLogsBinding>(FragmentLogsBinding::inflate) {

    private val viewModel: OverlappingTimeOffsViewModel by viewModels()

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the view model keep its own state across recreation, so it can be read back in
        // onViewCreated.
        viewModel.writeTo(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        // Saved state is read after the arguments, so any values it restores override the ones the
        // arguments gave.
        savedInstanceState?.let { viewModel.readFrom(it) }

        val title = getString(R.string.requests_time_off_overlapping_time_offs)
        binding.appBarLayout.setCollapsedTitle(title)
        binding.expandedToolbarTitleView.text = title
        binding.appBarLayout.binding.toolbar.apply {
            setNavigationIcon(viewModel.navigationButtonType.navigationIcon)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        binding.horizontalFiltersView.isVisible = false
        binding.swipeRefreshLayout.isEnabled = false
        binding.blankStateView.isVisible = false
        setupBlankState(binding.blankStateView, R.string.requests_time_off_overlapping_time_offs_blank_state)
        // Starts with no rows; showTimeOffs later replaces them all through the adapter.
        setupList(binding.recyclerView, emptyList())

        val fetcher = viewModel.getOverlappingTimeOffsFetcher()
        fetcher.observable.observe(viewLifecycleOwner) { resource ->
            binding.placeholdersLayout.isVisible = resource.status.isLoading
            when (resource.status) {
                Status.SUCCESS -> showTimeOffs(resource.data)
                // On error the rows shown before stay as they are, and only a snackbar is added.
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                else -> {}
            }
        }
        // The fetch starts after the observer is attached, so the first answer is observed.
        fetcher.fetch()
    }

    private fun showTimeOffs(data: Any?) {
        // Any other data type gives null for both values, which leads to an empty list and the
        // blank state.
        val (timeOffs, sameDay) = when (data) {
            is NewOverlappingTimeOffsQuery.Data -> data.organization?.member?.newLeaveRequest?.leaveRequestOverlappingTimeOffsFragment to data.organization?.sameDayStartAndDayEndDate
            is EditOverlappingTimeOffsQuery.Data -> data.organization?.leaveRequest?.leaveRequestOverlappingTimeOffsFragment to data.organization?.sameDayStartAndDayEndDate
            else -> null to null
        }
        // A null same-day flag counts as false.
        val items = timeOffs?.overlappingTimeOffs?.items.orEmpty().map { OverlappingTimeOffItem(it.overlappingTimeOffFragment, sameDay == true) }
        adapter.replaceAll(items)
        binding.blankStateView.isVisible = items.isEmpty()
    }

    companion object {
        fun newInstance(
            organizationId: String,
            leaveRequestId: String?,
            memberId: String?,
            leaveRequestForm: LeaveRequestDraftForm?,
            navigationButtonType: NavigationButtonType,
        ) = OverlappingTimeOffsFragment().apply {
            // The request id, member id and form may be null, and putString and putParcelable
            // store the null as given.
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putString(Extras.REQUEST_ID, leaveRequestId)
                putString(Extras.MEMBER_ID, memberId)
                putParcelable(Extras.REQUEST, leaveRequestForm)
                putParcelable(Extras.NAVIGATION_TYPE, navigationButtonType)
            }
        }
    }
}
