package com.zalsato.android.features.dashboard

import android.os.Bundle
import com.zalsato.android.api.Status
import com.zalsato.android.features.dashboard.organization.OrganizationDashboardViewModel
import com.zalsato.android.features.dashboard.organization.widgets.WidgetViewModel
import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusWidgetViewModel
import com.zalsato.android.features.dashboard.organization.widgets.upcoming_requests.UpcomingRequestsWidgetViewModel
import com.zalsato.android.testing.Backend
import com.zalsato.android.utils.Extras
import com.apollographql.apollo.api.Operation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The organization dashboard (job 53) as its page loads it for the manager: the widgets the
 * dashboard names, the work status (in the seed Leo is clocked in at Harbour Market and Nora's
 * shift of today started without her) and this week's requests waiting for a decision.
 */
@RunWith(RobolectricTestRunner::class)
class OrganizationDashboardTest {

    @Before
    fun signIn() {
        Backend.signIn("manager@example.com", "manager-pass")
    }

    @Test
    fun theManagerSeesTheWorkStatusAndUpcomingRequestsOfTheSeed() {
        val arguments = Bundle().apply { putString(Extras.ORGANIZATION_ID, "1") }
        val dashboard = DashboardViewModel().apply { setDataFromArguments(arguments) }
        assertTrue(!dashboard.isCurrentUserEmployee)
        dashboard.dashboardFetcher.observable.observeForever { if (it.status == Status.SUCCESS) dashboard.updateData(it.data!!) }
        dashboard.fetchData()
        Backend.waitUntil { dashboard.dataFetched }

        val organization = OrganizationDashboardViewModel().apply { setDataFromArguments(arguments) }
        organization.createWidgetViewModels(dashboard.widgetsToShow)
        organization.organizationDashboardFetcher.observable.observeForever { if (it.status == Status.SUCCESS) organization.updateData(it.data!!) }
        @Suppress("UNCHECKED_CAST")
        organization.widgetViewModels.forEach { observe(it as WidgetViewModel<Operation.Data>) }
        organization.fetchData()
        Backend.waitUntil { organization.dataFetched && organization.widgetViewModels.all { it.dataFetched } }

        assertEquals(1, organization.dayNotesCount)
        assertEquals(2, organization.getFilters().size)
        val workStatus = organization.widgetViewModels.filterIsInstance<EmployeeWorkStatusWidgetViewModel>().single()
        assertEquals(listOf(1, 0, 1), listOf(workStatus.workingCount, workStatus.onBreakCount, workStatus.lateOrAbsentCount))
        assertEquals("12", workStatus.workingSiteId)
        assertEquals("11", workStatus.lateOrAbsentSiteId)
        val requests = organization.widgetViewModels.filterIsInstance<UpcomingRequestsWidgetViewModel>().single()
        assertEquals(
            listOf(1, 1, 2, 2),
            listOf(requests.leaveRequestsCount, requests.openShiftRequestsCount, requests.transferRequestsCount, requests.availabilityRequestsCount)
        )
        assertTrue(requests.leaveRequestsVisible && requests.openShiftsRequestsVisible && requests.transferRequestsVisible && requests.availabilityRequestsVisible)
    }

    private fun <Data : Operation.Data> observe(widget: WidgetViewModel<Data>) {
        widget.dataFetcher.observable.observeForever { if (it.status == Status.SUCCESS) widget.updateData(it.data!!) }
    }
}
