/*
 * Maps a dashboard widget type to its view model. Work-status widgets receive the dashboard
 * filters, and upcoming-request widgets do not. Every other type yields null, so callers must
 * handle widgets that have no view model. The result is star-projected, so callers need the
 * concrete class to pass typed data.
 */
package com.zalsato.android.features.dashboard.organization.widgets

import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusWidgetViewModel
import com.zalsato.android.features.dashboard.organization.widgets.upcoming_requests.UpcomingRequestsWidgetViewModel
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.models.DashboardFilters

object WidgetViewModelFactory {
    fun create(
        organizationId: String,
        type: DashboardWidgetType,
        ttl: Int,
        filters: DashboardFilters
    ): WidgetViewModel<*>? {
        return when (type) {
            DashboardWidgetType.`employees_work_status` ->
                EmployeeWorkStatusWidgetViewModel(organizationId, type, ttl, filters)

            DashboardWidgetType.`upcoming_requests` ->
                UpcomingRequestsWidgetViewModel(organizationId, type, ttl)

            else ->
                null
        }
    }
}
