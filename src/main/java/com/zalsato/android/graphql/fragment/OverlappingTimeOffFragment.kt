/*
 * Holds one GraphQL fragment result as an immutable Apollo Fragment.Data value, with nested
 * position, member and site fragments each paired with their __typename.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

data class OverlappingTimeOffFragment(
  val id: String,
  val organizationId: String,
  val startAt: DateTime,
  val endAt: DateTime,
  val sameDate: Boolean,
  val allDay: Boolean?,
  val timeOff: Boolean,
  val computeInDays: Boolean,
  val dayRatio: Double?,
  val member: Member?,
  val position: Position,
  val site: Site
) : Fragment.Data {
  data class Position(
    val __typename: String,
    val positionFragment: com.zalsato.android.graphql.fragment.PositionFragment
  )

  /**
   * The parent's member field is nullable, so a result may have no member, while position and site
   * are always present.
   */
  data class Member(
    val __typename: String,
    val simpleMemberFragment: com.zalsato.android.graphql.fragment.SimpleMemberFragment
  )

  data class Site(
    val __typename: String,
    val siteFragment: com.zalsato.android.graphql.fragment.SiteFragment
  )
}
