/*
 * Describes, as Apollo compiled selections, the field tree of a time-off form fragment: a shift,
 * an optional member returned under the response key "member", and lists of sites and positions.
 * Each nested object selection pairs "__typename" with a fragment whose type condition names
 * exactly one type, and the fragment's fields come from another selections object's __root. The
 * private lists are built first and __root then links them, so the tree is assembled bottom-up
 * when the object initializes.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.SchedulerMember
import com.zalsato.android.graphql.type.SchedulerNewOrEditFormShift
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftList
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object TimeOffFormFragmentSelections {
  /**
   * Selections for each element of the overlapping time-offs list; "__typename" is requested so
   * that the "Shift" fragment condition can be matched against each item's concrete type.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(
      selections = DayConstraintOverlappingTimeOffFragmentSelections.__root
    ).build()
  )

  /**
   * "items" is a non-null list of non-null Shift objects, so an empty list matches the declared
   * type but a null list or a null element does not.
   */
  private val __memberOverlappingTimeOffs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Shift.type)))
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * The shift gets its scalar fields from TimeOffShiftFragmentSelections.__root and adds
   * "memberOverlappingTimeOffs" with one argument fixed at 100, so every query built from this
   * fragment sends that same value; Apollo's normalized cache keys a field by its arguments, so a
   * different value would be stored under a separate entry.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SchedulerNewOrEditFormShift",
      possibleTypes = listOf("SchedulerNewOrEditFormShift")
    ).selections(
      selections = TimeOffShiftFragmentSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "memberOverlappingTimeOffs",
      type = CompiledNotNullType(ShiftList.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        SchedulerNewOrEditFormShift.__memberOverlappingTimeOffs_ipp
      ).value(100).build()
    )).selections(
      selections = __memberOverlappingTimeOffs
    ).build()
  )

  /**
   * Member fields are reused from TimeOffSchedulerMemberFragmentSelections.__root under a
   * "SchedulerMember" type condition.
   */
  private val __schedulerMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SchedulerMember",
      possibleTypes = listOf("SchedulerMember")
    ).selections(
      selections = TimeOffSchedulerMemberFragmentSelections.__root
    ).build()
  )

  /**
   * Each site element uses the fields of SiteFragmentSelections.__root once "__typename" matches
   * "Site".
   */
  private val __sites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf("Site")
    ).selections(
      selections = SiteFragmentSelections.__root
    ).build()
  )

  /**
   * Position elements take their fields from NewEditShiftPositionFragmentSelections.__root.
   */
  private val __positions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf("Position")
    ).selections(
      selections = NewEditShiftPositionFragmentSelections.__root
    ).build()
  )

  /**
   * Must stay below the private lists: Kotlin initializes object properties in declaration order,
   * so a list declared after this one would still be null when it is read here. "schedulerMember"
   * is the only nullable top-level field and appears in the response as "member"; sites and
   * positions are non-null lists that may be empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = CompiledNotNullType(SchedulerNewOrEditFormShift.type)
    ).selections(
      selections = __shift
    ).build(),
    CompiledField.Builder(
      name = "schedulerMember",
      type = SchedulerMember.type
    ).alias("member").selections(
      selections = __schedulerMember
    ).build(),
    CompiledField.Builder(
      name = "sites",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Site.type)))
    ).selections(
      selections = __sites
    ).build(),
    CompiledField.Builder(
      name = "positions",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Position.type)))
    ).selections(
      selections = __positions
    ).build()
  )
}
