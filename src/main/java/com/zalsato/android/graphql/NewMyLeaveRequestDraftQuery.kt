/*
 * Defines a GraphQL query that fetches an organization's request settings, one member's leave
 * banks and a leave request draft that the server computes from a `LeaveRequestInput`, without
 * saving it. The five constructor properties are the operation's variables, and the variables
 * adapter writes them to JSON. The response adapter reads the JSON "data" object into the nested
 * `Data`, `Organization`, `Member`, `MemberLeaveBank` and `NewLeaveRequest` classes, with fragment
 * fields grouped into fragment objects. The companion object holds the id, name and full query
 * text that Apollo sends.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewMyLeaveRequestDraftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewMyLeaveRequestDraftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.selections.NewMyLeaveRequestDraftQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * `shiftId` and `leaveRequestId` default to `Optional.Absent`, which leaves them out of the
 * written variables so the document's `= null` defaults apply. `Optional.Present(null)` writes an
 * explicit null instead.
 */
data class NewMyLeaveRequestDraftQuery(
  val organizationId: String,
  val memberId: String,
  val leaveRequest: LeaveRequestInput,
  val shiftId: Optional<String?> = Optional.Absent,
  val leaveRequestId: Optional<String?> = Optional.Absent
) : Query<NewMyLeaveRequestDraftQuery.Data> {
  /**
   * Returns the fixed operation id, which Apollo can send in place of the full document when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // `withDefaultValues` is passed through unchanged, so the variables adapter alone decides how
    // Absent optionals are written.
    NewMyLeaveRequestDraftQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * `obj()` wraps the response adapter so that it reads a JSON object, here the response's "data"
   * member, into a `Data` instance.
   */
  override fun adapter(): Adapter<Data> =
      NewMyLeaveRequestDraftQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree, rooted at the schema's `Query` type, for code that walks the
   * response field by field, such as a normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(NewMyLeaveRequestDraftQuerySelections.__root).build()

  /**
   * `organization` is nullable, so a missing or null organization gives a `Data` with a null field
   * rather than a parse failure.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  /**
   * `organizationRequestFragment` is read from the same JSON object as `__typename`, not from a
   * nested key.
   */
  data class Organization(
    val __typename: String,
    val member: Member?,
    val organizationRequestFragment: OrganizationRequestFragment
  )

  /**
   * `memberLeaveBanks` and `newLeaveRequest` may each be null independently of `member`.
   */
  data class Member(
    val computeInDays: Boolean,
    val memberLeaveBanks: List<MemberLeaveBank>?,
    val newLeaveRequest: NewLeaveRequest?
  )

  data class MemberLeaveBank(
    val __typename: String,
    val memberTimeBankFragment: MemberTimeBankFragment
  )

  /**
   * Holds the server-computed draft. Its summary, constraints and overlapping time-offs come
   * through `newEditCommonMyLeaveRequestFragment`.
   */
  data class NewLeaveRequest(
    val __typename: String,
    val newEditCommonMyLeaveRequestFragment: NewEditCommonMyLeaveRequestFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e38340144b820a324b6b29de3b91782ff329f549b0e57a4464bfef53634fe1b4"

    /**
     * The getter rebuilds the string on each access. `${'$'}` yields a literal dollar sign, so
     * `${'$'}memberId` becomes `$memberId`. `leaveTypeListFragment` refers to `$memberId`,
     * `$shiftId` and `$leaveRequestId`, so these variables must be declared even though the
     * top-level fields use only some of them.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query newMyLeaveRequestDraft(${'$'}organizationId: ID!, ${'$'}memberId: ID!, ${'$'}leaveRequest: LeaveRequestInput!, ${'$'}shiftId: ID = null , ${'$'}leaveRequestId: ID = null ) { organization(id: ${'$'}organizationId) { __typename ...organizationRequestFragment member(id: ${'$'}memberId) { computeInDays memberLeaveBanks { __typename ...memberTimeBankFragment } newLeaveRequest(leaveRequest: ${'$'}leaveRequest) { __typename ...newEditCommonMyLeaveRequestFragment } } } }  fragment leaveTypeListFragment on LeaveType { id name paid computeInDays(memberId: ${'$'}memberId, shiftId: ${'$'}shiftId, leaveRequestId: ${'$'}leaveRequestId) keepTrackHours workedDaysCount workedDaysType workedWeeksCount defaultVariableLeaveValue icon timeBank { id } }  fragment organizationRequestFragment on Organization { id dayStart dayEnd dayLength weekDayStart leaveDaysNotice leaveTypeSuggestionsEnabled resourcesEnabled leaveTypeRequired allowTimeOffLeaveDeduction timeOffConstraintsMemberEditable timeClockEnabled allowedLeaveTypeSuggestions { __typename ...leaveTypeListFragment } leaveTypes { __typename ...leaveTypeListFragment } }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment memberSiteFragment on MemberSite { site { id name } memberSitePositions { id position { id name color } } jobSites { id name no } }  fragment leaveRequestSummaryFragment on LeaveRequestSummary { daysCount total totalDayRatio daysPerWeek { daysCount weekStartDate } countsPerWeek { weekStartDate weekNumber count } }  fragment newEditCommonMyLeaveRequestFragment on LeaveRequest { organizationId status startAt startDate endAt endDate weekStartDate weekNumber justification memberSitePositionId memberId paid allDay multipleDays pending leaveValue defaultLeaveValue commentsCount computeInDays dayRatio leaveType { __typename ...leaveTypeFragment } suggestedLeaveType { id name computeInDays } timeOffConstraint { __typename ...timeOffConstraintFragment } memberOverlappingTimeOffs(ipp: 100) { items { __typename ...dayConstraintOverlappingTimeOffFragment } } member { __typename ...simpleMemberFragment memberSites { __typename ...memberSiteFragment } memberLeaveBanks { __typename ...memberTimeBankFragment } } summary { __typename ...leaveRequestSummaryFragment } }"

    /**
     * Must match the operation name in `OPERATION_DOCUMENT`, "newMyLeaveRequestDraft".
     */
    const val OPERATION_NAME: String = "newMyLeaveRequestDraft"
  }
}
