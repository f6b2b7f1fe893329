/*
 * Holds the data and state for the upcoming-requests widget. The fetcher queries
 * DashboardRepository for the organization and the currently selected week offset. updateData
 * copies the four request counts out of the result. It then decides which tiles the session member
 * may see, based on the organization's settings and the member's manage permissions. The same
 * session member is returned by both provide methods for the RequestsManageable and
 * SchedulerManageable checks.
 */
package com.zalsato.android.features.dashboard.organization.widgets.upcoming_requests

import com.zalsato.android.features.dashboard.DashboardRepository
import com.zalsato.android.features.dashboard.organization.widgets.WidgetViewModel
import com.zalsato.android.features.dashboard.organization.widgets.WidgetWithParams
import com.zalsato.android.features.dashboard.organization.widgets.header.WidgetHeaderViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.UpcomingRequestsWidgetQuery
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.models.DashboardWidgetParams
import com.zalsato.android.models.Session
import com.zalsato.android.models.WeekOffsetFilters
import com.zalsato.android.utils.RequestsManageable
import com.zalsato.android.utils.SchedulerManageable
import org.joda.time.DateTime

class UpcomingRequestsWidgetViewModel(
  override val organizationId: String,
  override val type: DashboardWidgetType,
  override val ttl: Int,
) : WidgetViewModel<UpcomingRequestsWidgetQuery.Data>,
  WidgetWithParams,
  RequestsManageable,
  SchedulerManageable {

  override var params: DashboardWidgetParams

  init {
    // params has no initializer, so it must be assigned here from stored preferences before the
    // fetcher or header read it.
    params = getParamsFromAppPreferences()
  }

  override var weekOffsetSet: SingleChoiceSet<WeekOffsetFilters.WeekOffset> = WeekOffsetFilters.getWeekOffsetSet()
  override var weekOffsetFilterClicked: (() -> Unit)? = null
  override var lastUpdatedAt: DateTime? = null
  override var fromManualRefresh: Boolean = false
  override var dataFetched: Boolean = false

  /**
   * Counts stay 0 and visibility flags stay false until updateData first succeeds.
   */
  var leaveRequestsCount: Int = 0
  var openShiftRequestsCount: Int = 0
  var availabilityRequestsCount: Int = 0
  var transferRequestsCount: Int = 0
  var leaveRequestsVisible: Boolean = false
  var openShiftsRequestsVisible: Boolean = false
  var transferRequestsVisible: Boolean = false
  var availabilityRequestsVisible: Boolean = false

  private var sessionMember: SessionQuery.Member? = null

  /**
   * Each read pushes this widget's current params into the header model, so the header follows
   * filter changes.
   */
  override val headerViewModel: WidgetHeaderViewModel
    get() = super.headerViewModel.apply {
      params = this@UpcomingRequestsWidgetViewModel.params
    }

  override val dataFetcher = DataFetcher(
    { },
    {
      // params.weekOffset is read when the fetch runs, not when the fetcher is built, so a changed
      // filter takes effect on the next fetch.
      DashboardRepository.upcomingRequestsWidget(organizationId, params.weekOffset.value)
    },
  )

  /**
   * Returns false and changes no field if member, dashboard or upcomingRequests is null, so a
   * partial response never zeroes the counts.
   */
  override fun updateData(data: UpcomingRequestsWidgetQuery.Data): Boolean {
    val member = data.member ?: return false
    val dashboard = member.dashboard ?: return false
    val upcomingRequests = dashboard.upcomingRequests ?: return false

    leaveRequestsCount = upcomingRequests.leaveRequestsCount
    openShiftRequestsCount = upcomingRequests.openShiftRequestsCount
    availabilityRequestsCount = upcomingRequests.availabilityRequestsCount
    transferRequestsCount = upcomingRequests.transferRequestsCount

    sessionMember = Session.getMemberByOrganizationId(organizationId)
    // Without a session member or organization, the flags keep their previous values. Otherwise,
    // for example, firstComeFirstServed = true hides open-shift requests even for a member who can
    // manage the scheduler.
    sessionMember?.organization?.let {
      leaveRequestsVisible = canManageRequests()
      openShiftsRequestsVisible = !it.firstComeFirstServed && canManageScheduler()
      transferRequestsVisible = !it.autoSwap && canManageRequests()
      availabilityRequestsVisible = it.availabilitiesEnabled && it.availabilitiesNeedApproval && canManageRequests()
    }

    lastUpdatedAt = upcomingRequests.cacheLastUpdatedAt
    // Set only on the fully successful path, after the counts and timestamp are stored.
    dataFetched = true
    return true
  }

  override fun provideRequestsManagerMember() = sessionMember

  override fun provideSchedulerManagerMember() = sessionMember
}
