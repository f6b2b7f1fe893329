/*
 * The schedule summary page inside BaseManagerSchedulePageFragment. Its state lives in
 * ScheduleSummaryViewModel, and organizationId, fetcher, isAppending and date pass through to it
 * so they survive recreation. The base calls showPage with each reply, and a present week goes to
 * updateData. A fresh page resets the site, the totals, the header rows and the members. An
 * appended page only adds members and moves the pagination on. The filter row opens the site
 * picker or the filters, whose choices go back into the view model.
 */
package com.zalsato.android.features.scheduler.summary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentScheduleSummaryBinding
import com.zalsato.android.features.scheduler.BaseManagerSchedulePageFragment
import com.zalsato.android.features.scheduler.summary.filters.ScheduleSummaryFiltersFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.graphql.ScheduleSummaryQuery
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section
import kotlin.math.roundToInt

/**
 * The schedule summary page, for members who manage the scheduler: the hours scheduled in the week
 * of the day picked in the tab's calendar at the site picked, in all and per employee.
 */
class ScheduleSummaryFragment :
    BaseManagerSchedulePageFragment<FragmentScheduleSummaryBinding, ScheduleSummaryQuery.Data>(FragmentScheduleSummaryBinding::inflate) {

    companion object {
        fun newInstance(organizationId: String) = ScheduleSummaryFragment().apply {
            arguments = Bundle().apply { putString(Extras.ORGANIZATION_ID, organizationId) }
        }
    }

    /**
     * Scoped to this fragment, so the summary rows, totals and form outlive configuration changes.
     */
    private val viewModel by viewModels<ScheduleSummaryViewModel>()
    private val filterSection = Section()
    private val headerSection = Section()
    private val membersSection = Section()
    override val organizationId get() = viewModel.organizationId
    override val fetcher get() = viewModel.scheduleSummary
    override var isAppending
        get() = viewModel.isAppending
        set(value) { viewModel.isAppending = value }
    override var date
        get() = viewModel.filtersForm.date
        set(value) { viewModel.filtersForm.date = value }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDataFromArguments(requireArguments())
        // The sections are stacked in this order: filter row on top, then the total rows, then the
        // employees.
        setupPages(binding.recyclerView, binding.summarySwipeRefreshLayout, binding.scheduleSummaryContainerLayout, listOf(filterSection, headerSection, membersSection))
        // The filter row is drawn before any data arrives and again after each reply.
        updateFilterItem()
    }

    /**
     * Returns true only when the reply has a week, and in that case updateData has already run
     * through also.
     */
    override fun showPage(data: ScheduleSummaryQuery.Data?) = data?.organization?.schedulerWeek?.also(::updateData) != null

    private fun updateData(week: ScheduleSummaryQuery.SchedulerWeek) {
        val members = week.members.orEmpty().map {
            ScheduleSummaryItem(it.fullName, it.hoursScheduledTotal, it.hoursScheduledStatus, it.picture)
        }
        // Only the new members are added to an appended page; the header rows and totals stay from
        // the first page.
        if (viewModel.isAppending) {
            viewModel.summaryItems = viewModel.summaryItems + members
        } else {
            // The site comes from the reply's filters, so it reflects what the server used.
            viewModel.setupSelectedSite(week.filters.site)
            // Hours are turned into whole minutes. For example, 37.5 hours gives 37.5 × 60 = 2250.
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
                    // The count picks the plural form and also fills it. For example, 3 gives the
                    // "other" form with 3.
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
        // The fetcher's page and hasNextPage are taken from the reply, so the next append asks for
        // the page after the one actually shown.
        with(viewModel.scheduleSummary) {
            lastFetchedPage = week.filters.page
            pagination.page = week.filters.page
            pagination.hasNextPage = week.membersHasNextPage
        }
        // The flag is cleared after every reply, so the next one counts as a fresh page unless
        // appending is set again.
        viewModel.isAppending = false
        // Redrawn because setupSelectedSite may have changed the site name shown in the filter
        // row.
        updateFilterItem()
    }

    private fun updateFilterItem() {
        filterSection.update(
            listOf(filterItem(viewModel.selectedSite?.name, viewModel.sitesCount > 1, viewModel.filtersForm.isFiltered(), ::showSitePicker, ::showFilters))
        )
    }

    /**
     * Site names may be null, so orEmpty gives the query's Site an empty name instead.
     */
    private fun showSitePicker() = pickSite(viewModel.selectedSite) { site ->
        viewModel.setupSelectedSite(ScheduleSummaryQuery.Site(site.id, site.name.orEmpty()))
    }

    /**
     * The chosen form replaces the view model's form and is saved to app preferences under this
     * organization's id.
     */
    private fun showFilters() = openFilters(ScheduleSummaryFiltersFragment.newInstance(viewModel.organizationId, viewModel.filtersForm)) { form ->
        viewModel.filtersForm = form
        form.saveToAppPreferences(viewModel.organizationId)
    }
}
