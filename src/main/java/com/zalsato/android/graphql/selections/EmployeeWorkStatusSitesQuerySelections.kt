/*
 * Defines the Apollo compiled selection tree for a page of sites in the employees work status
 * widget, with each site carrying a short list of its employees. The path runs member, dashboard,
 * employeesWorkStatus, sites, site items, employees, then employee items. organizationId, filters,
 * page and status come from variables on the way down. The employee list's ipp argument is a
 * literal instead.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.WorkStatusEmployeeFragmentSelections
import com.zalsato.android.graphql.type.Dashboard
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatus
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusEmployee
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusEmployeeList
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusSite
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusSiteList
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Child lists are declared above the lists that use them, in line with the top-to-bottom
 * initialization of object properties.
 */
object EmployeeWorkStatusSitesQuerySelections {
  /**
   * This list is named __items1 because __items already holds the site-level items. The suffix
   * only separates the Kotlin names, since the GraphQL field is items in both places. Its
   * __typename and fragment reuse WorkStatusEmployeeFragmentSelections, as in the single-site
   * query.
   */
  private val __items1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DashboardWidgetEmployeesWorkStatusEmployee",
      possibleTypes = listOf("DashboardWidgetEmployeesWorkStatusEmployee")
    ).selections(
      selections = WorkStatusEmployeeFragmentSelections.__root
    ).build()
  )

  /**
   * Each site's employee list selects only hasNextPage and items, with no page or totalCount.
   */
  private val __employees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = DashboardWidgetEmployeesWorkStatusEmployee.type.notNull().list().notNull()
    ).selections(
      selections = __items1
    ).build()
  )

  /**
   * For each site, employees gets ipp fixed to the literal 4 inside the tree. Every site therefore
   * sends that same value whatever variables the operation runs with, and changing it means
   * editing this argument rather than passing a variable.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employees",
      type = DashboardWidgetEmployeesWorkStatusEmployeeList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatusSite.__employees_ipp)
        .value(4)
        .build()
    ))
    .selections(
      selections = __employees
    ).build()
  )

  /**
   * The sites list selects its own page and hasNextPage, plus a non-null list of non-null sites.
   */
  private val __sites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = DashboardWidgetEmployeesWorkStatusSite.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * sites is non-null here and takes both page and status from variables. page is bound to sites,
   * not to employees, which has no page argument in this tree.
   */
  private val __employeesWorkStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sites",
      type = DashboardWidgetEmployeesWorkStatusSiteList.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_page)
        .value(CompiledVariable("page"))
        .build(),
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__sites_status)
        .value(CompiledVariable("status"))
        .build()
    ))
    .selections(
      selections = __sites
    ).build()
  )

  /**
   * filters is passed on employeesWorkStatus, the same as in the other work status queries.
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
   * dashboard is an argument-less link from member to the widget.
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
   * member is nullable, and its organizationId argument is bound to the variable of the same name.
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
