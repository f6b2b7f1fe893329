package com.zalsato.android.features.dashboard

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.extensions.isSupervisorOrManager
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.DashboardQuery
import com.zalsato.android.graphql.fragment.DashboardTimeEntryFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.models.DashboardWidget
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

/**
 * State of the dashboard tab shared by its pages: the header (time entry in progress, otherwise
 * the next shift), whether the member may clock from the app, the organization widgets to show,
 * and the profile picture of the toolbar.
 */
class DashboardViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var memberId: String

    /**
     * An employee only has the personal dashboard; supervisors, managers and admins also get the
     * organization one, with its widgets.
     */
    var isCurrentUserEmployee = true
    var dataFetched = false
    var fromRefresh = false

    var canClock = false
    var timeClockCode: String? = null
    var widgetsToShow: List<DashboardWidget> = listOf()
    var nextShift: ShiftSummaryFragment? = null
    var timeEntryInProgress: DashboardTimeEntryFragment? = null
    var unconfirmedShiftsCount = 0

    var currentUserPictureUrl: String? = null
        private set

    val userPictureUrlChanged: Boolean
        get() = currentUserPictureUrl != sessionPictureUrl()

    val dashboardFetcher = DataFetcher(
        { mapOf("organizationId" to organizationId, "isCurrentUserEmployee" to isCurrentUserEmployee) },
        { params ->
            DashboardRepository.dashboard(
                params["organizationId"] as String,
                params["isCurrentUserEmployee"] as Boolean
            )
        }
    )

    fun setDataFromArguments(arguments: Bundle) {
        // Throws when the argument is absent or the session has no member in the organization.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        val member = Session.getMemberByOrganizationId(organizationId)!!
        memberId = member.id
        isCurrentUserEmployee = !member.isSupervisorOrManager()
        canClock = member.canClockFromMobileApp
        updateCurrentUser()
    }

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            dataFetched = false
        }
        dashboardFetcher.fetch(forceRefresh)
    }

    /**
     * @return false when the response has no member, which leaves the state as it was.
     */
    fun updateData(data: DashboardQuery.Data): Boolean {
        val member = data.member ?: return false
        canClock = member.canClockFromMobileApp
        timeClockCode = member.timeClockCode
        widgetsToShow = member.dashboard?.widgets?.map { DashboardWidget(it.type, it.ttl) } ?: listOf()
        nextShift = member.mobileDashboard.nextShift?.shiftSummaryFragment
        timeEntryInProgress = member.mobileDashboard.timeEntryInProgress?.dashboardTimeEntryFragment
        unconfirmedShiftsCount = member.mobileDashboard.unconfirmedShiftsCount
        dataFetched = true
        return true
    }

    fun updateCurrentUser() {
        currentUserPictureUrl = sessionPictureUrl()
    }

    private fun sessionPictureUrl(): String? = Session.user?.profile?.profileFragment?.pictureThumbUrl
}
