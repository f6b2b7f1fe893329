/*
 * Describes a GraphQL query that asks which shifts of one organization member overlap a proposed
 * leave request, one page at a time. An Apollo client reads id(), document() and name() to
 * identify the operation. It calls serializeVariables to write the four constructor values as
 * variables. It then parses the reply through adapter() into the nested Data, Organization,
 * Member, NewLeaveRequest and OverlappingShifts classes. rootField() describes the same response
 * shape as a selection tree that the client can walk without the text document.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewLeaveRequestOverlappingShiftsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewLeaveRequestOverlappingShiftsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OverlappingShiftsFragment
import com.zalsato.android.graphql.selections.NewLeaveRequestOverlappingShiftsQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class NewLeaveRequestOverlappingShiftsQuery(
  val organizationId: String,
  val memberId: String,
  val leaveRequest: LeaveRequestInput,
  val page: Optional<Int?> = Optional.Absent,
) : Query<NewLeaveRequestOverlappingShiftsQuery.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String  = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole query object and the withDefaultValues flag go to the variables adapter, so that
    // adapter decides which fields are written.
    NewLeaveRequestOverlappingShiftsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * The Data adapter is wrapped with obj() so that it reads the top-level JSON object of the
   * response.
   */
  override fun adapter(): Adapter<Data> = NewLeaveRequestOverlappingShiftsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query. Its __root selections must list
   * the same fields as OPERATION_DOCUMENT, or parsing and caching would disagree with what the
   * server returns.
   */
  override fun rootField(): CompiledField  = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(NewLeaveRequestOverlappingShiftsQuerySelections.__root).build()

  /**
   * Every level from organization down is nullable, so a missing organization, member or
   * leave-request result surfaces as null, and callers must check each level.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  data class Organization(
    val member: Member?,
  )

  data class Member(
    val newLeaveRequest: NewLeaveRequest?,
  )

  data class NewLeaveRequest(
    val overlappingShifts: OverlappingShifts?,
  )

  /**
   * __typename is selected next to the fragment spread. The fragment's totalCount, page,
   * hasNextPage and items are read through overlappingShiftsFragment.
   */
  data class OverlappingShifts(
    val __typename: String,
    val overlappingShiftsFragment: OverlappingShiftsFragment,
  )

  companion object {
    /**
     * id() returns this value unchanged, so it must stay paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "709560adaa17ca3d140e2dc9b4c949ca7b22050e38f4ef73eea47b05464bc4cc"

    /**
     * excludeTimeOffs is fixed to true inside the text, so callers cannot change it. The text also
     * carries every fragment reached from overlappingShiftsFragment, so the server can resolve
     * each spread.
     */
    val OPERATION_DOCUMENT: String
      get() = "query newLeaveRequestOverlappingShifts(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}leaveRequest: LeaveRequestInput!, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { member(id: ${'$'}memberId) { newLeaveRequest(leaveRequest: ${'$'}leaveRequest) { overlappingShifts(page: ${'$'}page, excludeTimeOffs: true) { __typename ...overlappingShiftsFragment } } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment overlappingShiftsFragment on ShiftList { totalCount page hasNextPage items { __typename ...shiftSummaryFragment } }"

    /**
     * name() returns this value, which matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "newLeaveRequestOverlappingShifts"
  }
}
