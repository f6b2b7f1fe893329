/*
 * Describes the response of a query that selects an organization's OrganizationRequestFragment
 * fields and, for one member, a draft leave request built from the leaveRequest variable, read
 * through NewEditCommonLeaveRequestFragment. Selection lists nest from __root down: organization,
 * then member by memberId, then newLeaveRequest. Each child list sits above its parent because
 * object properties initialize in declaration order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.NewEditCommonLeaveRequestFragmentSelections
import com.zalsato.android.graphql.fragment.selections.OrganizationRequestFragmentSelections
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

public object NewLeaveRequestDraftQuerySelections {
  /**
   * The fragment's possibleTypes is only LeaveRequest, so its fields are read only when __typename
   * equals LeaveRequest.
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
      selections = NewEditCommonLeaveRequestFragmentSelections.__root
    ).build()
  )

  /**
   * The leaveRequest variable is passed whole as a single argument. The field is nullable, so a
   * null result leaves the fragment fields absent.
   */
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
   * The organization level mixes a fragment with a plain field, so both the fragment's fields and
   * member are selected on the same Organization object.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Organization",
      possibleTypes = listOf("Organization")
    ).selections(
      selections = OrganizationRequestFragmentSelections.__root
    ).build(),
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
