/*
 * Holds, as immutable Kotlin data classes, the data of an Apollo GraphQL fragment about one
 * member: availability status, current and new week totals kept both as integers and as day
 * counts, profile, weekly minimum and maximum, overlapping availability windows, conflicts and
 * positions.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.AvailabilityStatus
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * Of the fifteen constructor fields, only id, computeInDays and profile are non-null, so callers
 * must handle null for the rest.
 */
data class MemberAvailableForShiftFragment(
  val id: String,
  val availabilityStatus: AvailabilityStatus?,
  val weekTotal: Int?,
  val weekTotalStatus: WeekTotalStatus?,
  val newWeekTotal: Int?,
  val newWeekTotalStatus: WeekTotalStatus?,
  val weekDaysTotal: Double?,
  val newWeekDaysTotal: Double?,
  val computeInDays: Boolean,
  val dayLength: Int?,
  val profile: Profile,
  val availabilityList: AvailabilityList?,
  val overlappingAvailabilities: List<OverlappingAvailability>?,
  val conflicts: List<Conflict>?,
  val positions: Positions?
) : Fragment.Data {
  data class AvailabilityList(
    val weekMinimum: Int,
    val weekMaximum: Int
  )

  /**
   * Times are Joda DateTime values.
   */
  data class OverlappingAvailability(
    val startAtDateTime: DateTime,
    val endAtDateTime: DateTime,
    val available: Boolean,
    val day: Int
  )

  data class Conflict(
    val startAt: DateTime,
    val endAt: DateTime
  )

  data class Positions(
    val items: List<Item>
  )

  data class Item(
    val id: String
  )

  /**
   * Pairs the GraphQL __typename with the nested ProfileFragment data.
   */
  data class Profile(
    val __typename: String,
    val profileFragment: ProfileFragment
  )
}
