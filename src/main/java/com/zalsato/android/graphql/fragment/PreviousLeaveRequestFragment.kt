/*
 * Holds a previous leave request as an immutable Apollo GraphQL fragment result. Related objects
 * are nested wrapper classes, and each wrapper holds another fragment type.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * Implements Fragment.Data so Apollo can return it as a fragment. Timing, status, id and member
 * are non-null, while createdAt, leaveValue, dayRatio and the related objects may be null.
 */
data class PreviousLeaveRequestFragment(
  val id: String,
  val paid: Boolean,
  val index: Int,
  val createdAt: DateTime?,
  val status: RequestStatus,
  val startAt: DateTime,
  val endAt: DateTime,
  val justification: String?,
  val leaveValue: Int?,
  val allDay: Boolean,
  val multipleDays: Boolean,
  val computeInDays: Boolean,
  val dayRatio: Double?,
  val memberSitePosition: MemberSitePosition?,
  val leaveType: LeaveType?,
  val timeBank: TimeBank?,
  val member: Member
) : Fragment.Data {
  /**
   * Pairs the GraphQL __typename with the reused LeaveTypeFragment.
   */
  data class LeaveType(
    val __typename: String,
    val leaveTypeFragment: LeaveTypeFragment
  )

  /**
   * Position and site are both required whenever this object is present.
   */
  data class MemberSitePosition(
    val position: Position,
    val site: Site
  )

  data class TimeBank(
    val __typename: String,
    val timeBankFragment: TimeBankFragment
  )

  /**
   * Reaches the profile fragment through the Profile wrapper.
   */
  data class Member(
    val profile: Profile
  )

  data class Position(
    val __typename: String,
    val positionFragment: PositionFragment
  )

  data class Site(
    val __typename: String,
    val siteFragment: SiteFragment
  )

  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )
}
