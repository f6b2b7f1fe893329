/*
 * Defines a GraphQL query that fetches, for one organization's member dashboard, the counts of
 * upcoming leave, transfer, open shift and availability requests plus the time their cache was
 * last updated. A separate variables adapter writes the query's variables. A response adapter
 * parses the JSON into the nested Data, Member, Dashboard and UpcomingRequests classes, where each
 * level below Data may be null.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.UpcomingRequestsWidgetQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.UpcomingRequestsWidgetQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.UpcomingRequestsWidgetQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

/**
 * weekOffset defaults to Optional.Absent, which is distinct from Optional.Present(null), while
 * organizationId is always required, matching the document's ID! and nullable Int variables.
 */
data class UpcomingRequestsWidgetQuery(
  val organizationId: String,
  val weekOffset: Optional<Int?> = Optional.Absent
) : Query<UpcomingRequestsWidgetQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through unchanged to the adapter.
    UpcomingRequestsWidgetQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      UpcomingRequestsWidgetQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, carrying the generated
   * selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(UpcomingRequestsWidgetQuerySelections.__root).build()

  data class Data(
    val member: Member?
  ) : Query.Data

  data class Member(
    val dashboard: Dashboard?
  )

  data class Dashboard(
    val upcomingRequests: UpcomingRequests?
  )

  /**
   * Only the wrapper can be null; once present, every count and the DateTime are non-null.
   */
  data class UpcomingRequests(
    val cacheLastUpdatedAt: DateTime,
    val leaveRequestsCount: Int,
    val transferRequestsCount: Int,
    val openShiftRequestsCount: Int,
    val availabilityRequestsCount: Int
  )

  companion object {
    const val OPERATION_ID: String =
        "380dfaaf106096156a5476e7272480a80f52e1be9e5a2a1a7baa449d7a5dc04b"

    /**
     * ${'$'} emits a literal dollar sign for GraphQL variables, because a bare $ would start a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query upcomingRequestsWidget(${'$'}organizationId: ID!, ${'$'}weekOffset: Int) { member(organizationId: ${'$'}organizationId) { dashboard { upcomingRequests(weekOffset: ${'$'}weekOffset) { cacheLastUpdatedAt leaveRequestsCount transferRequestsCount openShiftRequestsCount availabilityRequestsCount } } } }"

    const val OPERATION_NAME: String = "upcomingRequestsWidget"
  }
}
