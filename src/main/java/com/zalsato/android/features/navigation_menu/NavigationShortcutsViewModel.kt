/*
 * Keeps session data for the navigation shortcuts menu, loaded once from fragment arguments
 * through setDataFromArguments before any other member is read. It also gives the current member
 * to the requests and scheduler permission contracts, and works out which site new shifts and
 * notes use.
 */
package com.zalsato.android.features.navigation_menu

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.features.scheduler.employees.filters.EmployeesScheduleFiltersForm
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestsManageable
import com.zalsato.android.utils.SchedulerManageable

class NavigationShortcutsViewModel : ViewModel(), RequestsManageable, SchedulerManageable {
    lateinit var organizationId: String
    lateinit var filtersForm: EmployeesScheduleFiltersForm

    lateinit var currentOrganization: SessionQuery.Organization

    var currentMember: SessionQuery.Member? = null

    var isSupervisorOrManager = false

    fun setDataFromArguments(arguments: Bundle) {
        // Both lookups use !!, so a missing id or an organization absent from the session throws
        // here. A missing member is allowed and leaves isSupervisorOrManager false.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        currentOrganization = Session.getOrganization(organizationId)!!
        currentMember = Session.getMemberByOrganizationId(organizationId)
        isSupervisorOrManager = currentMember?.isSupervisorOrManager() == true
        // Saved schedule filters decide the preferred site for getSiteId.
        filtersForm = EmployeesScheduleFiltersForm.fromAppPreferences(organizationId)
    }

    // Falls back to the member's main site when no site is selected in the filters
    fun getSiteId(): String? =
        if (!filtersForm.siteId.isNullOrEmpty()) {
            filtersForm.siteId
        } else {
            currentMember?.mainSite?.id
        }

    /**
     * Both contracts receive the same possibly null member.
     */
    override fun provideSchedulerManagerMember() = currentMember

    override fun provideRequestsManagerMember() = currentMember
}
