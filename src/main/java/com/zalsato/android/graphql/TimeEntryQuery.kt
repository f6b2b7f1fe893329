/*
 * Describes one GraphQL query that the Apollo runtime uses to fetch a single time entry for a
 * member within an organization. The three constructor IDs are the query variables, and
 * serializeVariables hands them to TimeEntryQuery_VariablesAdapter. adapter() parses the JSON
 * reply into the nested Data, Organization, Member and TimeEntry classes. id(), document() and
 * name() return the companion constants, so the client can send either the operation text or its
 * identifier.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TimeEntryQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.TimeEntryQuery_VariablesAdapter
import com.zalsato.android.graphql.selections.TimeEntryQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime

data class TimeEntryQuery(
  val organizationId: String,
  val memberId: String,
  val entryId: String
) : Query<TimeEntryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this query instance to the variables adapter and forwards withDefaultValues
    // unchanged.
    TimeEntryQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TimeEntryQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data of the schema's Query type, with
   * TimeEntryQuerySelections.__root supplying the nested fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.zalsato.android.graphql.type.Query.type).selections(TimeEntryQuerySelections.__root).build()

  /**
   * Every level of the path organization, member, timeEntry is nullable, so callers must check
   * each level before reading the entry.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val member: Member?
  )

  data class Member(
    val timeEntry: TimeEntry?
  )

  /**
   * Only id, length, computeInDays and training are non-null; every other field, including startAt
   * and endAt, may be null.
   */
  data class TimeEntry(
    val id: String,
    val site: Site?,
    val position: Position?,
    val startAt: DateTime?,
    val endAt: DateTime?,
    val length: Int,
    val paidBreak: Int?,
    val unpaidBreak: Int?,
    val startAtClockJobSite: StartAtClockJobSite?,
    val endAtClockJobSite: EndAtClockJobSite?,
    val startAtClockNotes: String?,
    val endAtClockNotes: String?,
    val timeOffLength: Int?,
    val leaveType: LeaveType?,
    val timeBank: TimeBank?,
    val timeOffPaid: Boolean?,
    val computeInDays: Boolean,
    val dayRatio: Double?,
    val training: Boolean
  )

  data class Site(
    val name: String
  )

  data class Position(
    val name: String
  )

  data class StartAtClockJobSite(
    val id: String,
    val name: String
  )

  data class EndAtClockJobSite(
    val id: String,
    val name: String
  )

  data class LeaveType(
    val name: String
  )

  data class TimeBank(
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0f02127882ee292e0db4e867965b50513bccbe8a7e7376f892a226fc0221ce2b"

    /**
     * This is a getter, not a const, so it is evaluated on each access; its timeEntry selection
     * lists the same fields as TimeEntry, in the same order.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query timeEntry(\$organizationId: ID!, \$memberId: ID!, \$entryId: ID!) { organization(id: \$organizationId) { member(id: \$memberId) { timeEntry(id: \$entryId) { id site { name } position { name } startAt endAt length paidBreak unpaidBreak startAtClockJobSite { id name } endAtClockJobSite { id name } startAtClockNotes endAtClockNotes timeOffLength leaveType { name } timeBank { name } timeOffPaid computeInDays dayRatio training } } } }"

    /**
     * Matches the operation name declared in the query text.
     */
    const val OPERATION_NAME: String = "timeEntry"
  }
}
