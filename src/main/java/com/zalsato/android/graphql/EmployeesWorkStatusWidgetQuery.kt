/*
 * Runs a GraphQL query that fetches, for one organization's member, the dashboard's employee
 * work-status summary: a cache timestamp, three status counts and a short list of site ids for
 * each status. The query instance holds the two variables and passes them to the variables adapter
 * in serializeVariables. adapter() turns the JSON response into the nested Data, Member, Dashboard
 * and EmployeesWorkStatus classes. rootField ties the root "data" field to the compiled selections
 * for the same shape.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EmployeesWorkStatusWidgetQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EmployeesWorkStatusWidgetQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.EmployeesWorkStatusWidgetQuerySelections
import com.zalsato.android.graphql.type.DashboardFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import java.io.IOException

/**
 * Both properties fill the non-null $organizationId (ID!) and $filters (DashboardFiltersInput!)
 * variables of OPERATION_DOCUMENT.
 */
data class EmployeesWorkStatusWidgetQuery(
    val organizationId: String,
    val filters: DashboardFiltersInput,
) : Query<EmployeesWorkStatusWidgetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes this instance's properties as the variables JSON of the request.
    EmployeesWorkStatusWidgetQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EmployeesWorkStatusWidgetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(EmployeesWorkStatusWidgetQuerySelections.__root).build()

  /**
   * Data, Member and Dashboard are nullable at each level, so a missing member or dashboard ends
   * as null here rather than as a parse error.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data {
  }

  data class Member(
    val dashboard: Dashboard?,
  ) {
  }

  data class Dashboard(
    val employeesWorkStatus: EmployeesWorkStatus?,
  ) {
  }

  /**
   * The counts are totals, while each sites list holds at most two ids because the document asks
   * for ipp: 2.
   */
  data class EmployeesWorkStatus(
    val cacheLastUpdatedAt: DateTime,
    val workingCount: Int,
    val onBreakCount: Int,
    val lateOrAbsentCount: Int,
    val workingSites: WorkingSites,
    val onBreakSites: OnBreakSites,
    val lateOrAbsentSites: LateOrAbsentSites,
  ) {
  }

  /**
   * Item, Item1 and Item2 are separate types with the same shape, one per aliased sites selection.
   */
  data class WorkingSites(
    val items: List<Item>,
  ) {
  }

  data class Item(
    val id: String,
  ) {
  }

  data class OnBreakSites(
    val items: List<Item1>,
  ) {
  }

  data class Item1(
    val id: String,
  ) {
  }

  data class LateOrAbsentSites(
    val items: List<Item2>,
  ) {
  }

  data class Item2(
    val id: String,
  ) {
  }

  companion object {
    const val OPERATION_ID: String =
        "0a66daa275f60a6c4d7e261f058e44d20690c8e7334c44b5d708257abf4ddb6b"

    /**
     * The aliases workingSites, onBreakSites and lateOrAbsentSites read the same sites field with
     * different status arguments into separate properties.
     */
    val OPERATION_DOCUMENT: String =
        "query employeesWorkStatusWidget(\$organizationId: ID!, \$filters: DashboardFiltersInput!) { member(organizationId: \$organizationId) { dashboard { employeesWorkStatus(filters: \$filters) { cacheLastUpdatedAt workingCount onBreakCount lateOrAbsentCount workingSites: sites(status: working, ipp: 2) { items { id } } onBreakSites: sites(status: on_break, ipp: 2) { items { id } } lateOrAbsentSites: sites(status: late_or_absent, ipp: 2) { items { id } } } } } }"

    const val OPERATION_NAME: String = "employeesWorkStatusWidget"
  }
}
