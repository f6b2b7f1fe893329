/*
 * Holds the coworkers' schedule page: the filters form, the list sections, and the paginated fetch
 * of one day. fetchDay starts a first-page load, loadMore appends the next page, and updateData
 * applies each answer to the sections and the pagination. isAppending tells updateData whether to
 * replace or extend the shifts. The fragment sets fromRefresh and reads both flags to decide how
 * loading is shown. setDataFromArguments must run before any fetch, because the fetch params read
 * organizationId and filtersForm.
 */
package com.zalsato.android.features.scheduler.coworkers

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.coworkers.filters.CoworkersScheduleFiltersForm
import com.zalsato.android.features.scheduler.schedule_item.ScheduleLoadMoreItem
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.scheduler.schedule_item.scheduleCardLayoutParams
import com.zalsato.android.features.scheduler.my.MyScheduleNoShiftItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.FullScheduleQuery
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Section
import org.joda.time.LocalDate

/**
 * The coworkers' shifts of the day picked in the schedule tab, page by page, under the filters the
 * member saved for the organization.
 */
class CoworkersScheduleViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var filtersForm: CoworkersScheduleFiltersForm
    var isAppending = false
    var fromRefresh = false

    /**
     * The sites the member may see the schedule of, and the one shown, from the last answer.
     */
    var visibleSites: List<FullScheduleQuery.Item1> = listOf()
    /**
     * Null when no visible site has the form's siteId, for example before the first answer
     * arrives.
     */
    val siteName: String?
        get() = visibleSites.firstOrNull { it.id == filtersForm.siteId }?.name

    val shiftsSection = Section()
    val footerSection = Section()

    /**
     * Params are built from filtersForm on every call, so each page uses the form as it is at that
     * moment. The fetch function casts them back to the filters input and the page number.
     */
    val coworkersSchedule = PaginatedDataFetcher<Map<String, Any>, FullScheduleQuery.Data>(
        { pagination -> mapOf("filters" to filtersForm.toInput(), "page" to pagination.page) },
        { params ->
            SchedulerRepository.coworkersSchedule(organizationId, params["filters"] as CoworkersFiltersInput, params["page"] as Int)
        }
    )

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        // The form is loaded from preferences only once per view model, so a recreated view keeps
        // filters the user has not saved elsewhere.
        if (!::filtersForm.isInitialized) {
            filtersForm = CoworkersScheduleFiltersForm.fromAppPreferences(organizationId)
        }
    }

    /**
     * Loads the first page of the day, unless that day is already shown and forceRefresh is false.
     */
    fun fetchDay(date: LocalDate, forceRefresh: Boolean = false) {
        // A page counter of 0 means nothing has loaded yet, so the first call loads even when the
        // saved form already holds this date. A repeated call for the day shown does nothing
        // unless it is forced.
        if (date != filtersForm.date || forceRefresh || coworkersSchedule.lastFetchedPage == 0) {
            filtersForm.date = date
            isAppending = false
            coworkersSchedule.fetch(true)
        }
    }

    /**
     * The form is saved for the organization before the reload, so the filters stay as they are
     * when the page is opened again.
     */
    fun applyFilters(form: CoworkersScheduleFiltersForm) {
        filtersForm = form
        filtersForm.saveToAppPreferences(organizationId)
        fetchDay(form.date, forceRefresh = true)
    }

    fun loadMore() {
        // Only one append runs at a time, only after a first page has loaded, and only when the
        // last answer said there are more pages.
        if (!isAppending && coworkersSchedule.lastFetchedPage > 0 && coworkersSchedule.pagination.hasNextPage) {
            isAppending = true
            footerSection.update(listOf(ScheduleLoadMoreItem()))
            coworkersSchedule.loadMore()
        }
    }

    /**
     * @return false when the member may not see their coworkers' schedule.
     */
    fun updateData(context: Context, data: FullScheduleQuery.Data): Boolean {
        // When the schedule is missing, it returns before touching the sections, so the list shown
        // before stays as it was.
        val schedule = data.member?.coworkersMobileSchedule ?: return false
        footerSection.clear()
        visibleSites = schedule.filters.visibleSites?.items.orEmpty()
        // When the form has no site, it takes the site the server chose, which then labels the
        // filter row.
        if (filtersForm.siteId.isNullOrEmpty()) filtersForm.siteId = schedule.filters.site?.id
        val shifts = schedule.shifts
        val items = shifts?.items.orEmpty().map {
            ShiftCardItem(ShiftCardViewModelFactory.create(context, it.coworkersShiftFragment), layoutParams = scheduleCardLayoutParams())
        }
        if (isAppending) {
            shiftsSection.addAll(items)
        } else {
            // An empty first page shows the no-shift item. An empty appended page adds nothing.
            shiftsSection.update(items.ifEmpty { listOf(MyScheduleNoShiftItem()) })
        }
        // A missing shifts block counts as page 1 with no next page. For example, an answer for
        // page 2 with hasNextPage true lets loadMore ask for page 3.
        coworkersSchedule.lastFetchedPage = shifts?.page ?: 1
        coworkersSchedule.pagination.page = shifts?.page ?: 1
        coworkersSchedule.pagination.hasNextPage = shifts?.hasNextPage == true
        isAppending = false
        return true
    }
}
