/*
 * Holds a time-off form's data as one Apollo fragment: a shift with its member's overlapping
 * time-offs, an optional member, and site and position lists. Each nested type pairs a __typename
 * with another fragment.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Member is nullable, so readers must handle its absence.
 */
data class TimeOffFormFragment(
  val shift: Shift,
  val member: Member?,
  val sites: List<Site>,
  val positions: List<Position>,
) : Fragment.Data {
  data class Shift(
    val __typename: String,
    val memberOverlappingTimeOffs: MemberOverlappingTimeOffs,
    val timeOffShiftFragment: TimeOffShiftFragment,
  )

  /**
   * Items may be empty when nothing overlaps.
   */
  data class MemberOverlappingTimeOffs(
    val items: List<Item>,
  )

  data class Item(
    val __typename: String,
    val dayConstraintOverlappingTimeOffFragment: DayConstraintOverlappingTimeOffFragment,
  )

  data class Member(
    val __typename: String,
    val timeOffSchedulerMemberFragment: TimeOffSchedulerMemberFragment,
  )

  data class Site(
    val __typename: String,
    val siteFragment: SiteFragment,
  )

  data class Position(
    val __typename: String,
    val newEditShiftPositionFragment: NewEditShiftPositionFragment,
  )
}
