/*
 * Holds the state of the schedule summary screen: the organization id, the filters form saved in
 * preferences, the current member, and the chosen site. `setDataFromArguments` must run before any
 * other member is used, because `filtersForm`, `currentMember` and `organizationId` are lateinit
 * and `subordinateSites` lazily reads `currentMember`. The `scheduleSummary` fetcher turns each
 * `Pagination` into an organizationId-plus-filters map, then passes those two values to
 * `SchedulerRepository.scheduleSummary`.
 */
package com.zalsato.android.features.scheduler.summary

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.extensions.featureEnabledSites
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.summary.filters.ScheduleSummaryFiltersForm
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.ScheduleSummaryQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.RoleDefinitionFeature
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.zalsato.android.models.Pagination
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

class ScheduleSummaryViewModel: ViewModel() {
    lateinit var filtersForm: ScheduleSummaryFiltersForm
    lateinit var currentMember: SessionQuery.Member
    lateinit var organizationId: String
    var selectedSite: SessionQuery.Site? = null

    var summaryItems: List<ScheduleSummaryItem> = listOf()
    var headerItems: List<ScheduleSummaryItem> = listOf()

    var dayTotal: Int = 0
    var filteredTotal: Int = 0

    var isAppending: Boolean = false

    /**
     * Copies a site from the summary response into the session site type, puts its id into the
     * filters and saves the form under `organizationId`. A null site leaves both selection and
     * filters unchanged.
     */
    fun setupSelectedSite(filtersSite: ScheduleSummaryQuery.Site?) {
        if (filtersSite !== null) {
            selectedSite = SessionQuery.Site(filtersSite.id, filtersSite.name)
            filtersForm.siteId = filtersSite.id
            filtersForm.saveToAppPreferences(organizationId)
        }
    }

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID) ?: ""
        filtersForm = ScheduleSummaryFiltersForm.fromAppPreferences(organizationId)
        // Throws if the session has no member for this organization.
        currentMember = Session.getMemberByOrganizationId(organizationId)!!
        // Restores the saved site only when its id is among the sites where the member may manage
        // the scheduler; otherwise `selectedSite` stays null. `currentMember` must already be set
        // here, since this is the first read of the lazy `subordinateSites`.
        subordinateSites.firstOrNull { it.id == filtersForm.siteId }?.let {
            setupSelectedSite(ScheduleSummaryQuery.Site(it.id, it.name))
        }
    }

    /**
     * The first lambda builds the parameters for the requested page and the second unpacks them
     * with casts.
     */
    val scheduleSummary = PaginatedDataFetcher<Map<String, Any>, ScheduleSummaryQuery.Data>(
        { pagination: Pagination ->
            mapOf(
                "organizationId" to organizationId,
                "filters" to filtersForm.toInput(pagination.page),
            )
        },
        { params: Map<String, Any> ->
            SchedulerRepository.scheduleSummary(params["organizationId"] as String, params["filters"] as SchedulerFiltersInput)
        },
    )

    /**
     * Computed once on first access, so later changes to `currentMember` do not update it.
     */
    val subordinateSites: List<SessionQuery.Site> by lazy {
        currentMember.featureEnabledSites(RoleDefinitionFeature.manage_scheduler)
    }
    val sitesCount: Int by lazy { subordinateSites.size }
}
