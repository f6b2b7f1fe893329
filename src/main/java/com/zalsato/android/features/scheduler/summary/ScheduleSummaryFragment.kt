package com.zalsato.android.features.scheduler.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentScheduleSummaryBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.ScheduleViewModel
import com.zalsato.android.features.scheduler.schedule_item.ScheduleFilterItem
import com.zalsato.android.features.scheduler.schedule_item.ScheduleLoadMoreItem
import com.zalsato.android.features.scheduler.subordinate_site_picker.SubordinateSitePickerBottomSheetFragment
import com.zalsato.android.features.scheduler.summary.filters.ScheduleSummaryFiltersFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.graphql.ScheduleSummaryQuery
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import kotlin.math.roundToInt

/**
 * The schedule summary page, for members who manage the scheduler: the hours scheduled in the week
 * of the day picked in the tab's calendar at the site picked, in all and per employee.
 */
class ScheduleSummaryFragment : BaseFragment() {

    companion object {
        private const val SHEET_TAG = "ScheduleSummarySheet"

        fun newInstance(organizationId: String) = ScheduleSummaryFragment().apply {
            arguments = Bundle().apply { putString(Extras.ORGANIZATION_ID, organizationId) }
        }
    }

    private val viewModel by viewModels<ScheduleSummaryViewModel>()
    private val scheduleViewModel by viewModels<ScheduleViewModel>(ownerProducer = { requireParentFragment() })
    private val adapter = GroupieAdapter()
    private val filterSection = Section()
    private val headerSection = Section()
    private val membersSection = Section()
    private val footerSection = Section()
    private var dataFetched = false
    private var fromRefresh = false

    private var _binding: FragmentScheduleSummaryBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.clear()
        adapter.addAll(listOf(filterSection, headerSection, membersSection, footerSection))
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() = loadMore()
        })
        binding.summarySwipeRefreshLayout.setOnRefreshListener {
            fromRefresh = true
            refresh()
        }
        updateFilterItem()
        bindObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun bindObservers() {
        scheduleViewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            if (date != viewModel.filtersForm.date || !dataFetched) {
                viewModel.filtersForm.date = date
                refresh()
            }
        }
        viewModel.scheduleSummary.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                if (!viewModel.isAppending && !fromRefresh) binding.summarySwipeRefreshLayout.isRefreshing = true
                return@observe
            }
            binding.summarySwipeRefreshLayout.isRefreshing = false
            fromRefresh = false
            footerSection.clear()
            val week = resource.data?.organization?.schedulerWeek
            if (resource.status == Status.SUCCESS && week != null) {
                updateData(week)
            } else {
                viewModel.isAppending = false
                SnackbarShop.serveMaterialServerError(requireContext(), binding.scheduleSummaryContainerLayout)
            }
        }
    }

    private fun refresh() {
        dataFetched = true
        viewModel.isAppending = false
        viewModel.scheduleSummary.fetch(true)
    }

    private fun loadMore() {
        val fetcher = viewModel.scheduleSummary
        if (!viewModel.isAppending && fetcher.lastFetchedPage > 0 && fetcher.pagination.hasNextPage) {
            viewModel.isAppending = true
            footerSection.update(listOf(ScheduleLoadMoreItem()))
            fetcher.loadMore()
        }
    }

    private fun updateData(week: ScheduleSummaryQuery.SchedulerWeek) {
        val members = week.members.orEmpty().map {
            ScheduleSummaryItem(it.fullName, it.hoursScheduledTotal, it.hoursScheduledStatus, it.picture)
        }
        if (viewModel.isAppending) {
            viewModel.summaryItems = viewModel.summaryItems + members
        } else {
            viewModel.setupSelectedSite(week.filters.site)
            viewModel.dayTotal = (week.hoursScheduledTotal * 60).roundToInt()
            viewModel.filteredTotal = (week.hoursScheduledFiltered * 60).roundToInt()
            viewModel.summaryItems = members
            viewModel.headerItems = listOfNotNull(
                ScheduleSummaryItem(
                    getString(R.string.schedule_schedule_summary_site_scheduled_hours),
                    if (viewModel.filtersForm.isFiltered()) week.hoursScheduledFiltered else week.hoursScheduledTotal,
                    isMember = false
                ),
                week.openShifts?.firstOrNull()?.takeIf { it.count > 0 }?.let {
                    ScheduleSummaryItem(
                        resources.getQuantityString(R.plurals.scheduler_shift_card_open_shifts, it.count, it.count),
                        it.hoursScheduledTotal,
                        isMember = false
                    )
                }
            )
            headerSection.update(viewModel.headerItems)
        }
        membersSection.update(
            viewModel.summaryItems.ifEmpty {
                listOf(HeaderItem(StringVersatile.fromResource(R.string.schedule_schedule_summary_blank_state_no_employee)))
            }
        )
        with(viewModel.scheduleSummary) {
            lastFetchedPage = week.filters.page
            pagination.page = week.filters.page
            pagination.hasNextPage = week.membersHasNextPage
        }
        viewModel.isAppending = false
        updateFilterItem()
    }

    private fun updateFilterItem() {
        filterSection.update(
            listOf(
                ScheduleFilterItem(
                    header = null,
                    siteName = (viewModel.selectedSite?.name ?: getString(R.string.schedule_filters_all)).takeIf { viewModel.sitesCount > 1 },
                    isFiltered = viewModel.filtersForm.isFiltered(),
                    onSiteClicked = ::showSitePicker,
                    onFiltersClicked = ::showFilters
                )
            )
        )
    }

    private fun showSitePicker() {
        val picker = SubordinateSitePickerBottomSheetFragment.newInstance(
            viewModel.organizationId,
            PickMode.SINGLE,
            viewModel.selectedSite?.let { hashSetOf(Site(id = it.id, name = it.name)) } ?: hashSetOf()
        )
        picker.setOnItemsSelectedListener { sites ->
            val site = sites.firstOrNull() ?: return@setOnItemsSelectedListener
            viewModel.setupSelectedSite(ScheduleSummaryQuery.Site(site.id, site.name.orEmpty()))
            refresh()
        }
        picker.showSafely(childFragmentManager, SHEET_TAG)
    }

    private fun showFilters() {
        val fragment = ScheduleSummaryFiltersFragment.newInstance(viewModel.organizationId, viewModel.filtersForm)
        fragment.onFiltersApplied = { form ->
            viewModel.filtersForm = form
            form.saveToAppPreferences(viewModel.organizationId)
            refresh()
        }
        fragment.showSafely(childFragmentManager, SHEET_TAG)
    }
}
