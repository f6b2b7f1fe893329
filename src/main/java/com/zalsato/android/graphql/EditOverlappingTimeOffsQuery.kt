/*
 * Defines an Apollo GraphQL query that, for one organization and one leave request, fetches
 * whether day start and day end share a date, along with the request's overlapping time-offs. The
 * client reads id, document and name to identify the operation. It then writes the constructor
 * fields as variables through the generated variables adapter. The response is parsed by adapter()
 * into the nested Data, Organization and LeaveRequest classes.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditOverlappingTimeOffsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditOverlappingTimeOffsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment
import com.zalsato.android.graphql.selections.EditOverlappingTimeOffsQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * organizationId and leaveRequestId map to the ID! variables and must be given. The other three
 * default to Optional.Absent, which Apollo keeps apart from Optional.Present(null): an absent
 * value is not written, while a present null is sent as null.
 */
data class EditOverlappingTimeOffsQuery(
  val organizationId: String,
  val leaveRequestId: String,
  val siteId: Optional<String?> = Optional.Absent,
  val positionId: Optional<String?> = Optional.Absent,
  val leaveRequest: Optional<LeaveRequestInput?> = Optional.Absent
) : Query<EditOverlappingTimeOffsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Serialization, including the withDefaultValues choice, is handed unchanged to the generated
    // variables adapter, which reads the fields of this instance.
    EditOverlappingTimeOffsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so the response's "data" JSON object is read into Data.
   */
  override fun adapter(): Adapter<Data> = EditOverlappingTimeOffsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree for the "data" root on the schema's Query type, for consumers that
   * walk the response by field, such as Apollo's normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(EditOverlappingTimeOffsQuerySelections.__root).build()

  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val sameDayStartAndDayEndDate: Boolean,
    val leaveRequest: LeaveRequest?
  )

  /**
   * __typename is read so the fragment's fields can be parsed into
   * leaveRequestOverlappingTimeOffsFragment, which holds them instead of LeaveRequest itself.
   */
  data class LeaveRequest(
    val __typename: String,
    val leaveRequestOverlappingTimeOffsFragment: LeaveRequestOverlappingTimeOffsFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "09f53b317435503337c53af913247d3ae940e56c6d9063401c02909538a56646"

    /**
     * The $ escapes emit literal GraphQL variable signs. siteId and positionId are used only
     * inside the leaveRequestOverlappingTimeOffsFragment, so each fragment it spreads is appended
     * to the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query editOverlappingTimeOffs(${'$'}organizationId: ID!, ${'$'}leaveRequestId: ID!, ${'$'}siteId: ID, ${'$'}positionId: ID, ${'$'}leaveRequest: LeaveRequestInput) { organization(id: ${'$'}organizationId) { sameDayStartAndDayEndDate leaveRequest(id: ${'$'}leaveRequestId, leaveRequest: ${'$'}leaveRequest) { __typename ...leaveRequestOverlappingTimeOffsFragment } } }  fragment siteFragment on Site { id name }  fragment positionFragment on Position { id name }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment overlappingTimeOffFragment on Shift { id organizationId startAt endAt sameDate allDay timeOff computeInDays dayRatio member { __typename ...simpleMemberFragment } position { __typename ...positionFragment } site { __typename ...siteFragment } }  fragment leaveRequestOverlappingTimeOffsFragment on LeaveRequest { member { memberSites { id site { __typename ...siteFragment } positions { __typename ...positionFragment } } } overlappingTimeOffs(siteId: ${'$'}siteId, positionId: ${'$'}positionId) { items { __typename ...overlappingTimeOffFragment } } }"

    const val OPERATION_NAME: String = "editOverlappingTimeOffs"
  }
}
