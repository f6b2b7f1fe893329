/*
 * Defines a GraphQL query that fetches one site's page of employees in a given work status,
 * reached through a member's dashboard widget with the given filters. The constructor properties
 * are the query variables, which the variables adapter writes to JSON. The response adapter parses
 * the reply into nested data classes that follow the selection tree.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EmployeeWorkStatusSiteQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EmployeeWorkStatusSiteQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.WorkStatusEmployeeFragment
import com.zalsato.android.graphql.selections.EmployeeWorkStatusSiteQuerySelections
import com.zalsato.android.graphql.type.DashboardFiltersInput
import com.zalsato.android.graphql.type.DashboardWidgetEmployeesWorkStatusStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The page parameter defaults to Optional.Absent, which is not the same as Present(null). The
 * document declares $page without "!", so it may be left out.
 */
data class EmployeeWorkStatusSiteQuery(
  val organizationId: String,
  val filters: DashboardFiltersInput,
  val status: DashboardWidgetEmployeesWorkStatusStatus,
  val siteId: String,
  val page: Optional<Int?> = Optional.Absent,
) : Query<EmployeeWorkStatusSiteQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this instance and reads all five properties from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    EmployeeWorkStatusSiteQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data adapter read the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = EmployeeWorkStatusSiteQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = com.zalsato.android.graphql.type.Query.type)
          .selections(selections = EmployeeWorkStatusSiteQuerySelections.__root)
          .build()
  }

  /**
   * Member, dashboard, employeesWorkStatus and site are all nullable, so a null at any level
   * leaves no Site.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val dashboard: Dashboard?,
  )

  data class Dashboard(
    val employeesWorkStatus: EmployeesWorkStatus?,
  )

  data class EmployeesWorkStatus(
    val site: Site?,
  )

  data class Site(
    val id: String,
    val name: String,
    val employees: Employees,
  )

  data class Employees(
    val page: Int,
    val hasNextPage: Boolean,
    val totalCount: Int,
    val items: List<Item>,
  )

  /**
   * __typename is selected next to the fragment spread, and the fragment's fields are held in
   * workStatusEmployeeFragment.
   */
  data class Item(
    val __typename: String,
    val workStatusEmployeeFragment: WorkStatusEmployeeFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "b943f26d83fb1a8f63474da4227210da173c00aeebc4794eb2d410cf496d9bc5"

    /**
     * Each ${'$'} writes a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query employeeWorkStatusSite(${ '$' }organizationId: ID!, ${ '$' }filters: DashboardFiltersInput!, ${ '$' }status: DashboardWidgetEmployeesWorkStatusStatus!, ${ '$' }siteId: ID!, ${ '$' }page: Int) { member(organizationId: ${ '$' }organizationId) { dashboard { employeesWorkStatus(filters: ${ '$' }filters) { site(id: ${ '$' }siteId, status: ${ '$' }status) { id name employees(page: ${ '$' }page) { page hasNextPage totalCount items { __typename ...workStatusEmployeeFragment } } } } } } }  fragment workStatusEmployeeFragment on DashboardWidgetEmployeesWorkStatusEmployee { id canBeMessaged profile { displayName pictureThumbUrl } shiftId timestamp }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "employeeWorkStatusSite"
  }
}
