/*
 * Holds one member's weekly dashboard counts and unread-kudos flag, together with the organization
 * and member ids. The companion factory builds it by copying values from a MyDashboardQuery
 * member's mobileDashboard block.
 */
package com.zalsato.android.features.dashboard.my.this_week

import com.zalsato.android.graphql.MyDashboardQuery

/**
 * Only the two ids are required; every count defaults to 0 and the kudos flag to false.
 */
data class DashboardThisWeekModel(
    var organizationId: String,
    var memberId: String,
    var openShiftsTotalCount: Int = 0,
    var upcomingShiftsCount: Int = 0,
    var unconfirmedShiftsTotalCount: Int = 0,
    var importantThreadsCount: Int = 0,
    var hasUnreadKudos: Boolean = false,
    var unreadScheduleRequestsCount: Int = 0,
    var unreadTimeOffRequestsCount: Int = 0,
) {
    companion object {
        /**
         * Copies values field for field with no conversion; openShiftsCount and
         * unconfirmedShiftsCount land in the fields named with TotalCount.
         */
        fun fromDashboardMember(member: MyDashboardQuery.Member): DashboardThisWeekModel {
            return DashboardThisWeekModel(
                organizationId = member.organizationId,
                memberId = member.id,
                openShiftsTotalCount = member.mobileDashboard.openShiftsCount,
                upcomingShiftsCount = member.mobileDashboard.upcomingShiftsCount,
                unconfirmedShiftsTotalCount = member.mobileDashboard.unconfirmedShiftsCount,
                importantThreadsCount = member.mobileDashboard.importantThreadsCount,
                hasUnreadKudos = member.mobileDashboard.hasUnreadKudos,
                unreadScheduleRequestsCount = member.mobileDashboard.unreadScheduleRequestsCount,
                unreadTimeOffRequestsCount = member.mobileDashboard.unreadTimeOffRequestsCount
            )
        }
    }
}
