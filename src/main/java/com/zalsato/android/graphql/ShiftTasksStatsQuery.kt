/*
 * Describes a GraphQL query that fetches shift-task completion figures for one organization's
 * dashboard, for use with the Apollo runtime. An instance carries the query variables, and
 * serializeVariables hands them to the generated variables adapter. adapter() parses the response
 * into the nested Data classes. rootField ties that parsed tree to the selection set rooted at the
 * schema's Query type. The id, document text and name all come from the companion constants.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ShiftTasksStatsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.ShiftTasksStatsQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.ShiftTasksStatsQuerySelections
import com.zalsato.android.graphql.type.DashboardFiltersInput
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

data class ShiftTasksStatsQuery(
  val organizationId: String,
  val filters: DashboardFiltersInput,
  val dayOffset: Optional<Int?> = Optional.Absent,
) : Query<ShiftTasksStatsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ShiftTasksStatsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ShiftTasksStatsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
    ).selections(
      selections = ShiftTasksStatsQuerySelections.__root
    ).build()
  }

  /**
   * Every level from member down to shiftTasksStats is nullable, so callers must check each one
   * before reading the counts.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val dashboard: Dashboard?,
  )

  data class Dashboard(
    val shiftTasksStats: ShiftTasksStats?,
  )

  data class ShiftTasksStats(
    val cacheLastUpdatedAt: DateTime,
    val ttl: Int?,
    val type: DashboardWidgetType,
    val completed: Int,
    val completionRate: Int,
    val total: Int,
    val uncompleted: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "df3efbf3f1b035300ce69b1df1afa028ba5913022965d1b119aba9ca5bf61f35"

    val OPERATION_DOCUMENT: String
      get() = "query shiftTasksStats(${'$'}organizationId: ID!, ${'$'}filters: DashboardFiltersInput!, ${'$'}dayOffset: Int) { member(organizationId: ${'$'}organizationId) { dashboard { shiftTasksStats(filters: ${'$'}filters, dayOffset: ${'$'}dayOffset) { cacheLastUpdatedAt ttl type completed completionRate total uncompleted } } } }"

    const val OPERATION_NAME: String = "shiftTasksStats"
  }
}
