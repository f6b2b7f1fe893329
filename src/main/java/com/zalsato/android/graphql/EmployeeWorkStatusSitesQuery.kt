/*
 * Defines one GraphQL query for Apollo Kotlin: it carries four variables, delegates writing them
 * to the variables adapter, and reads responses through the response adapter into nested data
 * classes. These classes run from member through dashboard and sites down to employee items. The
 * operation id, name and document text are constants in the companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EmployeeWorkStatusSitesQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EmployeeWorkStatusSitesQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.WorkStatusEmployeeFragment
import com.zalsato.android.graphql.selections.EmployeeWorkStatusSitesQuerySelections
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
 * Leaving page as Optional.Absent omits the variable from the request. Optional.Present(null)
 * would send an explicit null instead.
 */
data class EmployeeWorkStatusSitesQuery(
  val organizationId: String,
  val filters: DashboardFiltersInput,
  val status: DashboardWidgetEmployeesWorkStatusStatus,
  val page: Optional<Int?> = Optional.Absent
) : Query<EmployeeWorkStatusSitesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The writer, scalar adapters and withDefaultValues flag are all forwarded unchanged. This keeps
   * variable encoding in one generated adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    EmployeeWorkStatusSitesQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      EmployeeWorkStatusSitesQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the generated root selections to the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = com.zalsato.android.graphql.type.Query.type
  )
      .selections(EmployeeWorkStatusSitesQuerySelections.__root)
      .build()

  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val dashboard: Dashboard?
  )

  data class Dashboard(
    val employeesWorkStatus: EmployeesWorkStatus?
  )

  data class EmployeesWorkStatus(
    val sites: Sites
  )

  /**
   * To fetch further sites, send another query whose page variable is set, based on page and
   * hasNextPage.
   */
  data class Sites(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  data class Item(
    val id: String,
    val name: String,
    val employees: Employees
  )

  /**
   * Filled by employees(ipp: 4) in the document, a fixed argument the caller cannot change.
   * hasNextPage reports whether the server holds more.
   */
  data class Employees(
    val hasNextPage: Boolean,
    val items: List<Item1>
  )

  /**
   * __typename is read alongside the fragment fields, which are parsed into
   * WorkStatusEmployeeFragment.
   */
  data class Item1(
    val __typename: String,
    val workStatusEmployeeFragment: WorkStatusEmployeeFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "07175f65e1fcd8d35ad60e9a2ca0a09dfe05bdff21e94dc914b2013fa22cb5cf"

    const val OPERATION_NAME: String = "employeeWorkStatusSites"

    /**
     * ${'$'} emits a literal dollar sign, so the GraphQL variable names are not read as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query employeeWorkStatusSites(${'$'}organizationId: ID!, ${'$'}filters: DashboardFiltersInput!, ${'$'}status: DashboardWidgetEmployeesWorkStatusStatus!, ${'$'}page: Int) { member(organizationId: ${'$'}organizationId) { dashboard { employeesWorkStatus(filters: ${'$'}filters) { sites(status: ${'$'}status, page: ${'$'}page) { page hasNextPage items { id name employees(ipp: 4) { hasNextPage items { __typename ...workStatusEmployeeFragment } } } } } } } }  fragment workStatusEmployeeFragment on DashboardWidgetEmployeesWorkStatusEmployee { id canBeMessaged profile { displayName pictureThumbUrl } shiftId timestamp }"
  }
}
