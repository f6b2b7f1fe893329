/*
 * Holds one shift's summary as an immutable Apollo fragment data object with no logic of its own.
 * Scalar fields sit on the outer class, and related objects sit in nested data classes. Most
 * nested classes only pair a __typename string with another fragment's data, so callers reach
 * those details through that inner fragment.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * As a data class, equals, hashCode and copy cover every constructor property, nested lists
 * included. breaks may be null, while resources and tasks are non-null lists.
 */
data class ShiftSummaryFragment(
  val id: String,
  val organizationId: String,
  val date: LocalDate,
  val startAt: DateTime,
  val endAt: DateTime,
  val allDay: Boolean?,
  val onCall: Boolean,
  val sameDate: Boolean,
  val shouldHideEndAt: Boolean,
  val confirmed: Boolean,
  val singleClock: Boolean,
  val paidBreak: Int?,
  val unpaidBreak: Int?,
  val training: Boolean,
  val computeInDays: Boolean,
  val dayRatio: Double?,
  val breaks: List<Break>?,
  val timeOff: Boolean,
  val leaveValue: Int?,
  val paid: Boolean,
  val leaveRequest: LeaveRequest?,
  val reminder: String?,
  val commentsCount: Int,
  val resourcesCount: Int,
  val premiumEntriesCount: Int,
  val autoClock: Boolean,
  val recurring: Boolean,
  val organization: Organization,
  val member: Member?,
  val site: Site,
  val position: Position,
  val subPosition: SubPosition?,
  val resources: List<Resource>,
  val leaveType: LeaveType?,
  val timeBank: TimeBank?,
  val open: Boolean,
  val openQuantity: Int?,
  val viewedAt: DateTime?,
  val completedTasksCount: Int,
  val tasksCount: Int,
  val tasks: List<Task>
) : Fragment.Data {
  /**
   * Keeping __typename beside the wrapped fragment preserves the concrete GraphQL type name for
   * each break.
   */
  data class Break(
    val __typename: String,
    val breakFragment: BreakFragment
  )

  data class LeaveRequest(
    val __typename: String,
    val schedulerLeaveRequestFragment: SchedulerLeaveRequestFragment
  )

  data class LeaveType(
    val __typename: String,
    val leaveTypeFragment: LeaveTypeFragment
  )

  /**
   * Member alone adds its own id beside the wrapped fragment.
   */
  data class Member(
    val __typename: String,
    val id: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  /**
   * Organization, Position, Site and SubPosition have no __typename and carry their fields
   * directly.
   */
  data class Organization(
    val id: String,
    val sitesCount: Int
  )

  data class Position(
    val name: String,
    val color: String?
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )

  data class Site(
    val name: String
  )

  data class SubPosition(
    val name: String,
    val color: String?
  )

  data class Task(
    val __typename: String,
    val shiftTaskFragment: ShiftTaskFragment
  )

  data class TimeBank(
    val __typename: String,
    val timeBankFragment: TimeBankFragment
  )
}
