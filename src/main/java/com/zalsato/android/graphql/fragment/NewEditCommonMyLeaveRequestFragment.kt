/*
 * Holds one leave request's data as an immutable Apollo Fragment.Data value, with times as Joda
 * DateTime and days as LocalDate. Most nested classes pair a __typename with another fragment's
 * data, so shared fields are read through those fragment objects rather than copied here. All
 * types are data classes, so they compare by value and are changed only through copy.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Non-null fields must be set in every instance; leaveValue, dayRatio, leaveType,
 * suggestedLeaveType, timeOffConstraint and the text fields may be null, while defaultLeaveValue
 * is always present.
 */
data class NewEditCommonMyLeaveRequestFragment(
    val organizationId: String,
    val status: RequestStatus,
    val startAt: DateTime,
    val startDate: LocalDate,
    val endAt: DateTime,
    val endDate: LocalDate,
    val weekStartDate: LocalDate,
    val weekNumber: String?,
    val justification: String?,
    val memberSitePositionId: String?,
    val memberId: String,
    val paid: Boolean,
    val allDay: Boolean,
    val multipleDays: Boolean,
    val pending: Boolean,
    val leaveValue: Int?,
    val defaultLeaveValue: Int,
    val commentsCount: Int,
    val computeInDays: Boolean,
    val dayRatio: Double?,
    val leaveType: LeaveType?,
    val suggestedLeaveType: SuggestedLeaveType?,
    val timeOffConstraint: TimeOffConstraint?,
    val memberOverlappingTimeOffs: MemberOverlappingTimeOffs,
    val member: Member,
    val summary: Summary
) : Fragment.Data {
  /**
   * Unlike its siblings, this type holds its fields directly, with no __typename or nested
   * fragment.
   */
  data class SuggestedLeaveType(
      val id: String,
      val name: String,
      val computeInDays: Boolean
  )

  data class LeaveType(
      val __typename: String,
      val leaveTypeFragment: LeaveTypeFragment
  )

  data class TimeOffConstraint(
      val __typename: String,
      val timeOffConstraintFragment: TimeOffConstraintFragment
  )

  /**
   * This wrapper is never null, though its items list may be empty.
   */
  data class MemberOverlappingTimeOffs(
      val items: List<Item>
  )

  data class Item(
      val __typename: String,
      val dayConstraintOverlappingTimeOffFragment: DayConstraintOverlappingTimeOffFragment
  )

  data class Summary(
      val __typename: String,
      val leaveRequestSummaryFragment: LeaveRequestSummaryFragment
  )

  /**
   * memberSites is always a list, but memberLeaveBanks may be null, which is not the same as an
   * empty list.
   */
  data class Member(
      val __typename: String,
      val memberSites: List<MemberSite>,
      val memberLeaveBanks: List<MemberLeaveBank>?,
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
}
