/*
 * Defines a GraphQL query that loads one shift, and the schedule settings of its organization,
 * from an organization ID and a shift ID. The client reads the query text, name and id from this
 * object. Its variables go out through MyShiftQuery_VariablesAdapter. The JSON response comes back
 * through MyShiftQuery_ResponseAdapter into the nested Data, Organization and Shift classes. Each
 * level of that response may be null where the schema allows it.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyShiftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyShiftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MyShiftFieldsFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.selections.MyShiftQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Both variables are declared ID! in the document, so neither may be omitted. As a data class, two
 * queries with the same IDs compare equal.
 */
data class MyShiftQuery(
  val organizationId: String,
  val shiftId: String,
) : Query<MyShiftQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which is unrelated to the variable values.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes organizationId and shiftId as the
   * variables object. withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    MyShiftQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() turns the generated Data adapter into one that reads a whole JSON object as a Data
   * value.
   */
  override fun adapter(): Adapter<Data> = MyShiftQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" with the schema's Query type. Its selections come from
   * MyShiftQuerySelections and follow the shape of the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
  .selections(MyShiftQuerySelections.__root)
  .build()

  /**
   * organization is null when the server finds no organization for organizationId.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * The fragment values are read from the same JSON object as __typename, not from a nested
   * object. shift is null when that organization has no shift matching shiftId.
   */
  data class Organization(
    val __typename: String,
    val shift: Shift?,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  /**
   * myShiftFieldsFragment includes shiftDetailsCommonFieldsFragment, so every common shift field
   * is reached through it.
   */
  data class Shift(
    val __typename: String,
    val myShiftFieldsFragment: MyShiftFieldsFragment,
  )

  companion object {
    const val OPERATION_ID: String = "bdd384b2041fc8cceb908afd7dcb0a310f5d6f85a67c384a660d909e2f976a93"

    /**
     * Each `${'$'}` writes a literal dollar sign, so `$organizationId` stays a GraphQL variable
     * instead of a Kotlin template. The getter rebuilds the string on each read. coworkerShifts is
     * requested with ipp: 10, and displayName is fetched twice, once under the alias
     * displayNameShort with short: true.
     */
    val OPERATION_DOCUMENT: String
      get() = "query myShift(${'$'}organizationId: ID!, ${'$'}shiftId: ID!) { organization(id: ${'$'}organizationId) { __typename ...organizationScheduleFragment shift(id: ${'$'}shiftId) { __typename ...myShiftFieldsFragment } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment siteFragment on Site { id name }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment premiumShiftFragment on Premium { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftDetailsCommonFieldsFragment on Shift { id organizationId date startAt startAtTime endDate endAt endAtTime duration status publishing color open sameDate allDay onCall hideEndAt autoClock resourcesCount shouldHideEndAt singleClock timeOff unpaidBreak paidBreak commentsCount recurring reminder paid leaveValue leaveTypeName training computeInDays dayRatio confirmed confirmedAt viewedAt deletedAt breaks { __typename ...breakFragment } site { __typename address ...siteFragment } member { __typename ...simpleMemberFragment } position { id name color } subPosition { id name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } premiumEntries { premium { __typename ...premiumShiftFragment } } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } driveFiles { id name document { fileContentType } } }  fragment myShiftFieldsFragment on Shift { __typename ...shiftDetailsCommonFieldsFragment conflictsWithMySchedule leaveRequest { id index } openShiftRequest { index status } pendingTransferRequest { id subType index } coworkerShifts(ipp: 10) { items { id member { __typename ...simpleMemberFragment } } } responseDelay }"

    /**
     * The default name of the operation. Should match the operation name in the document.
     */
    const val OPERATION_NAME: String = "myShift"
  }
}
