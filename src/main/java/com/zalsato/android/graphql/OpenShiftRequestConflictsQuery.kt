/*
 * Defines a typed Apollo query that asks for one open-shift request member's details and a page of
 * shifts that overlap it, addressed by organization, request and member IDs. The Query interface
 * methods give Apollo the operation's id, name, text, variable writer, compiled selections and
 * response adapter. Responses are parsed into the nested Data → Organization → OpenShiftRequest →
 * OpenShiftRequestMember classes, ending in a paged OverlappingShifts list. Fragment-backed parts
 * are reused as generated fragment classes.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.OpenShiftRequestConflictsQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.OpenShiftRequestConflictsQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.OpenShiftRequestMemberFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.OpenShiftRequestConflictsQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * page and ipp default to Optional.Absent, which leaves them out of the variables.
 * Optional.Present(null) sends an explicit null. To fetch another page, copy the query with a new
 * page value, for example copy(page = Optional.Present(2)).
 */
data class OpenShiftRequestConflictsQuery(
  val organizationId: String,
  val requestId: String,
  val memberId: String,
  val page: Optional<Int?> = Optional.Absent,
  val ipp: Optional<Int?> = Optional.Absent,
) : com.apollographql.apollo.api.Query<OpenShiftRequestConflictsQuery.Data> {
  public companion object {
    /**
     * id() returns this value, so it must stay paired with the document text below.
     */
    public const val OPERATION_ID: String =
        "6bd7151d6a41540d1ddbca25a1ccc7444d1ef48c90a083a06303da65f64127c3"

    public const val OPERATION_NAME: String = "openShiftRequestConflicts"

    /**
     * The text is built again on every access. ${'$'} puts a literal $ into the raw string. Every
     * fragment the query spreads, including nested ones such as profileFragment, is appended after
     * the query body.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          """query openShiftRequestConflicts(${'$'}organizationId: ID!, ${'$'}requestId: ID!, ${'$'}memberId: ID!, ${'$'}page: Int, ${'$'}ipp: Int) { organization(id: ${'$'}organizationId) { openShiftRequest(id: ${'$'}requestId) { openShiftRequestMember(id: ${'$'}memberId) { __typename ...openShiftRequestMemberFragment overlappingShifts(page: ${'$'}page, ipp: ${'$'}ipp) { totalCount page hasNextPage ipp items { __typename ...shiftSummaryFragment } } } } } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment openShiftRequestMemberFragment on OpenShiftRequestMember { hasConflicts id member { __typename ...simpleMemberFragment weekTotal weekDaysTotal weekTotalStatus newWeekTotal newWeekDaysTotal newWeekTotalStatus computeInDays dayLength } }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"""
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Builds the selection tree under a root field named "data" of the schema's Query type, from the
   * generated selections. Apollo uses it to map response fields to records.
   */
  public override fun rootField(): com.apollographql.apollo.api.CompiledField =
      com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
      )
      .selections(OpenShiftRequestConflictsQuerySelections.__root)
      .build()

  /**
   * Variable writing is delegated to the generated variables adapter. This instance and the
   * withDefaultValues flag are passed through unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = OpenShiftRequestConflictsQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> = OpenShiftRequestConflictsQuery_ResponseAdapter.Data.obj()

  /**
   * Every level down to openShiftRequestMember is nullable, so callers must null-check each step
   * before reaching overlappingShifts.
   */
  public data class Data(
    public val organization: Organization?,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Organization(
    public val openShiftRequest: OpenShiftRequest?,
  )

  public data class OpenShiftRequest(
    public val openShiftRequestMember: OpenShiftRequestMember?,
  )

  /**
   * __typename and the fragment data are read from the same JSON object. The document spreads
   * openShiftRequestMemberFragment directly on this selection.
   */
  public data class OpenShiftRequestMember(
    public val __typename: String,
    public val overlappingShifts: OverlappingShifts,
    public val openShiftRequestMemberFragment: OpenShiftRequestMemberFragment,
  )

  /**
   * page and ipp echo the paging arguments as the response reports them. hasNextPage tells whether
   * to issue another query with the page advanced.
   */
  public data class OverlappingShifts(
    public val totalCount: Int,
    public val page: Int,
    public val hasNextPage: Boolean,
    public val ipp: Int,
    public val items: List<Item>,
  )

  /**
   * Each overlapping shift keeps its __typename, with the shift fields held in the shared
   * ShiftSummaryFragment.
   */
  public data class Item(
    public val __typename: String,
    public val shiftSummaryFragment: ShiftSummaryFragment,
  )
}
