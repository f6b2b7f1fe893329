package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditLeaveRequestOverlappingShiftsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditLeaveRequestOverlappingShiftsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OverlappingShiftsFragment
import com.zalsato.android.graphql.selections.EditLeaveRequestOverlappingShiftsQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Absent leaves leaveRequest and page out of the variables entirely. For page,
 * Optional.Present(null) sends an explicit null instead, which is why its inner type is nullable.
 */
data class EditLeaveRequestOverlappingShiftsQuery(
  val organizationId: String,
  val leaveRequestId: String,
  val leaveRequest: Optional<LeaveRequestInput?> = Optional.Absent,
  val page: Optional<Int?> = Optional.Absent,
) : Query<EditLeaveRequestOverlappingShiftsQuery.Data> {
  
  /**
   * Returns the fixed operation id, so every instance of this query reports the same value
   * whatever its variables.
   */
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = OPERATION_NAME
  
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Serialization is delegated to the generated variables adapter, which decides from
    // withDefaultValues and each Optional which variables are written.
    EditLeaveRequestOverlappingShiftsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }
  
  /**
   * The response is read field by field into Data, and nested objects are built through the
   * generated response adapter.
   */
  override fun adapter(): Adapter<Data> = EditLeaveRequestOverlappingShiftsQuery_ResponseAdapter.Data.obj()
  
  /**
   * The root is named data and typed as the schema Query type. Its selections must mirror the
   * fields in OPERATION_DOCUMENT, because responses are read against them.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data", 
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(EditLeaveRequestOverlappingShiftsQuerySelections.__root)
      .build()
  
  /**
   * Every level of the response is nullable, so callers must handle a missing organization, leave
   * request or shift list separately.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data
  
  data class Organization(
    val leaveRequest: LeaveRequest?,
  )
  
  /**
   * This is null when the server returns no leave request for leaveRequestId.
   */
  data class LeaveRequest(
    val overlappingShifts: OverlappingShifts?,
  )
  
  /**
   * Both fields are non-null. The fragment is declared on ShiftList, so it always applies to this
   * selection, and the type name is always present in the response.
   */
  data class OverlappingShifts(
    val __typename: String,
    val overlappingShiftsFragment: OverlappingShiftsFragment,
  )
  
  /**
   * In the document string, each ${'$'} yields a literal dollar sign. For example, ${'$'}page
   * becomes $page in the text sent. The query hard-codes excludeTimeOffs: true, so time-off shifts
   * are never requested.
   */
  companion object {
    /**
     * This id is a fixed value and is not computed from the document. If the document text changes
     * without regenerating this constant, the two fall out of step.
     */
    const val OPERATION_ID: String =
        "619dbb220bf6b177c881c2b43503f60300df7b29a4b2ce13b39d315e22a00f49"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query editLeaveRequestOverlappingShifts($organizationId: ID!, $leaveRequestId: ID!, $leaveRequest:
     *     LeaveRequestInput, $page: Int) {
     *   organization(id: $organizationId) {
     *     leaveRequest(id: $leaveRequestId, leaveRequest: $leaveRequest) {
     *       overlappingShifts(page: $page, excludeTimeOffs: true) {
     *         __typename
     *         ...overlappingShiftsFragment
     *       }
     *     }
     *   }
     * }
     *
     * fragment breakFragment on ShiftBreak {
     *   startAt
     *   endAt
     *   length
     *   paid
     * }
     *
     * fragment schedulerLeaveRequestFragment on LeaveRequest {
     *   id
     *   status
     *   index
     * }
     *
     * fragment profileFragment on Profile {
     *   firstName
     *   nickname
     *   displayFirstName
     *   displayName
     *   displayNameShort: displayName(short: true)
     *   pictureThumbUrl
     * }
     *
     * fragment simpleMemberProfileFragment on Member {
     *   profile {
     *     __typename
     *     ...profileFragment
     *   }
     * }
     *
     * fragment resourceShiftFragment on Resource {
     *   id
     *   no
     *   name
     *   typeJobSite
     *   typeEquipment
     * }
     *
     * fragment leaveTypeFragment on LeaveType {
     *   id
     *   name
     *   paid
     *   keepTrackHours
     *   defaultVariableLeaveValue
     *   icon
     *   timeBank {
     *     id
     *   }
     * }
     *
     * fragment timeBankFragment on TimeBank {
     *   id
     *   name
     * }
     *
     * fragment shiftTaskFragment on ShiftTask {
     *   id
     *   name
     *   instructions
     *   startAtTime
     *   startAt
     *   completed
     *   canBeCompleted
     *   offset
     * }
     *
     * fragment shiftSummaryFragment on Shift {
     *   id
     *   organizationId
     *   date
     *   startAt
     *   endAt
     *   allDay
     *   onCall
     *   sameDate
     *   shouldHideEndAt
     *   confirmed
     *   singleClock
     *   paidBreak
     *   unpaidBreak
     *   training
     *   computeInDays
     *   dayRatio
     *   breaks {
     *     __typename
     *     ...breakFragment
     *   }
     *   timeOff
     *   leaveValue
     *   paid
     *   leaveRequest {
     *     __typename
     *     ...schedulerLeaveRequestFragment
     *   }
     *   reminder
     *   commentsCount
     *   resourcesCount
     *   premiumEntriesCount
     *   autoClock
     *   recurring
     *   organization {
     *     id
     *     sitesCount
     *   }
     *   member {
     *     __typename
     *     id
     *     ...simpleMemberProfileFragment
     *   }
     *   site {
     *     name
     *   }
     *   position {
     *     name
     *     color
     *   }
     *   subPosition {
     *     name
     *     color
     *   }
     *   resources {
     *     __typename
     *     ...resourceShiftFragment
     *   }
     *   leaveType {
     *     __typename
     *     ...leaveTypeFragment
     *   }
     *   timeBank {
     *     __typename
     *     ...timeBankFragment
     *   }
     *   open
     *   openQuantity
     *   viewedAt
     *   completedTasksCount
     *   tasksCount
     *   tasks {
     *     __typename
     *     ...shiftTaskFragment
     *   }
     * }
     *
     * fragment overlappingShiftsFragment on ShiftList {
     *   totalCount
     *   page
     *   hasNextPage
     *   items {
     *     __typename
     *     ...shiftSummaryFragment
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query editLeaveRequestOverlappingShifts(${'$'}organizationId: ID!, ${'$'}leaveRequestId: ID!, ${'$'}leaveRequest: LeaveRequestInput, ${'$'}page: Int) { organization(id: ${'$'}organizationId) { leaveRequest(id: ${'$'}leaveRequestId, leaveRequest: ${'$'}leaveRequest) { overlappingShifts(page: ${'$'}page, excludeTimeOffs: true) { __typename ...overlappingShiftsFragment } } } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }  fragment overlappingShiftsFragment on ShiftList { totalCount page hasNextPage items { __typename ...shiftSummaryFragment } }"

    /**
     * This must stay equal to the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "editLeaveRequestOverlappingShifts"
  }
}
