/*
 * Defines one GraphQL query operation that fetches a page of shifts offered for swapping against a
 * single shift in an organization, with optional text, date and page filters. The Apollo runtime
 * calls id(), document() and name() to identify and send the operation. It calls
 * serializeVariables() to write the constructor arguments as variables. It calls adapter() to
 * parse the JSON reply into the nested Data, Organization, Shift, AvailableShiftsForSwap and Item
 * classes. Serialization and parsing are delegated to generated adapters in the adapter package.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyTransferRequestAvailableShiftsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyTransferRequestAvailableShiftsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.MyTransferRequestAvailableShiftsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * organizationId and shiftId are required, while query, date and page default to Optional.Absent.
 * In Apollo, Absent leaves a variable unset, which differs from Optional.present(null).
 */
data class MyTransferRequestAvailableShiftsQuery(
        val organizationId: String,
        val shiftId: String,
        val query: Optional<String?> = Optional.Absent,
        val date: Optional<String?> = Optional.Absent,
        val page: Optional<Int?> = Optional.Absent
) : Query<MyTransferRequestAvailableShiftsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed through unchanged, so this class has no say in which defaults get
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = MyTransferRequestAvailableShiftsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = MyTransferRequestAvailableShiftsQuery_ResponseAdapter.Data.obj()

  /**
   * This describes the response root as a field named "data" of the schema's Query type, carrying
   * the generated selection tree. Apollo uses it when it needs the selections without the document
   * text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(selections = MyTransferRequestAvailableShiftsQuerySelections.__root)
  .build()

  /**
   * shift is null when the server returns null for the shift looked up by shiftId.
   */
  data class Organization(
    val shift: Shift?
  )

  data class Shift(
    val availableShiftsForSwap: AvailableShiftsForSwap?
  )

  /**
   * page and hasNextPage let a caller ask for the next page by passing page + 1.
   */
  data class AvailableShiftsForSwap(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * The fragment's fields arrive flat in the same JSON object as __typename and are gathered into
   * shiftSummaryFragment.
   */
  data class Item(
    val __typename: String,
    val shiftSummaryFragment: ShiftSummaryFragment
  )

  /**
   * Root of the parsed result, and null when the organization field is null.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  companion object {
    /**
     * id() returns this value as the operation identifier.
     */
    const val OPERATION_ID: String = "189d3ae0b989fd7d59433031111dbded7bccf048716c57f85aefd4ec11dbe33d"

    /**
     * Query to paginate available shifts for a swap request.
     */
    val OPERATION_DOCUMENT: String
      get() = "query myTransferRequestAvailableShifts(${'$'}organizationId: ID!, ${'$'}shiftId: ID!, ${'$'}query: String, ${'$'}date: String, ${'$'}page: Int) { organization(id: ${'$'}organizationId, timeZoneType: user) { shift(id: ${'$'}shiftId) { availableShiftsForSwap(query: ${'$'}query, page: ${'$'}page, date: ${'$'}date) { page hasNextPage items { __typename ...shiftSummaryFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "myTransferRequestAvailableShifts"
  }
}
