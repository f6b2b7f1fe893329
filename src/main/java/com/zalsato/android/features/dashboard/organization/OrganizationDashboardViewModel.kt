/*
 * Backs an organization dashboard screen: it reads the organization and member ids from the screen
 * arguments, loads the saved dashboard filters, and keeps one view model per dashboard widget.
 * setDataFromArguments must run before any fetch, because the fetcher's variables and the widget
 * factory read the lateinit ids. updateData applies a query result: it trims the selected sites
 * and positions to those the member still oversees and decides which filter chips getFilters
 * offers. Widget view models get the same dashboardFilters instance, and
 * updateWidgetsWithDashboardFilters pushes its lists into filter-aware widgets and refetches them.
 */
package com.zalsato.android.features.dashboard.organization

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.zalsato.android.R
import com.zalsato.android.features.dashboard.DashboardRepository
import com.zalsato.android.features.dashboard.organization.widgets.WidgetViewModel
import com.zalsato.android.features.dashboard.organization.widgets.WidgetViewModelFactory
import com.zalsato.android.features.dashboard.organization.widgets.WidgetWithFiltersViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.OrganizationDashboardQuery
import com.zalsato.android.models.DashboardFilters
import com.zalsato.android.models.DashboardWidget
import com.zalsato.android.models.FilterModel
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

class OrganizationDashboardViewModel: ViewModel() {

    var fromRefresh = false
    var dataFetched = false
    var widgetViewModels = mutableListOf<WidgetViewModel<*>>()
    lateinit var organizationId: String
    lateinit var memberId: String
    var dayNotesCount = 0
    var dashboardFilters = DashboardFilters()
    var siteFilterClicked: (() -> Unit)? = null
    var positionFilterClicked: (() -> Unit)? = null
    private var hasSites = false
    private var hasPositions = false

    companion object {
        const val SITE_FILTER_TAG = "siteFilter"
        const val POSITION_FILTER_TAG = "positionFilter"
    }

    /**
     * Until updateData succeeds, both flags are false, so the list is empty.
     */
    fun getFilters(): List<FilterModel> {
        val filters = mutableListOf<FilterModel>()

        if (hasSites) {
            filters.add(getSiteFilter())
        }
        if (hasPositions) {
            filters.add(getPositionFilter())
        }
        return filters
    }

    /**
     * The click lambda reads siteFilterClicked only when clicked, so a callback assigned after the
     * model is built still fires.
     */
    private fun getSiteFilter(): FilterModel {
        return FilterModel(
            key = SITE_FILTER_TAG,
            label = StringVersatile.fromResource(R.string.general_sites),
            text = getSiteFilterText(),
            onClick = {
                siteFilterClicked?.invoke()
            }
        )
    }

    /**
     * Null means no selection and so no text. With three selected sites, the plural resource is
     * formatted with 3.
     */
    fun getSiteFilterText(): StringVersatile? {
        return if (dashboardFilters.sites.size > 0) {
            StringVersatile.fromResource(
                R.string.general_selected_locations,
                dashboardFilters.sites.size
            )
        } else null
    }

    private fun getPositionFilter(): FilterModel {
        return FilterModel(
            key = POSITION_FILTER_TAG,
            label = StringVersatile.fromResource(R.string.general_positions),
            text = getPositionFilterText(),
            onClick = {
                positionFilterClicked?.invoke()
            }
        )
    }

    fun getPositionFilterText(): StringVersatile? {
        return if (dashboardFilters.positions.size > 0) {
            StringVersatile.fromResource(
                R.string.general_selected_positions,
                dashboardFilters.positions.size
            )
        } else null
    }

    /**
     * Throws if the organization id is missing or the session has no member for that organization.
     * Filters are restored from preferences stored per organization.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = Session.getMemberByOrganizationId(organizationId)!!.id
        dashboardFilters = DashboardFilters.fromAppPreferences(organizationId)
    }

    /**
     * The dashboard query is fetched first, then every widget, each with the same forceRefresh
     * flag.
     */
    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            dataFetched = false
        }

        organizationDashboardFetcher.fetch(forceRefresh)
        for (widgetViewModel in widgetViewModels) {
            widgetViewModel.fetchData(forceRefresh)
        }
    }

    // Data fetchers

    val organizationDashboardFetcher = DataFetcher(
        {
            // This reads the lateinit ids, so setDataFromArguments must have run before the
            // fetcher asks for its variables.
            mapOf("organizationId" to organizationId, "memberId" to memberId)
        },
        fetch = { variables ->
            DashboardRepository.organizationDashboard(
                organizationId = variables["organizationId"] as String,
                memberId = variables["memberId"] as String
            )
        }
    )

    /**
     * Returns false and changes nothing when the organization or member is absent.
     */
    fun updateData(data: OrganizationDashboardQuery.Data): Boolean {
        val member = data.organization?.member ?: return false
        dayNotesCount = member.mobileDashboard.dayNotesCount
        member.subordinateSites?.let { sites ->
            val siteIds = sites.map { it.id }
            // Drops selected sites the member no longer oversees: selected {a, c} with
            // subordinates {a, b} leaves {a}. A null site list keeps the selection as it is.
            dashboardFilters.sites.removeAll { !siteIds.contains(it.id) }
        }
        member.subordinatePositions?.items?.let { positions ->
            val positionIds = positions.map { it.id }
            dashboardFilters.positions.removeAll { !positionIds.contains(it.id) }
        }
        // A chip appears only with more than one option. A member with a single site gets no site
        // filter.
        hasSites = (member.subordinateSites?.size ?: 0) > 1
        hasPositions = (member.subordinatePositions?.items?.size ?: 0) > 1
        dataFetched = true
        return true
    }

    fun createWidgetViewModels(widgets: List<DashboardWidget>) {
        // Only the counts are compared. When they match, the existing view models are kept.
        if (widgets.size == widgetViewModels.size) return

        widgetViewModels.clear()
        widgets.forEach { widget ->
            val widgetViewModel = WidgetViewModelFactory.create(
                organizationId,
                widget.type,
                widget.ttl ?: 0,
                dashboardFilters,
            )
            // Types the factory cannot build are skipped, so the list can be shorter than widgets.
            if (widgetViewModel != null) {
                widgetViewModels.add(widgetViewModel)
            }
        }
    }

    fun updateWidgetsWithDashboardFilters() {
        widgetViewModels
            .filterIsInstance<WidgetWithFiltersViewModel<*>>()
            .forEach { variablesResolver ->
                val filters = variablesResolver.filters
                // Modify `filters` directly -> apply changes
                filters.sites = dashboardFilters.sites
                // This assigns the dashboard's own list objects, so the widget and dashboard share
                // them.
                filters.positions = dashboardFilters.positions
                // Forces a refetch so the widget reflects the new filters.
                variablesResolver.fetchData(true)
            }
    }

    /**
     * Stored under organizationId, so setDataFromArguments must have run first.
     */
    fun saveFiltersToAppPreferences() {
        dashboardFilters.saveToAppPreferences(organizationId)
    }
}
