/*
 * Defines a GraphQL query that fetches, for one organization and one leave request, the shifts
 * overlapping that request, one page at a time. The data class holds the query variables, and its
 * overrides hand Apollo the operation text, identifier and name, a variables writer and a response
 * adapter. The response adapter parses JSON into the nested Data, Organization, LeaveRequest,
 * OverlappingShifts and Item classes, whose fields mirror the selection set in OPERATION_DOCUMENT.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.LeaveRequestConflictsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.LeaveRequestConflictsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.LeaveRequestConflictsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class LeaveRequestConflictsQuery(
  val organizationId: String,
  val requestId: String,
  val page: Optional<Int?> = Optional.Absent,
  val ipp: Optional<Int?> = Optional.Absent,
) : Query<LeaveRequestConflictsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter, passing this instance so it can read all four variables;
    // withDefaultValues is forwarded unchanged.
    LeaveRequestConflictsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; all nested types are parsed through
   * it.
   */
  override fun adapter(): Adapter<Data> = LeaveRequestConflictsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at the schema's Query type under the name "data", which matches
   * the top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.zalsato.android.graphql.type.Query.type
      )
          .selections(LeaveRequestConflictsQuerySelections.__root)
          .build()

  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val sitesCount: Int,
    val sameDayStartAndDayEndDate: Boolean,
    val leaveRequest: LeaveRequest?,
  )

  data class LeaveRequest(
    val id: String,
    val overlappingShifts: OverlappingShifts?,
  )

  /**
   * Paging metadata as the server reports it; the next request can pass page and ipp back in.
   */
  data class OverlappingShifts(
    val totalCount: Int,
    val page: Int,
    val hasNextPage: Boolean,
    val ipp: Int,
    val items: List<Item>,
  )

  /**
   * __typename is kept alongside the fragment data, which is read from the same JSON object as the
   * typename.
   */
  data class Item(
    val __typename: String,
    val shiftSummaryFragment: ShiftSummaryFragment,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this identifier in place of the full document text.
     */
    const val OPERATION_ID: String =
        "568ced72161a8acf6dcfa1d648c26186ee140734553cc15b8c72f24f5cf8655b"

    /**
     * Holds the query followed by every fragment it uses, directly or nested through
     * shiftSummaryFragment, so the server receives one self-contained document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query leaveRequestConflicts(\$organizationId: ID!, \$requestId: ID!, \$page: Int, \$ipp: Int) { organization(id: \$organizationId) { sitesCount sameDayStartAndDayEndDate leaveRequest(id: \$requestId) { id overlappingShifts(page: \$page, ipp: \$ipp) { totalCount page hasNextPage ipp items { __typename ...shiftSummaryFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    const val OPERATION_NAME: String = "leaveRequestConflicts"
  }
}
