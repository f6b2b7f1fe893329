/*
 * Describes a GraphQL query that loads one shift of an organization, with its summary fields and
 * the justification of each pending transfer request on it. Constructor values become the query
 * variables through the variables adapter in serializeVariables. The adapter from adapter() reads
 * the response into Data, then Organization, then Shift, where ShiftSummaryFragment holds the
 * spread fields and pendingTransferRequest holds the directly selected list.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyTransferRequestShiftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyTransferRequestShiftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.MyTransferRequestShiftQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * organizationId is sent as $organizationId, the organization's id. shiftId is sent as $shiftId.
 */
data class MyTransferRequestShiftQuery(
  val organizationId: String,
  val shiftId: String,
) : Query<MyTransferRequestShiftQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates writing the variables object to the variables adapter. It passes this query and the
   * withDefaultValues flag through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    MyTransferRequestShiftQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter, wrapped by obj(), builds Data from the data object of the JSON response.
   */
  override fun adapter(): Adapter<Data> = MyTransferRequestShiftQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a data field of the schema's Query type, with selections taken from
   * MyTransferRequestShiftQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(MyTransferRequestShiftQuerySelections.__root).build()

  /**
   * organization and its shift are both nullable, so an unknown id yields a null at either level
   * rather than a parse failure.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val shift: Shift?,
  )

  /**
   * pendingTransferRequest is the only field selected beside the fragment spread. The list itself
   * may be null, while its elements are not.
   */
  data class Shift(
    val __typename: String,
    val pendingTransferRequest: List<PendingTransferRequest>?,
    val shiftSummaryFragment: ShiftSummaryFragment,
  )

  /**
   * justification is non-null, so a null value for it in a response does not fit this type.
   */
  data class PendingTransferRequest(
    val justification: String,
  )

  companion object {
    /**
     * Returned by id(). The hash string is passed through as given.
     */
    const val OPERATION_ID: String =
        "cdacdcc7461502df0f440f61c592bc1b2a7dbcc5fab1550b77319b360e770fa8"

    /**
     * The query text ends with the fragment definitions that shiftSummaryFragment spreads. The
     * ${'$'} sequences yield literal $ characters.
     */
    val OPERATION_DOCUMENT: String =
        "query myTransferRequestShift(${'$'}organizationId: ID!, ${'$'}shiftId: ID!) { organization(id: ${'$'}organizationId) { shift(id: ${'$'}shiftId) { __typename ...shiftSummaryFragment pendingTransferRequest { justification } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    /**
     * Returned by name(). It matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "myTransferRequestShift"
  }
}
