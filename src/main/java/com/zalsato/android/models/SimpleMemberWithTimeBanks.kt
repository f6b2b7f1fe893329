package com.zalsato.android.models

import com.zalsato.android.graphql.LeaveRequestQuery
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
import com.zalsato.android.graphql.fragment.SimpleMemberFragment
import com.zalsato.android.graphql.type.WeekTotalStatus

/**
 * The member a time off is for, with the time banks its leave types draw from.
 *
 * weekTotal is a day count for members who count in days, otherwise seconds.
 */
data class SimpleMemberWithTimeBanks(
    val id: String,
    val fullName: String,
    val pictureThumbUrl: String?,
    val weekTotal: Number = 0,
    val weekTotalStatus: WeekTotalStatus = WeekTotalStatus.default,
    val defaultLeaveValue: Int = 0,
    val timeBanks: MutableList<TimeBank> = mutableListOf(),
    val computeInDays: Boolean = false
) {
    /**
     * The member's hours banks, offered beside the leave types.
     */
    val hoursBanks: List<TimeBank> get() = timeBanks

    companion object {
        private fun from(member: SimpleMemberFragment, timeBanks: List<TimeBank>): SimpleMemberWithTimeBanks {
            val profile = member.simpleMemberProfileFragment.profile.profileFragment
            return SimpleMemberWithTimeBanks(
                id = member.id,
                fullName = profile.displayName,
                pictureThumbUrl = profile.pictureThumbUrl,
                timeBanks = timeBanks.toMutableList(),
                computeInDays = member.computeInDays
            )
        }

        fun from(leaveRequest: NewEditCommonLeaveRequestFragment) = from(
            leaveRequest.member.simpleMemberFragment,
            leaveRequest.member.memberLeaveBanks.orEmpty().map { TimeBank.from(it.memberTimeBankFragment) }
        )

        /**
         * The query reads no banks for the member, so the list starts empty.
         */
        fun from(leaveRequest: LeaveRequestQuery.LeaveRequest) = from(
            leaveRequest.member.simpleMemberFragment,
            emptyList()
        )
    }
}
