/*
 * Holds the immutable result of a GraphQL fragment for a leave request being created or edited, as
 * an Apollo Fragment.Data value. The nested data classes mirror the nested selections. Most of
 * them pair a __typename with another fragment's data class, so shared shapes reuse those classes
 * instead of repeating their fields. Because every class here is a data class, instances compare
 * by value and change only through copy.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Non-null properties are always present, while nullable ones need a null check before use.
 */
data class NewEditCommonLeaveRequestFragment(
    val organizationId: String,
    val startDate: LocalDate,
    val startAt: DateTime,
    val endDate: LocalDate,
    val endAt: DateTime,
    val allDay: Boolean,
    val multipleDays: Boolean,
    val memberId: String,
    val justification: String?,
    val computeInDays: Boolean,
    val dayRatio: Double?,

    val weekNumber: String?,
    val weekStartDate: LocalDate,
    val leaveTypeId: String?,
    val leaveValue: Int?,
    val defaultLeaveValue: Int,
    val paid: Boolean,
    val pending: Boolean,
    val excludedMinutes: Int,
    val overlappingShiftsCount: Int,
    val overlappingTimeOffsCount: Int,
    val memberSitePosition: MemberSitePosition?,
    val leaveValueSetting: LeaveValueSetting?,
    val resource: Resource?,
    val suggestedLeaveType: SuggestedLeaveType?,
    val timeOffConstraint: TimeOffConstraint?,
    val memberOverlappingTimeOffs: MemberOverlappingTimeOffs,
    val member: Member,
    val summary: Summary
) : Fragment.Data {

    /**
     * Its site and position wrappers are non-null, so both exist whenever memberSitePosition
     * itself is set.
     */
    data class MemberSitePosition(
        val id: String,
        val site: Site,
        val position: Position
    )

    data class Site(
        val __typename: String,
        val siteFragment: SiteFragment
    )

    data class Position(
        val __typename: String,
        val positionFragment: PositionFragment
    )

    data class LeaveValueSetting(
        val __typename: String,
        val leaveValueSettingFragment: LeaveValueSettingFragment
    )

    data class Resource(
        val id: String,
        val name: String,
        val no: String?
    )

    data class SuggestedLeaveType(
        val id: String,
        val name: String
    )

    data class TimeOffConstraint(
        val __typename: String,
        val timeOffConstraintFragment: TimeOffConstraintFragment
    )

    /**
     * The items list is non-null, but it can still be empty.
     */
    data class MemberOverlappingTimeOffs(
        val items: List<Item>
    )

    data class Item(
        val __typename: String,
        val dayConstraintOverlappingTimeOffFragment: DayConstraintOverlappingTimeOffFragment
    )

    /**
     * memberSites is non-null while memberLeaveBanks and nethrisBanks are nullable, so a null bank
     * field must be handled apart from an empty list.
     */
    data class Member(
        val __typename: String,
        val memberSites: List<MemberSite>,
        val memberLeaveBanks: List<MemberLeaveBank>?,
        val nethrisBanks: NethrisBanks?,
        val nethrisBanksLastUpdatedAt: DateTime?,
        val simpleMemberFragment: SimpleMemberFragment
    )

    data class MemberSite(
        val __typename: String,
        val memberSiteFragment: MemberSiteFragment
    )

    data class MemberLeaveBank(
        val __typename: String,
        val memberTimeBankFragment: MemberTimeBankFragment
    )

    data class NethrisBanks(
        val items: List<Item1>
    )

    /**
     * This is a separate type from Item above, and both nested names must differ within this
     * class.
     */
    data class Item1(
        val __typename: String,
        val nethrisBankFragment: NethrisBankFragment
    )

    /**
     * The summary is a non-null wrapper around LeaveRequestSummaryFragment.
     */
    data class Summary(
        val __typename: String,
        val leaveRequestSummaryFragment: LeaveRequestSummaryFragment
    )
}
