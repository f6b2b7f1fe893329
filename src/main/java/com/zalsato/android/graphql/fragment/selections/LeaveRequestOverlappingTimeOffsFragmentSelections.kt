/*
 * Describes the selections for a leave request fragment that reads the requesting member's sites
 * with their positions, and the time-off shifts that overlap the request. The overlappingTimeOffs
 * field takes positionId and siteId from operation variables, so their values are bound only when
 * an operation using this fragment runs. The normalized cache keys that field by those argument
 * values. Site, position and shift items each select __typename and spread another fragment's
 * root, while the member and memberSites levels are plain nested lists.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberSite
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftList
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object LeaveRequestOverlappingTimeOffsFragmentSelections {
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf("Site")
    ).selections(SiteFragmentSelections.__root).build()
  )

  private val __positions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf("Position")
    ).selections(PositionFragmentSelections.__root).build()
  )

  /**
   * Each member site contributes its id plus a non-null site and a positions list whose elements
   * cannot be null, though the list itself may be.
   */
  private val __memberSites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(__site).build(),
    CompiledField.Builder(
      name = "positions",
      type = Position.type.notNull().list()
    ).selections(__positions).build()
  )

  /**
   * memberSites is non-null at both levels, so the member must return a list, possibly empty, and
   * none of its entries may be null.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memberSites",
      type = MemberSite.type.notNull().list().notNull()
    ).selections(__memberSites).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(OverlappingTimeOffFragmentSelections.__root).build()
  )

  /**
   * overlappingTimeOffs itself is nullable, but when present its items list and each Shift in it
   * are required.
   */
  private val __overlappingTimeOffs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Shift.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type.notNull()
    ).selections(__member).build(),
    CompiledField.Builder(
      name = "overlappingTimeOffs",
      type = ShiftList.type
    ).arguments(listOf(
      CompiledArgument.Builder(LeaveRequest.__overlappingTimeOffs_positionId)
                  .value(CompiledVariable("positionId")).build(),
      CompiledArgument.Builder(LeaveRequest.__overlappingTimeOffs_siteId)
                  .value(CompiledVariable("siteId")).build()
    )).selections(__overlappingTimeOffs).build()
  )
}
