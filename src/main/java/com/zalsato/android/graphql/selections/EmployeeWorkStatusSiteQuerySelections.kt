/*
 * Defines the Apollo compiled selection tree for one page of employees at a single site in the
 * employees work status dashboard widget. Selection sets nest member, dashboard,
 * employeesWorkStatus, site, employees and items, and each private list holds the children of the
 * field above it. __root is the public entry. Five variables are bound along that path:
 * organizationId, filters, siteId, status and page.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.WorkStatusEmployeeFragmentSelections
import com.zalsato.android.graphql.type.Dashboard
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatus
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusEmployee
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusEmployeeList
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusSite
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
 * Each child list is declared above its parent, matching the top-to-bottom initialization of
 * object properties.
 */
object EmployeeWorkStatusSiteQuerySelections {
  /**
   * For each employee, the non-null __typename is selected next to a fragment whose only possible
   * type is DashboardWidgetEmployeesWorkStatusEmployee, so WorkStatusEmployeeFragmentSelections
   * supplies the employee's fields.
   */
  private val __items: List<CompiledSelection> = listOf(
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
   * page, hasNextPage and totalCount are all non-null and are returned with the items they
   * describe. items is typed as a non-null list of non-null employees.
   */
  private val __employees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = DashboardWidgetEmployeesWorkStatusEmployee.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * id and name are required. employees takes its page argument from the page variable, and that
   * argument is identified by the schema definition
   * DashboardWidgetEmployeesWorkStatusSite.__employees_page rather than by a bare string.
   */
  private val __site: List<CompiledSelection> = listOf(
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
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatusSite.__employees_page)
        .value(CompiledVariable("page"))
        .build()
    ))
    .selections(
      selections = __employees
    ).build()
  )

  /**
   * site is nullable and is chosen by two variables on the same field: siteId and status.
   */
  private val __employeesWorkStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "site",
      type = DashboardWidgetEmployeesWorkStatusSite.type
    ).arguments(listOf(
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__site_id)
        .value(CompiledVariable("siteId"))
        .build(),
      CompiledArgument.Builder(DashboardWidgetEmployeesWorkStatus.__site_status)
        .value(CompiledVariable("status"))
        .build()
    ))
    .selections(
      selections = __site
    ).build()
  )

  /**
   * filters is passed on employeesWorkStatus, one level above the field where siteId and status
   * apply.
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
   * member is nullable, and its organizationId argument is bound through
   * Query.__member_organizationId.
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
