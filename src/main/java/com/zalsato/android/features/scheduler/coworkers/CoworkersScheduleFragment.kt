/*
 * Shows the coworkers' shifts for the day picked in the parent schedule tab, in a list whose top
 * row holds the site picker and the filters. Every date change from the tab goes to
 * CoworkersScheduleViewModel.fetchDay. Results come back through coworkersSchedule, and this
 * fragment turns them into the list, the refresh spinner, the not-authorized blank state or a
 * snackbar. Filter and site changes go through applyFilters, which saves them and loads the day
 * again. The flags isAppending and fromRefresh, kept in the view model, decide how each loading
 * state is shown.
 */
package com.zalsato.android.features.scheduler.coworkers

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentCoworkersScheduleBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.BaseSchedulePageFragment
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.coworkers.filters.CoworkersScheduleFiltersFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.Section

/**
 * The coworkers' schedule page: the shifts of the day picked in the tab's calendar, with the site
 * picker and the filters (coworkers, positions, resources, open shifts).
 */
class CoworkersScheduleFragment : BaseSchedulePageFragment<FragmentCoworkersScheduleBinding>(FragmentCoworkersScheduleBinding::inflate) {

    companion object {
        private const val SITE_PICKER_TAG = "SitePicker"
        private const val FILTERS_TAG = "CoworkersScheduleFilters"

        fun newInstance(organizationId: String) = CoworkersScheduleFragment().apply {
            arguments = Bundle().apply { putString(Extras.ORGANIZATION_ID, organizationId) }
        }
    }

    /**
     * Scoped to this fragment, so the form and the loaded sections survive when the view is
     * recreated.
     */
    private val viewModel by viewModels<CoworkersScheduleViewModel>()
    private val filterSection = Section()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before setupViews, because updateFilterItem reads the filters form and
        // the organization id, and both are set here.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()
    }

    private fun setupViews() {
        // The list is made of the filter row, then the shifts, then the footer that holds the
        // load-more item. Scrolling near the end calls loadMore.
        setupList(binding.coworkersScheduleRecyclerView, listOf(filterSection, viewModel.shiftsSection, viewModel.footerSection), viewModel::loadMore)
        updateFilterItem()
        binding.coworkersSwipeRefreshLayout.setOnRefreshListener {
            // The swipe layout already shows its own spinner. fromRefresh stops the loading branch
            // below from setting it again, and the flag is reset when the answer comes.
            viewModel.fromRefresh = true
            // forceRefresh is needed because the date has not changed, and fetchDay would
            // otherwise skip the same day.
            viewModel.fetchDay(viewModel.filtersForm.date, forceRefresh = true)
        }
    }

    private fun updateFilterItem() {
        // The row shows the name of the chosen site and whether the form is filtered. The site
        // picker flag is true only when more than one site is visible, and the two callbacks open
        // the site picker and the filters.
        filterSection.update(
            listOf(filterItem(viewModel.siteName, viewModel.visibleSites.size > 1, viewModel.filtersForm.isFiltered(), ::showSitePicker, ::showFilters))
        )
    }

    private fun bindObservers() {
        scheduleViewModel.selectedDate.observe(viewLifecycleOwner) { date -> viewModel.fetchDay(date) }
        viewModel.coworkersSchedule.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                // The spinner appears only for a first-page load that did not come from
                // pull-to-refresh, not for appending a page.
                if (!viewModel.isAppending && !viewModel.fromRefresh) binding.coworkersSwipeRefreshLayout.isRefreshing = true
                return@observe
            }
            binding.coworkersSwipeRefreshLayout.isRefreshing = false
            viewModel.fromRefresh = false
            val data = resource.data
            if (resource.status == Status.SUCCESS && data != null) {
                // updateData returns false when the answer has no coworkers' schedule. In that
                // case the list is hidden and the not-authorized state is shown.
                val authorized = viewModel.updateData(requireContext(), data)
                binding.blankStateNotAuthorizedContainerLayout.isVisible = !authorized
                binding.coworkersSwipeRefreshLayout.isVisible = authorized
                updateFilterItem()
            } else {
                // This handles errors, and successes without data. isAppending is cleared so that
                // loadMore can try again, and the loading footer is removed.
                viewModel.isAppending = false
                viewModel.footerSection.clear()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.coworkersScheduleContainerLayout)
            }
        }
    }

    /**
     * The sites whose schedule the member may see, asked for when the picker opens.
     */
    private fun showSitePicker() {
        // Asks for the first page of visible sites under the current filters, each time the picker
        // is opened.
        SchedulerRepository.visibleSites(viewModel.organizationId, viewModel.filtersForm.toInput(), 1)
            .observe(viewLifecycleOwner) { resource ->
                val sites = resource.data?.member?.coworkersFilters?.visibleSites?.visibleSitesFragment?.items
                // Loading states and failed or empty answers open no picker.
                if (resource.status != Status.SUCCESS || sites == null) return@observe
                val picker = SingleChoiceBottomSheetFragment<String>()
                picker.setChoiceSet(
                    SingleChoiceSet(
                        title = StringVersatile.fromResource(R.string.schedule_filters_select_location),
                        items = sites.map { SingleChoiceItem(title = StringVersatile.fromValue(it.name), value = it.id) }
                    ),
                    viewModel.filtersForm.siteId
                )
                // Only siteId changes in a copy of the form. applyFilters saves it and reloads the
                // day, and the filter row is updated when that answer arrives.
                picker.setOnValueSelectedListener { item ->
                    viewModel.applyFilters(viewModel.filtersForm.copy(siteId = item.value))
                }
                picker.showSafely(childFragmentManager, SITE_PICKER_TAG)
            }
    }

    private fun showFilters() {
        val fragment = CoworkersScheduleFiltersFragment.newInstance(viewModel.organizationId, viewModel.filtersForm)
        // The filter row is updated straight away, so the filtered mark changes before the new
        // shifts arrive.
        fragment.onFiltersApplied = { form ->
            viewModel.applyFilters(form)
            updateFilterItem()
        }
        fragment.showSafely(childFragmentManager, FILTERS_TAG)
    }
}
