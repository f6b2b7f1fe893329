/*
 * Carries one shift's fields as read from a GraphQL fragment, using Joda DateTime for the start
 * and end and LocalDate for the day. Breaks, resources and tasks each pair a __typename with a
 * nested fragment object that holds their fields.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Count fields such as resourcesCount and tasksCount are stored values, not computed from the
 * lists; breaks may be null, while resources and tasks are always non-null lists.
 */
data class RequestShiftFragment(
  val id: String,
  val startAt: DateTime,
  val endAt: DateTime,
  val sameDate: Boolean,
  val onCall: Boolean,
  val singleClock: Boolean,
  val paidBreak: Int?,
  val unpaidBreak: Int?,
  val reminder: String?,
  val resourcesCount: Int,
  val commentsCount: Int,
  val shouldHideEndAt: Boolean,
  val duration: Int?,
  val date: LocalDate,
  val computeInDays: Boolean,
  val dayRatio: Double?,
  val organization: Organization,
  val site: Site,
  val position: Position,
  val subPosition: SubPosition?,
  val breaks: List<Break>?,
  val resources: List<Resource>,
  val completedTasksCount: Int,
  val tasksCount: Int,
  val tasks: List<Task>
) : Fragment.Data {
  data class Organization(
    val id: String,
    val name: String,
    val sitesCount: Int
  )

  data class Site(
    val id: String,
    val name: String
  )

  data class Position(
    val id: String,
    val name: String,
    val color: String?
  )

  /**
   * SubPosition has no id field, unlike Organization, Site and Position.
   */
  data class SubPosition(
    val name: String,
    val color: String?
  )

  data class Break(
    val __typename: String,
    val breakFragment: BreakFragment
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )

  data class Task(
    val __typename: String,
    val shiftTaskFragment: ShiftTaskFragment
  )
}
