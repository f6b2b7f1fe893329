/*
 * Holds one shift's GraphQL fragment data with its coworker, site, position and tasks, usable as
 * Apollo fragment data through Fragment.Data. Nested classes mirror nested selections, and Member
 * and Task embed other fragment types.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Only allDay, dayRatio, member and subPosition are nullable, so a shift may have no assigned
 * member.
 */
data class ShowShiftCoworkersFragment(
    val id: String,
    val organizationId: String,
    val date: LocalDate,
    val startAt: DateTime,
    val endAt: DateTime,
    val timeOff: Boolean,
    val allDay: Boolean?,
    val onCall: Boolean,
    val sameDate: Boolean,
    val shouldHideEndAt: Boolean,
    val training: Boolean,
    val dayRatio: Double?,
    val computeInDays: Boolean,
    val organization: Organization,
    val member: Member?,
    val site: Site,
    val position: Position,
    val subPosition: SubPosition?,
    val completedTasksCount: Int,
    val tasksCount: Int,
    val tasks: List<Task>
) : Fragment.Data {
  data class Organization(
    val sitesCount: Int
  )

  /**
   * Profile fields come from the embedded SimpleMemberProfileFragment, kept beside __typename.
   */
  data class Member(
    val __typename: String,
    val id: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  data class Site(
    val name: String
  )

  data class Position(
    val name: String,
    val color: String?
  )

  data class SubPosition(
    val name: String,
    val color: String?
  )

  /**
   * Each task's fields live in its ShiftTaskFragment.
   */
  data class Task(
    val __typename: String,
    val shiftTaskFragment: ShiftTaskFragment
  )
}
