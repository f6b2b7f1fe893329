/*
 * Holds one parsed GraphQL fragment result for a scheduled entry: start and end times, status
 * flags, counts, and nested objects. It implements Apollo's Fragment.Data and has no behavior
 * beyond the equality, copy and toString that data classes generate.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * Nullable properties may be absent from a response. Non-null ones such as position and site must
 * be supplied to build an instance. Counts are plain Int with no range check.
 */
data class EmployeeShiftSummaryFragment(
    val id: String,
    val startAt: DateTime,
    val endAt: DateTime,
    val open: Boolean,
    val openQuantity: Int?,
    val isTimeOff: Boolean,
    val isPaidTimeOff: Boolean,
    val isAllDay: Boolean,
    val leaveValue: Int?,
    val onCall: Boolean,
    val isPublished: Boolean,
    val isReadonly: Boolean,
    val confirmed: Boolean,
    val viewedAt: DateTime?,
    val hasReminder: Boolean,
    val commentsCount: Int,
    val sameDate: Boolean,
    val shouldHideEndAt: Boolean,
    val paidBreak: Int?,
    val unpaidBreak: Int?,
    val training: Boolean,
    val computeInDays: Boolean,
    val dayRatio: Double?,
    val completedTasksCount: Int,
    val tasksCount: Int,
    val leaveRequest: LeaveRequest?,
    val singleClock: Boolean,
    val autoClock: Boolean,
    val isRecurring: Boolean,
    val premiumEntriesCount: Int,
    val leaveType: LeaveType?,
    val timeBank: TimeBank?,
    val breaks: List<Break>?,
    val position: Position,
    val subPosition: SubPosition?,
    val resources: List<Resource>?,
    val member: Member?,
    val site: Site
) : Fragment.Data {
  /**
   * Pairs __typename with a nested fragment. LeaveType, TimeBank, Break, Resource and Member
   * repeat this shape.
   */
  data class LeaveRequest(
    val __typename: String,
    val schedulerLeaveRequestFragment: SchedulerLeaveRequestFragment
  )

  data class LeaveType(
    val __typename: String,
    val leaveTypeFragment: LeaveTypeFragment
  )

  data class TimeBank(
    val __typename: String,
    val timeBankFragment: TimeBankFragment
  )

  data class Break(
    val __typename: String,
    val breakFragment: BreakFragment
  )

  /**
   * Position and SubPosition both hold a name and a nullable color but stay distinct types, so one
   * cannot be passed where the other is expected.
   */
  data class Position(
    val name: String,
    val color: String?
  )

  data class SubPosition(
    val name: String,
    val color: String?
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )

  data class Member(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  /**
   * Unlike the wrappers, Site carries only a name.
   */
  data class Site(
    val name: String
  )
}
