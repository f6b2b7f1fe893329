/*
 * Turns each dashboard request into an Apollo operation on the shared ZalsatoApiClient and hands
 * it to ApiCallExecutor. The queries come back as a LiveData of Resource, and the widget refresh
 * mutation comes back as a Flow. Callers pass in every identifier, filter and status. The only
 * change made here is to the optional inputs, which become Apollo Optional values before the
 * operation is built. The methods share no state and need no call order among themselves.
 */
package com.zalsato.android.features.dashboard

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.DashboardQuery
import com.zalsato.android.graphql.EmployeeWorkStatusSiteQuery
import com.zalsato.android.graphql.EmployeeWorkStatusSitesQuery
import com.zalsato.android.graphql.EmployeesWorkStatusWidgetQuery
import com.zalsato.android.graphql.MyDashboardQuery
import com.zalsato.android.graphql.OrganizationDashboardQuery
import com.zalsato.android.graphql.RefreshWidgetDataMutation
import com.zalsato.android.graphql.UpcomingRequestsWidgetQuery
import com.zalsato.android.graphql.type.DashboardFiltersInput
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.zalsato.android.graphql.type.DashboardWidgetParamsInput
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow

/**
 * The dashboard's requests: the header (next shift, time entry in progress, clock and widgets
 * shown), the member's own dashboard, the organization dashboard and its widgets. Each call
 * builds a new operation and runs it through ApiCallExecutor; nothing is kept here.
 */
object DashboardRepository {

    /**
     * The widgets are only asked for a member who is more than an employee.
     */
    fun dashboard(organizationId: String, isCurrentUserEmployee: Boolean): LiveData<Resource<DashboardQuery.Data>> {
        // isCurrentUserEmployee goes to the server as a query variable. The LiveData returned is
        // whatever ApiCallExecutor.enqueue gives for this newly built query.
        return DashboardQuery(organizationId, isCurrentUserEmployee).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Only the organization is sent. Unlike organizationDashboard, no member id goes with this
     * query.
     */
    fun myDashboard(organizationId: String): LiveData<Resource<MyDashboardQuery.Data>> {
        return MyDashboardQuery(organizationId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Both ids are passed through unchanged as query variables.
     */
    fun organizationDashboard(organizationId: String, memberId: String): LiveData<Resource<OrganizationDashboardQuery.Data>> {
        return OrganizationDashboardQuery(organizationId, memberId).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    // region Widgets

    fun employeeWorkStatusWidget(
        organizationId: String,
        filters: DashboardFiltersInput
    ): LiveData<Resource<EmployeesWorkStatusWidgetQuery.Data>> {
        // The filters are required here and sent as given. In refreshWidget, by contrast, a null
        // filter becomes an absent variable.
        return EmployeesWorkStatusWidgetQuery(organizationId, filters).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun employeeWorkStatusSites(
        organizationId: String,
        filters: DashboardFiltersInput,
        status: DashboardWidgetEmployeesWorkStatusStatus,
        page: Int
    ): LiveData<Resource<EmployeeWorkStatusSitesQuery.Data>> {
        // page is always wrapped with Optional.present, so the variable is sent on every call,
        // including page 0.
        return EmployeeWorkStatusSitesQuery(organizationId, filters, status, Optional.present(page)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun employeeWorkStatusSite(
        organizationId: String,
        filters: DashboardFiltersInput,
        status: DashboardWidgetEmployeesWorkStatusStatus,
        siteId: String,
        page: Int
    ): LiveData<Resource<EmployeeWorkStatusSiteQuery.Data>> {
        // Same as employeeWorkStatusSites, narrowed to one siteId. The page is again always sent.
        return EmployeeWorkStatusSiteQuery(organizationId, filters, status, siteId, Optional.present(page)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    fun upcomingRequestsWidget(organizationId: String, weekOffset: Int?): LiveData<Resource<UpcomingRequestsWidgetQuery.Data>> {
        // presentIfNotNull leaves the variable out of the request when weekOffset is null instead
        // of sending an explicit null. A weekOffset of 0 is still sent as 0.
        return UpcomingRequestsWidgetQuery(organizationId, Optional.presentIfNotNull(weekOffset)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }

    /**
     * Asks the server to compute a widget's data again; the flow gives LOADING, then the result.
     */
    suspend fun refreshWidget(
        organizationId: String,
        type: DashboardWidgetType,
        filtersInput: DashboardFiltersInput?,
        paramsInput: DashboardWidgetParamsInput?
    ): Flow<Resource<RefreshWidgetDataMutation.RefreshDashboardWidgetData>> {
        // Null filters or params are left out of the mutation's variables rather than sent as
        // null.
        val mutation = RefreshWidgetDataMutation(
            organizationId,
            type,
            Optional.presentIfNotNull(filtersInput),
            Optional.presentIfNotNull(paramsInput)
        )
        // The mapper keeps only the refreshDashboardWidgetData field of the mutation's data and
        // wraps it as a success.
        return ApiCallExecutor.enqueueCoroutine(ZalsatoApiClient.apolloClient.mutation(mutation)) {
            Resource.success(it.refreshDashboardWidgetData)
        }
    }

    // endregion
}
