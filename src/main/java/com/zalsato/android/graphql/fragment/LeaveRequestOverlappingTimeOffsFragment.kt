/*
 * Holds the parsed result of a GraphQL fragment as immutable Apollo fragment data: a member's
 * sites with optional positions, plus optional overlapping time-off items, each wrapping another
 * fragment's data beside its __typename.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class LeaveRequestOverlappingTimeOffsFragment(
  val member: Member,
  val overlappingTimeOffs: OverlappingTimeOffs?
) : Fragment.Data {
  data class Member(
    val memberSites: List<MemberSite>
  )

  /**
   * positions may be null, which differs from an empty list.
   */
  data class MemberSite(
    val id: String,
    val site: Site,
    val positions: List<Position>?
  )

  data class Site(
    val __typename: String,
    val siteFragment: SiteFragment
  )

  data class Position(
    val __typename: String,
    val positionFragment: PositionFragment
  )

  data class OverlappingTimeOffs(
    val items: List<Item>
  )

  data class Item(
    val __typename: String,
    val overlappingTimeOffFragment: OverlappingTimeOffFragment
  )
}
