/*
 * Describes the response of a query that, for one member of an organization, builds a leave
 * request from the leaveRequest variable and lists a page of the shifts it overlaps. Selections
 * nest organization, then member by memberId, then newLeaveRequest, then overlappingShifts, whose
 * content comes from OverlappingShiftsFragment. Lists are declared innermost first, because object
 * properties initialize in order and a parent reads its child list when it is built.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.OverlappingShiftsFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.ShiftList
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object NewLeaveRequestOverlappingShiftsQuerySelections {
  /**
   * The fragment's type condition is ShiftList rather than a shift type, so it applies to the list
   * wrapper and is matched through __typename.
   */
  private val __overlappingShifts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftList",
      possibleTypes = listOf("ShiftList")
    ).selections(
      selections = OverlappingShiftsFragmentSelections.__root
    ).build()
  )

  /**
   * excludeTimeOffs is the literal true, not a variable, so callers cannot change it. Only page
   * comes from the operation's variables.
   */
  private val __newLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overlappingShifts",
      type = ShiftList.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          LeaveRequest.__overlappingShifts_excludeTimeOffs
        ).value(true).build(),
        CompiledArgument.Builder(
          LeaveRequest.__overlappingShifts_page
        ).value(CompiledVariable("page")).build()
      )
    ).selections(
      selections = __overlappingShifts
    ).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newLeaveRequest",
      type = LeaveRequest.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Member.__newLeaveRequest_leaveRequest
        ).value(CompiledVariable("leaveRequest")).build()
      )
    ).selections(
      selections = __newLeaveRequest
    ).build()
  )

  /**
   * Only member is selected on organization here; no __typename or fragment is requested at that
   * level.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Organization.__member_id
        ).value(CompiledVariable("memberId")).build()
      )
    ).selections(
      selections = __member
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Query.__organization_id
        ).value(CompiledVariable("organizationId")).build()
      )
    ).selections(
      selections = __organization
    ).build()
  )
}
