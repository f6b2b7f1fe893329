/*
 * Describes a GraphQL query that, for one organization and member, asks about a leave request
 * built from the given input, including time offs that overlap it, and gives the reply typed
 * classes. The Apollo runtime calls serializeVariables to write the five variables as JSON, sends
 * the query with its id, document text and name, and parses the reply through adapter(). The
 * parsed data nests Data, Organization, Member and NewLeaveRequest, and the leave request's fields
 * are held in LeaveRequestOverlappingTimeOffsFragment. siteId and positionId default to
 * Optional.Absent, which in Apollo leaves a variable out, unlike Optional.Present(null).
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewOverlappingTimeOffsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewOverlappingTimeOffsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.LeaveRequestOverlappingTimeOffsFragment
import com.zalsato.android.graphql.selections.NewOverlappingTimeOffsQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class NewOverlappingTimeOffsQuery(
  val organizationId: String,
  val memberId: String,
  val siteId: Optional<String?> = Optional.Absent,
  val positionId: Optional<String?> = Optional.Absent,
  val leaveRequest: LeaveRequestInput,
) : Query<NewOverlappingTimeOffsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing is handed to the variables adapter together with this instance, so any new
    // constructor property must be added there as well to reach the server.
    NewOverlappingTimeOffsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = NewOverlappingTimeOffsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree starting at the Query root type, so the response shape can be walked
   * field by field without parsing the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(selections = NewOverlappingTimeOffsQuerySelections.__root).build()

  /**
   * Every level below is nullable, so a missing organization, member or leave request is read as
   * null.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val sameDayStartAndDayEndDate: Boolean,
    val member: Member?,
  )

  data class Member(
    val newLeaveRequest: NewLeaveRequest?,
  )

  /**
   * __typename is kept next to the fragment data, which is read from the same JSON object.
   */
  data class NewLeaveRequest(
    val __typename: String,
    val leaveRequestOverlappingTimeOffsFragment: LeaveRequestOverlappingTimeOffsFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "34837897ff126659a02595372b06e047e68985bc9ca731e3ae23eda49e7ac5a7"

    /**
     * Holds the operation and every fragment it reaches. ${'$'} and \$ both give a literal dollar
     * sign, so siteId and positionId are passed to overlappingTimeOffs inside the fragment, not at
     * the root.
     */
    val OPERATION_DOCUMENT: String = "query newOverlappingTimeOffs(\$organizationId: ID!, \$memberId: ID!, \$siteId: ID, \$positionId: ID, \$leaveRequest: LeaveRequestInput!) { organization(id: \$organizationId) { sameDayStartAndDayEndDate member(id: \$memberId) { newLeaveRequest(leaveRequest: \$leaveRequest) { __typename ...leaveRequestOverlappingTimeOffsFragment } } } }  fragment siteFragment on Site { id name }  fragment positionFragment on Position { id name }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment overlappingTimeOffFragment on Shift { id organizationId startAt endAt sameDate allDay timeOff computeInDays dayRatio member { __typename ...simpleMemberFragment } position { __typename ...positionFragment } site { __typename ...siteFragment } }  fragment leaveRequestOverlappingTimeOffsFragment on LeaveRequest { member { memberSites { id site { __typename ...siteFragment } positions { __typename ...positionFragment } } } overlappingTimeOffs(siteId: ${'$'}siteId, positionId: ${'$'}positionId) { items { __typename ...overlappingTimeOffFragment } } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "newOverlappingTimeOffs"
  }
}
