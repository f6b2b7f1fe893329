/*
 * Describes the response of a query that computes a summary for a leave request built from the
 * leaveRequest variable, for one member of one organization. Selections nest organization by
 * organizationId, then member by memberId, then newLeaveRequest, then summary with
 * LeaveRequestSummaryFragment fields. Each list is declared before the parent field that embeds
 * it, since object properties initialize top to bottom and __root, the public entry, reads the
 * rest.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.LeaveRequestSummaryFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.LeaveRequestSummary
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object NewLeaveRequestSummaryQuerySelections {
  /**
   * __typename lets the LeaveRequestSummary fragment be matched, and LeaveRequestSummary is its
   * only possible type.
   */
  private val __summary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequestSummary",
      possibleTypes = listOf("LeaveRequestSummary")
    ).selections(
      selections = LeaveRequestSummaryFragmentSelections.__root
    ).build()
  )

  /**
   * Unlike the nullable fields above it, summary is non-null, so a null summary is not valid data.
   * Its four arguments, dayRatio, leaveValue, paid and timeOffConstraint, each bind to an
   * operation variable of the same name, so the operation must declare all four.
   */
  private val __newLeaveRequest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "summary",
      type = LeaveRequestSummary.type.notNull()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          LeaveRequest.__summary_dayRatio
        ).value(CompiledVariable("dayRatio")).build(),
        CompiledArgument.Builder(
          LeaveRequest.__summary_leaveValue
        ).value(CompiledVariable("leaveValue")).build(),
        CompiledArgument.Builder(
          LeaveRequest.__summary_paid
        ).value(CompiledVariable("paid")).build(),
        CompiledArgument.Builder(
          LeaveRequest.__summary_timeOffConstraint
        ).value(CompiledVariable("timeOffConstraint")).build()
      )
    ).selections(
      selections = __summary
    ).build()
  )

  /**
   * newLeaveRequest is nullable; when it is null, no summary is read.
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

  /**
   * organizationId is the only argument at the root; the other variables are used deeper in the
   * tree.
   */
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
