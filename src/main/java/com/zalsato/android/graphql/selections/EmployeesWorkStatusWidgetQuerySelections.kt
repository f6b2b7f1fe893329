/*
 * Defines the Apollo compiled selection tree for the employees work status widget summary: a count
 * for each status and a few site ids for each status. Under employeesWorkStatus, the same sites
 * field is requested three times under different aliases with literal status arguments. Each of
 * those three fields has its own pair of sites and items lists. Only organizationId and filters
 * come from variables, and every other argument is fixed in the tree.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.Dashboard
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatus
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusSite
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusSiteList
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Each child list is declared above its parent, matching the top-to-bottom initialization of
 * object properties.
 */
object EmployeesWorkStatusWidgetQuerySelections {
  /**
   * This list holds the site ids for the workingSites alias, and only id is selected.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * This is the items field under workingSites: a non-null list of non-null sites.
   */
  private val __sites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = DashboardWidgetEmployeesWorkStatusSite.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * Its content is identical to __items, but it is kept as a separate list for onBreakSites. The
   * numeric suffix only keeps the Kotlin names apart.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * This is the items field under onBreakSites, pointing at __items1.
   */
  private val __sites1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = DashboardWidgetEmployeesWorkStatusSite.type.notNull().list().notNull()
    ).selections(
      selections = __items1
    ).build()
  )

  /**
   * This list holds the site ids for lateOrAbsentSites.
   */
  private val __items2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * This is the items field under lateOrAbsentSites, pointing at __items2.
   */
  private val __sites2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = DashboardWidgetEmployeesWorkStatusSite.type.notNull().list().notNull()
    ).selections(
      selections = __items2
    ).build()
  )

  /**
   * Three non-null Int counts and a non-null DateTime sit next to three sites fields. GraphQL does
   * not allow one response name to carry different arguments in a single selection set, so each
   * sites field gets its own alias, and the response keys it by that alias. Each one passes ipp 2
   * and one status literal: "working", "on_break" or "late_or_absent". Adding another status means
   * adding another aliased field with its own child lists.
   */
  private val __employeesWorkStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cacheLastUpdatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "workingCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "onBreakCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lateOrAbsentCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sites",
      type = DashboardWidgetEmployeesWorkStatusSiteList.type.notNull()
    ).alias("workingSites")
    .arguments(listOf(
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_ipp)
        .value(2)
        .build(),
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_status)
        .value("working")
        .build()
    ))
    .selections(
      selections = __sites
    ).build(),
    CompiledField.Builder(
      name = "sites",
      type = DashboardWidgetEmployeesWorkStatusSiteList.type.notNull()
    ).alias("onBreakSites")
    .arguments(listOf(
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_ipp)
        .value(2)
        .build(),
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_status)
        .value("on_break")
        .build()
    ))
    .selections(
      selections = __sites1
    ).build(),
    CompiledField.Builder(
      name = "sites",
      type = DashboardWidgetEmployeesWorkStatusSiteList.type.notNull()
    ).alias("lateOrAbsentSites")
    .arguments(listOf(
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_ipp)
        .value(2)
        .build(),
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_status)
        .value("late_or_absent")
        .build()
    ))
    .selections(
      selections = __sites2
    ).build()
  )

  /**
   * filters is the only variable below the root and is passed on employeesWorkStatus.
   */
  private val __dashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employeesWorkStatus",
      type = DashboardWidgetEmployeesWorkStatus.type
    ).arguments(listOf(
      CompiledArgument.Builder(Dashboard.__employeesWorkStatus_filters)
        .value(CompiledVariable("filters"))
        .build()
    ))
    .selections(
      selections = __employeesWorkStatus
    ).build()
  )

  /**
   * dashboard takes no arguments and only links member to the widget.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboard",
      type = Dashboard.type
    ).selections(
      selections = __dashboard
    ).build()
  )

  /**
   * member is nullable, and its organizationId argument is bound to the variable of the same name
   * through Query.__member_organizationId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__member_organizationId)
        .value(CompiledVariable("organizationId"))
        .build()
    ))
    .selections(
      selections = __member
    ).build()
  )
}
