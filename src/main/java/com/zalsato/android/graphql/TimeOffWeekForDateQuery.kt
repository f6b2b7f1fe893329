/*
 * Describes one GraphQL query that looks up the week number and week start date of the new-shift
 * form for a given organization, date, site and member. The four constructor values are written
 * out as variables by the variables adapter. The reply is parsed by the response adapter into the
 * nested Data, Organization, SchedulerNewShiftForm and Shift classes. rootField binds that parse
 * to the query type's selection set, and the companion constants supply the id, text and name.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TimeOffWeekForDateQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.TimeOffWeekForDateQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.TimeOffWeekForDateQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import org.joda.time.LocalDate

data class TimeOffWeekForDateQuery(
  val organizationId: String,
  val date: LocalDate,
  val siteId: String,
  val memberId: String,
) : Query<TimeOffWeekForDateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated adapter writes this instance's fields as JSON variables; date is a LocalDate,
    // so its encoding goes through customScalarAdapters.
    TimeOffWeekForDateQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TimeOffWeekForDateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(TimeOffWeekForDateQuerySelections.__root).build()

  /**
   * Only organization is nullable at this level, so an absent organization parses to null, while
   * the form, shift and weekStartDate below it are required.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val schedulerNewShiftForm: SchedulerNewShiftForm,
  )

  data class SchedulerNewShiftForm(
    val shift: Shift,
  )

  data class Shift(
    val weekNumber: String?,
    val weekStartDate: LocalDate,
  )

  companion object {
    const val OPERATION_ID: String =
        "ad09f6eb96f72f88e48dc6bf3f136aa18890a99f95abce47e7e819aeac79cc33"

    /**
     * The ${'$'} templates put literal dollar signs before the variable names, which match this
     * class's four properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "query timeOffWeekForDate(${'$'}organizationId: ID!, ${'$'}date: Date!, ${'$'}siteId: ID!, ${'$'}memberId: ID!) { organization(id: ${'$'}organizationId) { schedulerNewShiftForm(date: ${'$'}date, siteId: ${'$'}siteId, memberId: ${'$'}memberId) { shift { weekNumber weekStartDate } } } }"

    const val OPERATION_NAME: String = "timeOffWeekForDate"
  }
}
