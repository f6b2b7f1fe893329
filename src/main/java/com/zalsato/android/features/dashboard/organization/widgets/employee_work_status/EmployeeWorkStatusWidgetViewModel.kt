/*
 * Holds the state of the employee work-status widget: the organization, filters and cache settings
 * passed in, plus per-status counts and optional site ids taken from the query result. The data
 * fetcher loads the widget through the repository with the current filters, and updateData copies
 * the result into the fields that the widget view reads.
 */
package com.zalsato.android.features.dashboard.organization.widgets.employee_work_status

import com.zalsato.android.features.dashboard.DashboardRepository
import com.zalsato.android.features.dashboard.organization.widgets.WidgetWithFiltersViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.EmployeesWorkStatusWidgetQuery
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.models.DashboardFilters
import org.joda.time.DateTime

class EmployeeWorkStatusWidgetViewModel(
    override val organizationId: String,
    override val type: DashboardWidgetType,
    override val ttl: Int,
    override val filters: DashboardFilters
) : WidgetWithFiltersViewModel<EmployeesWorkStatusWidgetQuery.Data> {
    override var dataFetched: Boolean = false
    override var fromManualRefresh: Boolean = false
    override var lastUpdatedAt: DateTime? = null

    /**
     * Counts and site ids keep their defaults of 0 and null until updateData succeeds.
     */
    var workingCount: Int = 0
    var onBreakCount: Int = 0
    var lateOrAbsentCount: Int = 0

    var workingSiteId: String? = null
    var onBreakSiteId: String? = null
    var lateOrAbsentSiteId: String? = null

    /**
     * The filters are turned into query input inside the lambda, so each run uses the filters as
     * they stand when the lambda runs.
     */
    override val dataFetcher = DataFetcher(
        {},
        { DashboardRepository.employeeWorkStatusWidget(organizationId, filters.toInput()) }
    )

    override fun updateData(data: EmployeesWorkStatusWidgetQuery.Data): Boolean {
        // Returns false and leaves every field, including dataFetched, unchanged when member,
        // dashboard or the work-status block is null.
        val employeesWorkStatus = data.member?.dashboard?.employeesWorkStatus ?: return false
        lastUpdatedAt = employeesWorkStatus.cacheLastUpdatedAt
        workingCount = employeesWorkStatus.workingCount
        // singleOrNull keeps a site id only when there is exactly one site: one site yields its
        // id, while zero or two or more yield null.
        workingSiteId = employeesWorkStatus.workingSites.items.singleOrNull()?.id
        onBreakCount = employeesWorkStatus.onBreakCount
        onBreakSiteId = employeesWorkStatus.onBreakSites.items.singleOrNull()?.id
        lateOrAbsentCount = employeesWorkStatus.lateOrAbsentCount
        lateOrAbsentSiteId = employeesWorkStatus.lateOrAbsentSites.items.singleOrNull()?.id
        dataFetched = true
        return true
    }
}
