/*
 * Describes the query for previous leave requests seen while building a new one. It selects
 * organization by organizationId, then member by memberId, then newLeaveRequest built from the
 * leaveRequest variable. From that request it takes previousRequests, each read through the
 * previous leave request fragment. Lists are declared leaf-first because object properties
 * initialize in order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.PreviousLeaveRequestFragmentSelections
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object PreviousLeaveRequestsForNewLeaveRequestQuerySelections {
  /**
   * __typename is paired with the fragment so that each previous request's type can be matched to
   * LeaveRequest.
   */
  private val __previousRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    ).selections(
      selections = PreviousLeaveRequestFragmentSelections.__root
    ).build()
  )

  /**
   * No fields of newLeaveRequest itself are selected here. Only previousRequests is selected, and
   * it is a nullable list of non-null requests.
   */
  private val __newLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "previousRequests",
      type = LeaveRequest.type.notNull().list()
    ).selections(
      selections = __previousRequests
    ).build()
  )

  /**
   * newLeaveRequest is nullable and built from the leaveRequest variable, so previousRequests may
   * be missing together with it.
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
   * Only member is selected under organization, keyed by memberId.
   */
  private val __organization: List<CompiledSelection> = listOf(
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
   * Filling the arguments of this tree takes three variables: organizationId, memberId and
   * leaveRequest.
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
