/*
 * Describes one GraphQL query for a member's timesheet row on a given date, in the form the Apollo
 * runtime expects: the three constructor values become the operation's variables, and the reply is
 * read into the nested classes below. Apollo calls serializeVariables to write those variables,
 * takes the operation text from document() and its id from id(), and decodes the response with the
 * adapter from adapter(), guided by the selection tree from rootField(). The nested classes follow
 * the query text field for field, so the text, the selections and both adapters must change
 * together.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.TimeEntriesQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.TimeEntriesQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.PositionFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.selections.TimeEntriesQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.io.IOException

/**
 * Being a data class, two queries built from equal organizationId, payrollId and date compare
 * equal and share a hash code.
 */
data class TimeEntriesQuery(
  val organizationId: String,
  val payrollId: String,
  val date: LocalDate
) : Query<TimeEntriesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter writes all three values; withDefaultValues is handed through unchanged,
   * since none of the variables declares a default in the query text.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TimeEntriesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object into one Data instance.
   */
  public override fun adapter(): Adapter<Data> = TimeEntriesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type; its selections must match
   * the shape of Data or decoding fails.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(TimeEntriesQuerySelections.__root).build()

  /**
   * member is nullable, so callers must handle a reply with no member before reaching organization
   * or timesheet.
   */
  public data class Data(
    public val member: Member?,
  ) : Query.Data

  public data class Member(
    public val organization: Organization,
    public val timesheet: Timesheet?,
  )

  public data class Organization(
    public val leaveTypes: List<LeaveType>,
  )

  public data class LeaveType(
    public val id: String,
    public val name: String,
    public val paid: Boolean,
  )

  public data class Timesheet(
    public val member: Member1,
    public val editable: Boolean,
    public val row: Row?,
  )

  public data class Member1(
    public val computeInDays: Boolean,
  )

  /**
   * The two lists are nullable apart from being empty: null means the field came back absent,
   * while an empty list means no entries for that date.
   */
  public data class Row(
    public val date: LocalDate,
    public val total: Int,
    public val daysTotal: Double,
    public val timeEntries: List<TimeEntry>?,
    public val memberTimeBankTransactions: List<MemberTimeBankTransaction>?,
  )

  /**
   * Most fields are nullable here, so a time-off entry can lack startAt and endAt while length is
   * always present.
   */
  public data class TimeEntry(
    public val id: String,
    public val approved: Boolean,
    public val sameDate: Boolean,
    public val timeOff: Boolean?,
    public val timeOffLength: Int?,
    public val timeOffPaid: Boolean?,
    public val computeInDays: Boolean,
    public val dayRatio: Double?,
    public val training: Boolean,
    public val leaveType: LeaveType1?,
    public val resource: Resource?,
    public val startAt: DateTime?,
    public val startAtClockJobSite: StartAtClockJobSite?,
    public val startAtClockNotes: String?,
    public val endAt: DateTime?,
    public val endAtClockJobSite: EndAtClockJobSite?,
    public val endAtClockNotes: String?,
    public val paidBreak: Int?,
    public val unpaidBreak: Int?,
    public val length: Int,
    public val site: Site?,
    public val position: Position?,
  )

  public data class LeaveType1(
    public val name: String,
  )

  public data class Resource(
    public val name: String,
  )

  public data class StartAtClockJobSite(
    public val name: String,
  )

  public data class EndAtClockJobSite(
    public val name: String,
  )

  /**
   * __typename is kept next to the fragment data because the selection asks for it alongside
   * ...siteFragment.
   */
  public data class Site(
    public val __typename: String,
    public val siteFragment: SiteFragment,
  )

  public data class Position(
    public val __typename: String,
    public val positionFragment: PositionFragment,
  )

  public data class MemberTimeBankTransaction(
    public val id: String,
    public val action: String,
    public val memberTimeBank: MemberTimeBank,
    public val site: Site1?,
    public val position: Position1?,
    public val notes: String?,
    public val minutes: Int,
    public val totalMinutes: Int,
    public val computeInDays: Boolean,
    public val dayRatio: Double?,
  )

  public data class MemberTimeBank(
    public val name: String,
  )

  /**
   * Same shape as Site, but a separate class because it sits under a time bank transaction rather
   * than a time entry.
   */
  public data class Site1(
    public val __typename: String,
    public val siteFragment: SiteFragment,
  )

  public data class Position1(
    public val __typename: String,
    public val positionFragment: PositionFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "1a184cb70683266f0f3bdbdf31419aba877276682e52d08b0917a015cfd8123e"

    // A getter, so the string is rebuilt on each read; the two fragment definitions follow the
    // query body, and computeDays: true is fixed in the text rather than passed as a variable.
    public val OPERATION_DOCUMENT: String
      get() = "query timeEntries(\$organizationId: ID!, \$payrollId: ID!, \$date: Date!) { member(organizationId: \$organizationId) { organization { leaveTypes { id name paid } } timesheet(payrollId: \$payrollId, computeDays: true) { member { computeInDays } editable row(date: \$date) { date total daysTotal timeEntries { id approved sameDate timeOff timeOffLength timeOffPaid computeInDays dayRatio training leaveType { name } resource { name } startAt startAtClockJobSite { name } startAtClockNotes endAt endAtClockJobSite { name } endAtClockNotes paidBreak unpaidBreak length site { __typename ...siteFragment } position { __typename ...positionFragment } } memberTimeBankTransactions { id action memberTimeBank { name } site { __typename ...siteFragment } position { __typename ...positionFragment } notes minutes totalMinutes computeInDays dayRatio } } } } }  fragment siteFragment on Site { id name }  fragment positionFragment on Position { id name }"

    // Must equal the name after "query" in OPERATION_DOCUMENT.
    public const val OPERATION_NAME: String = "timeEntries"
  }
}
