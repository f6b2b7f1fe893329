/*
 * Describes a query that lists one member's leave requests a page at a time, reached through their
 * organization. It runs from organization, resolved by the organizationId variable with a fixed
 * user time zone type, to member by memberId, then to leaveRequests with its paging data and
 * items. Child lists are declared above their parents so each is initialized before use.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.MyLeaveRequestFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.LeaveRequestList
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

public object MyLeaveRequestsQuerySelections {
  /**
   * Each request's fields come from MyLeaveRequestFragmentSelections when __typename is
   * LeaveRequest.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LeaveRequest",
      possibleTypes = listOf("LeaveRequest")
    )
    .selections(MyLeaveRequestFragmentSelections.__root)
    .build()
  )

  /**
   * page and hasNextPage describe the returned page. items is non-null with non-null entries and
   * is empty when nothing matches. For example, after page 1 returns hasNextPage true, the next
   * call would pass 2 in the page variable.
   */
  private val __leaveRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "items",
      type = LeaveRequest.type.notNull().list().notNull()
    )
    .selections(__items)
    .build()
  )

  /**
   * computeInDays is read next to the list. leaveRequests is nullable and bound to the order,
   * page, query and status variables, whose names must match the ones the operation declares.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "leaveRequests",
      type = LeaveRequestList.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Member.__leaveRequests_order)
      .value(CompiledVariable("order"))
      .build(),
      CompiledArgument.Builder(Member.__leaveRequests_page)
      .value(CompiledVariable("page"))
      .build(),
      CompiledArgument.Builder(Member.__leaveRequests_query)
      .value(CompiledVariable("query"))
      .build(),
      CompiledArgument.Builder(Member.__leaveRequests_status)
      .value(CompiledVariable("status"))
      .build()
    ))
    .selections(__leaveRequests)
    .build()
  )

  /**
   * sameDayStartAndDayEndDate is an organization-level flag. member is nullable and found by the
   * memberId variable.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sameDayStartAndDayEndDate",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Organization.__member_id)
      .value(CompiledVariable("memberId"))
      .build()
    ))
    .selections(__member)
    .build()
  )

  /**
   * timeZoneType is the string literal user, not a variable, so callers cannot switch it.
   * organization itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id)
      .value(CompiledVariable("organizationId"))
      .build(),
      CompiledArgument.Builder(Query.__organization_timeZoneType)
      .value("user")
      .build()
    ))
    .selections(__organization)
    .build()
  )
}
