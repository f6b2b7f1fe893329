/*
 * Holds the state for an employees schedule screen, and setDataFromArguments must run first: it
 * reads the organization id, restores saved filters, loads the session member and reselects the
 * saved site if the member may manage scheduling there. Each page request is built from the
 * organization id, the current filter input and the page number, and the loaded items drive the
 * list's header positions.
 */
package com.zalsato.android.features.scheduler.employees

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.zalsato.android.extensions.featureEnabledSites
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm
import com.zalsato.android.features.scheduler.schedule_item.ScheduleItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.SchedulerMobileQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.shift_card.ShiftCardDisplayMode

import org.joda.time.LocalDate

class EmployeesScheduleViewModel : ViewModel() {
    /**
     * These lateinit fields throw if read before setDataFromArguments assigns them.
     */
    lateinit var currentMember: SessionQuery.Member
    lateinit var filtersForm: EmployeesScheduleFiltersForm
    lateinit var organizationId: String
    val items: MutableList<ScheduleItem> = ArrayList()

    var isShiftsHeaderAdded = false
    var isTimeOffsHeaderAdded = false
    var selectedSite: SessionQuery.Site? = null
    var shiftsChangedCount = 0
    var isAppending = false
    var dayTotal = 0
    var filteredTotal = 0
    var gracePeriodEndAt: LocalDate? = null

    /**
     * Computed once from currentMember on first access, so it must not be read before
     * currentMember is set.
     */
    val subordinateSites by lazy {
        currentMember.featureEnabledSites(RoleDefinitionFeature.manage_scheduler)
    }
    val sitesCount by lazy { currentMember.organization.sitesCount }

    /**
     * The first lambda packs page state into a map and the second casts those entries back for the
     * repository call, so keys and types must match in both.
     */
    val employeesSchedule = PaginatedDataFetcher(
        {
            mapOf(
                "organizationId" to organizationId,
                "filters" to filtersForm.toInput(),
                "page" to it.page
            )
        },
        {
            SchedulerRepository.employeesSchedule(
                it["organizationId"] as String,
                it["filters"] as SchedulerFiltersInput,
                it["page"] as Int
            )
        }
    )

    fun getShiftCardDisplayMode(): ShiftCardDisplayMode {
        return if (filtersForm.showSimplified) ShiftCardDisplayMode.SIMPLE else ShiftCardDisplayMode.NORMAL
    }

    val getHeadersPositionToDataMap: Map<Int, LocalDate>
        get() {
            // Offset for leading rows: one always, plus one when a grace period date exists, e.g.
            // with a grace period, items dated [Mon, Mon, Tue] give {2: Mon, 4: Tue}.
            val adjustedCount = if (gracePeriodEndAt != null) 2 else 1
            return items // handle position of header counted as item in rv
                .mapIndexed { index, it -> (index + adjustedCount) to it.date }
                .distinctBy { it.second }
                .toMap()
        }

    val getHeadersLastItemsInGroupList: List<Int>
        get() {
            val adjustedCount = if (gracePeriodEndAt != null) 1 else 0
            // One position only: the item count, shifted by one with a grace period, e.g. 3 items
            // give [4].
            return listOf(items.size + adjustedCount)
        }

    fun setupSelectedSite(filtersSite: SchedulerMobileQuery.Site?) {
        filtersSite?.let {
            selectedSite = SessionQuery.Site(it.id, it.name)

            filtersForm.siteId = it.id
            // The site name is kept only when the organization has several sites.
            if (sitesCount > 1) filtersForm.siteName = it.name

            filtersForm.saveToAppPreferences(organizationId)
        }
    }

    val gracePeriodStarted: Boolean
        get() {
            // Both flags are false with no date set, and both are false when the date is today.
            return gracePeriodEndAt?.isAfter(LocalDate()) ?: false
        }

    val gracePeriodExpired: Boolean
        get() {
            return gracePeriodEndAt?.isBefore(LocalDate()) ?: false
        }

    fun setDataFromArguments(arguments: Bundle) {
        // A missing id becomes an empty string, and the !! below throws if no member matches it.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID) ?: ""

        filtersForm = EmployeesScheduleFiltersForm.fromAppPreferences(organizationId)

        currentMember = Session.getMemberByOrganizationId(organizationId)!!

        subordinateSites.firstOrNull { it.id == filtersForm.siteId }?.let {
            setupSelectedSite(SchedulerMobileQuery.Site(it.id, it.name))
        }
    }
}
