/*
 * Defines one GraphQL query for the Apollo Kotlin client that fetches a summary of a prospective
 * leave request for one member of an organization. An instance carries the query variables, and
 * serializeVariables passes them to the variables adapter. adapter() and rootField() describe how
 * the response is parsed into the nested Data, Organization, Member, NewLeaveRequest and Summary
 * classes. The id, document text and name returned to the client all come from the companion
 * object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewLeaveRequestSummaryQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewLeaveRequestSummaryQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.LeaveRequestSummaryFragment
import com.zalsato.android.graphql.selections.NewLeaveRequestSummaryQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.graphql.type.TimeOffConstraintInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * The four Optional parameters default to Absent, which Apollo keeps distinct from Present(null),
 * so a caller can leave a variable unset rather than send an explicit null.
 */
data class NewLeaveRequestSummaryQuery(
  val organizationId: String,
  val memberId: String,
  val leaveRequest: LeaveRequestInput,
  val paid: Optional<Boolean?> = Optional.Absent,
  val leaveValue: Optional<Int?> = Optional.Absent,
  val timeOffConstraint: Optional<TimeOffConstraintInput?> = Optional.Absent,
  val dayRatio: Optional<Double?> = Optional.Absent,
) : Query<NewLeaveRequestSummaryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    NewLeaveRequestSummaryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      NewLeaveRequestSummaryQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(NewLeaveRequestSummaryQuerySelections.__root).build()

  /**
   * Organization, Member and NewLeaveRequest are all nullable, so a null at any level ends the
   * chain before Summary, which itself is non-null.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  data class NewLeaveRequest(
    val summary: Summary,
  )

  /**
   * The fragment's fields are parsed into LeaveRequestSummaryFragment rather than declared here,
   * and __typename is kept alongside it.
   */
  data class Summary(
    val __typename: String,
    val leaveRequestSummaryFragment: LeaveRequestSummaryFragment,
  )

  data class Member(
    val newLeaveRequest: NewLeaveRequest?,
  )

  companion object {
    const val OPERATION_ID: String =
        "ff448e7d925d0edcd847d8b743c44b59e1817522573a9d05ae83b3bd1bb01ad1"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. The fragment definition follows the
     * query so the server receives both in one document.
     */
    val OPERATION_DOCUMENT: String
      get() = """query newLeaveRequestSummary(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}leaveRequest: LeaveRequestInput!, ${'$'}paid: Boolean, ${'$'}leaveValue: Int, ${'$'}timeOffConstraint: TimeOffConstraintInput, ${'$'}dayRatio: Float) { organization(id: ${'$'}organizationId) { member(id: ${'$'}memberId) { newLeaveRequest(leaveRequest: ${'$'}leaveRequest) { summary(paid: ${'$'}paid, leaveValue: ${'$'}leaveValue, dayRatio: ${'$'}dayRatio, timeOffConstraint: ${'$'}timeOffConstraint) { __typename ...leaveRequestSummaryFragment } } } } }  fragment leaveRequestSummaryFragment on LeaveRequestSummary { daysCount total totalDayRatio daysPerWeek { daysCount weekStartDate } countsPerWeek { weekStartDate weekNumber count } }"""

    const val OPERATION_NAME: String = "newLeaveRequestSummary"
  }
}
