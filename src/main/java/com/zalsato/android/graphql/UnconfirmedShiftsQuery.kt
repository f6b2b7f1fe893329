/*
 * Describes a paged GraphQL query for a member's unconfirmed shifts within an organization, in the
 * form the Apollo runtime expects. The runtime reads id(), document() and name() to send the
 * request, and calls serializeVariables to write the three arguments. It decodes the reply through
 * adapter() into the nested Data classes. rootField() gives the selection tree of the root Query
 * type that the response is matched against.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.UnconfirmedShiftsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.UnconfirmedShiftsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.UnconfirmedShiftsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class UnconfirmedShiftsQuery(
  val organizationId: String,
  val memberId: String,
  val page: Optional<Int?> = Optional.Absent,
) : Query<UnconfirmedShiftsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter decides how an Absent page is written; withDefaultValues is passed
    // through unchanged.
    UnconfirmedShiftsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object, the content of the reply's data field.
   */
  override fun adapter(): Adapter<Data> = UnconfirmedShiftsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalsato.android.graphql.type.Query.type)
    .selections(UnconfirmedShiftsQuerySelections.__root)
    .build()

  /**
   * Each level from organization down is nullable, so an unknown organization or member gives
   * nulls rather than a parse failure; callers must check every step before reaching items.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  data class Member(
    val unconfirmedShifts: UnconfirmedShifts?,
  )

  /**
   * page and hasNextPage return the server's paging state with each list; hasNextPage tells
   * whether another request with a later page is worth making.
   */
  data class UnconfirmedShifts(
    val items: List<Item>,
    val page: Int,
    val hasNextPage: Boolean,
  )

  /**
   * __typename is selected next to the fragment spread so the shift's concrete type is known; the
   * fragment's fields are parsed into shiftSummaryFragment.
   */
  data class Item(
    val __typename: String,
    val shiftSummaryFragment: ShiftSummaryFragment,
  )

  companion object {
    /**
     * Returned by id() as this operation's identifier, kept apart from the document text.
     */
    const val OPERATION_ID: String = "a42bf2fb5893e16d501a2eb2372fb7dffc332797a1a6296527d704e2787b5552"

    /**
     * A getter, so the string is rebuilt on each read. ${'$'} writes a literal dollar sign for the
     * GraphQL variables. Every fragment that shiftSummaryFragment reaches is defined after the
     * query, so the document is self-contained.
     */
    val OPERATION_DOCUMENT: String
      get() = "query unconfirmedShifts(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { member(id: ${'$'}memberId) { unconfirmedShifts(page: ${'$'}page) { items { __typename ...shiftSummaryFragment } page hasNextPage } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    /**
     * Matches the name after query in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "unconfirmedShifts"
  }
}
