/*
 * Describes, as a tree of Apollo compiled selections, which fields the upcoming-requests widget
 * query reads. The path runs member → dashboard → upcomingRequests, ending in a timestamp and four
 * request counts. Each private list is one nesting level and is handed to its parent through
 * selections(), so __root carries the whole tree. The lists are built once, in declaration order,
 * when the object is first used, so each child must appear above the parent that refers to it.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.Dashboard
import com.zalsato.android.graphql.type.DashboardWidgetUpcomingRequests
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object UpcomingRequestsWidgetQuerySelections {
  /**
   * All five leaves are marked notNull, but the upcomingRequests field that holds them is
   * nullable, so the whole group can be absent.
   */
  private val __upcomingRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cacheLastUpdatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveRequestsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transferRequestsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "openShiftRequestsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availabilityRequestsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
  )

  /**
   * weekOffset is not fixed here: CompiledVariable binds it to the operation's variables.
   * Arguments form part of the field's cache key, so results for offset 0 and offset 1 are stored
   * as separate entries.
   */
  private val __dashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upcomingRequests",
      type = DashboardWidgetUpcomingRequests.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Dashboard.__upcomingRequests_weekOffset)
          .value(CompiledVariable("weekOffset"))
          .build()
      ))
      .selections(__upcomingRequests)
      .build(),
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboard",
      type = Dashboard.type
    )
      .selections(__dashboard)
      .build(),
  )

  /**
   * Declaring this above __member would make it read the still-uninitialised property and embed
   * null instead of the member selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__member_organizationId)
          .value(CompiledVariable("organizationId"))
          .build()
      ))
      .selections(__member)
      .build(),
  )
}
