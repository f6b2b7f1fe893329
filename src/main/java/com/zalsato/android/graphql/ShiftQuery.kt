package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ShiftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.ShiftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ShiftFieldsFragment
import com.zalsato.android.graphql.selections.ShiftQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Both ids are sent as the non-null `ID!` variables of the query. As a data class, two instances
 * with the same ids are equal.
 */
data class ShiftQuery(
  val organizationId: String,
  val shiftId: String,
) : Query<ShiftQuery.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Sends the minimized text. The readable form is in the comment on OPERATION_DOCUMENT.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both variables are required, so they are written whatever withDefaultValues says. The flag
    // is only passed through.
    ShiftQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response is parsed by ShiftQuery_ResponseAdapter.Data. The shape of Data, Organization and
   * Shift must match the selections in OPERATION_DOCUMENT. Adding or removing a field in one means
   * changing the others.
   */
  override fun adapter(): Adapter<Data> = ShiftQuery_ResponseAdapter.Data.obj()

  /**
   * The root type is the schema's Query type, written fully qualified. The plain name Query here
   * refers to the imported Apollo interface. The selections tree mirrors the document and must
   * change with it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
    .selections(ShiftQuerySelections.__root)
    .build()

  /**
   * organization is nullable: the server may return null for an unknown or inaccessible
   * organizationId. Callers must check it before reaching shift.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * __typename is read so the fragment spreads can be matched. organizationScheduleFragment is
   * non-null because its type condition is Organization itself. shift stays nullable for an
   * unknown shiftId.
   */
  data class Organization(
    val __typename: String,
    val shift: Shift?,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  /**
   * All shift data is read through shiftFieldsFragment. This class holds only the type name and
   * that fragment.
   */
  data class Shift(
    val __typename: String,
    val shiftFieldsFragment: ShiftFieldsFragment,
  )

  companion object {
    /**
     * Returned by id(). Keep it in step with OPERATION_DOCUMENT: when the document text changes,
     * this value has to change with it. Otherwise the id and the text would name different
     * operations.
     */
    const val OPERATION_ID: String = "9d67ae2a5ca314cbcd7a7a2f9865c6fc34841bfd1a20a4aa10fb1c46069b3d6f"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT ("query shift").
     */
    const val OPERATION_NAME: String = "shift"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * query shift($organizationId: ID!, $shiftId: ID!) {
     *   organization(id: $organizationId) {
     *     __typename
     *     ...organizationScheduleFragment
     *     shift(id: $shiftId) {
     *       __typename
     *       ...shiftFieldsFragment
     *     }
     *   }
     * }
     *
     * fragment organizationScheduleFragment on Organization {
     *   id
     *   name
     *   dayStart
     *   dayEnd
     *   dayLength
     *   weekDayStart
     *   breakRulesCount
     *   timeClockEnabled
     *   resourcesEnabled
     *   leaveTypeRequired
     *   hideShiftEndAtEnabled
     *   showCoworkerOpenShifts
     *   shiftsConfirmationRequired
     *   offerRequestsEnabled
     *   swapRequestsEnabled
     *   allowTimeOffLeaveDeduction
     * }
     *
     * fragment breakFragment on ShiftBreak {
     *   startAt
     *   endAt
     *   length
     *   paid
     * }
     *
     * fragment siteFragment on Site {
     *   id
     *   name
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
     * fragment simpleMemberFragment on Member {
     *   __typename
     *   id
     *   computeInDays
     *   ...simpleMemberProfileFragment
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
     * fragment premiumShiftFragment on Premium {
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
     * fragment shiftDetailsCommonFieldsFragment on Shift {
     *   id
     *   organizationId
     *   date
     *   startAt
     *   startAtTime
     *   endDate
     *   endAt
     *   endAtTime
     *   duration
     *   status
     *   publishing
     *   color
     *   open
     *   sameDate
     *   allDay
     *   onCall
     *   hideEndAt
     *   autoClock
     *   resourcesCount
     *   shouldHideEndAt
     *   singleClock
     *   timeOff
     *   unpaidBreak
     *   paidBreak
     *   commentsCount
     *   recurring
     *   reminder
     *   paid
     *   leaveValue
     *   leaveTypeName
     *   training
     *   computeInDays
     *   dayRatio
     *   confirmed
     *   confirmedAt
     *   viewedAt
     *   deletedAt
     *   breaks {
     *     __typename
     *     ...breakFragment
     *   }
     *   site {
     *     __typename
     *     address
     *     ...siteFragment
     *   }
     *   member {
     *     __typename
     *     ...simpleMemberFragment
     *   }
     *   position {
     *     id
     *     name
     *     color
     *   }
     *   subPosition {
     *     id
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
     *   premiumEntries {
     *     premium {
     *       __typename
     *       ...premiumShiftFragment
     *     }
     *   }
     *   completedTasksCount
     *   tasksCount
     *   tasks {
     *     __typename
     *     ...shiftTaskFragment
     *   }
     *   driveFiles {
     *     id
     *     name
     *     document {
     *       fileContentType
     *     }
     *   }
     * }
     *
     * fragment shiftFieldsFragment on Shift {
     *   __typename
     *   ...shiftDetailsCommonFieldsFragment
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = """
        query shift(${'$'}organizationId: ID!, ${'$'}shiftId: ID!) { organization(id: ${'$'}organizationId) { __typename ...organizationScheduleFragment shift(id: ${'$'}shiftId) { __typename ...shiftFieldsFragment } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment siteFragment on Site { id name }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment premiumShiftFragment on Premium { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftDetailsCommonFieldsFragment on Shift { id organizationId date startAt startAtTime endDate endAt endAtTime duration status publishing color open sameDate allDay onCall hideEndAt autoClock resourcesCount shouldHideEndAt singleClock timeOff unpaidBreak paidBreak commentsCount recurring reminder paid leaveValue leaveTypeName training computeInDays dayRatio confirmed confirmedAt viewedAt deletedAt breaks { __typename ...breakFragment } site { __typename address ...siteFragment } member { __typename ...simpleMemberFragment } position { id name color } subPosition { id name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } premiumEntries { premium { __typename ...premiumShiftFragment } } completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } driveFiles { id name document { fileContentType } } }  fragment shiftFieldsFragment on Shift { __typename ...shiftDetailsCommonFieldsFragment }
      """.trimIndent()
  }
}
