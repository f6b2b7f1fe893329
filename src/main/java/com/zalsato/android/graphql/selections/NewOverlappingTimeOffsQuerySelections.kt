/*
 * Describes the shape of the overlapping time-offs query. The path starts at organization, looked
 * up by organizationId, and selects its sameDayStartAndDayEndDate flag. It then selects member by
 * memberId, whose newLeaveRequest, built from the leaveRequest variable, is read through the
 * overlapping time-offs fragment. No level of the path from __root to the fragment is a list, so
 * each level holds at most one object. Child lists are declared before their parents because
 * object properties initialize in order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.LeaveRequestOverlappingTimeOffsFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object NewOverlappingTimeOffsQuerySelections {
  /**
   * __typename comes with the fragment so that the returned object can be matched against
   * LeaveRequest, its single possible type.
   */
  private val __newLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    ).selections(
      selections = LeaveRequestOverlappingTimeOffsFragmentSelections.__root
    ).build()
  )

  /**
   * newLeaveRequest is nullable, so when it comes back null there are no fragment fields to read
   * under it.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newLeaveRequest",
      type = LeaveRequest.type
    ).arguments(listOf(
      CompiledArgument.Builder(Member.__newLeaveRequest_leaveRequest).value(CompiledVariable("leaveRequest")).build()
    )).selections(
      selections = __newLeaveRequest
    ).build()
  )

  /**
   * sameDayStartAndDayEndDate is non-null in this shape and is a sibling of member, not part of
   * the leave request. member is keyed by the memberId variable.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sameDayStartAndDayEndDate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Organization.__member_id).value(CompiledVariable("memberId")).build()
    )).selections(
      selections = __member
    ).build()
  )

  /**
   * The organizationId variable feeds this level, and memberId and leaveRequest feed the levels
   * below.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __organization
    ).build()
  )
}
