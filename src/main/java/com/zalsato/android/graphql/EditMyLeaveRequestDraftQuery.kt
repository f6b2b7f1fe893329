/*
 * Defines one GraphQL query for Apollo Kotlin that loads an organization, one member's leave banks
 * and one leave request built from the given input. The class holds the operation variables and
 * hands them to EditMyLeaveRequestDraftQuery_VariablesAdapter for JSON writing. The reply is
 * parsed by EditMyLeaveRequestDraftQuery_ResponseAdapter into the nested Data, Organization,
 * Member, MemberLeaveBank and LeaveRequest classes. Id, name and document text come from constants
 * in the companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditMyLeaveRequestDraftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditMyLeaveRequestDraftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.selections.EditMyLeaveRequestDraftQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The leaveRequest input goes to the member's leaveRequest field together with leaveRequestId.
 * shiftId is used only by computeInDays in leaveTypeListFragment. When shiftId is left Absent, the
 * variable's declared default of null applies.
 */
data class EditMyLeaveRequestDraftQuery(
  val organizationId: String,
  val memberId: String,
  val leaveRequestId: String,
  val leaveRequest: LeaveRequestInput,
  val shiftId: Optional<String> = Optional.Absent,
) : Query<EditMyLeaveRequestDraftQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the variables to the JSON writer. withDefaultValues is passed through to the adapter
    // unchanged.
    EditMyLeaveRequestDraftQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = EditMyLeaveRequestDraftQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree starting at the root Query type, so Apollo can handle this result
   * field by field, for example in its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(EditMyLeaveRequestDraftQuerySelections.__root).build()

  /**
   * organization is null when the server returns no organization for the given id.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * organizationRequestFragment is parsed from the same JSON object as member, because the
   * document spreads ...organizationRequestFragment next to the member field.
   */
  data class Organization(
    val __typename: String,
    val member: Member?,
    val organizationRequestFragment: OrganizationRequestFragment,
  )

  /**
   * Each property matches a field selected under member(id: $memberId). Both the list and the
   * request are nullable, so callers must handle a missing value.
   */
  data class Member(
    val computeInDays: Boolean,
    val memberLeaveBanks: List<MemberLeaveBank>?,
    val leaveRequest: LeaveRequest?,
  )

  /**
   * Each bank is read through memberTimeBankFragment. The same fragment is also used again under
   * the leave request's member.
   */
  data class MemberLeaveBank(
    val __typename: String,
    val memberTimeBankFragment: MemberTimeBankFragment,
  )

  /**
   * id is selected directly and also inside the fragment, so it sits next to the fragment's fields
   * here.
   */
  data class LeaveRequest(
    val __typename: String,
    val id: String,
    val newEditCommonMyLeaveRequestFragment: NewEditCommonMyLeaveRequestFragment,
  )

  companion object {
    /**
     * Returned by id(). Apollo can send this identifier instead of the full document text.
     */
    const val OPERATION_ID: String =
        "ac7717370ad7d9c7315d1583497f7bee9467caa9676359ffe5a981c8e8fb876c"

    const val OPERATION_NAME: String = "editMyLeaveRequestDraft"

    /**
     * Fragments such as leaveTypeListFragment refer to the operation variables ($memberId,
     * $shiftId, $leaveRequestId), so they only work inside this operation.
     * memberOverlappingTimeOffs asks for at most 100 items through ipp: 100, and displayNameShort
     * is an alias for displayName(short: true).
     */
    val OPERATION_DOCUMENT: String
      get() = "query editMyLeaveRequestDraft(\$organizationId: ID!, \$memberId: ID!, \$leaveRequestId: ID!, \$leaveRequest: LeaveRequestInput!, \$shiftId: ID = null ) { organization(id: \$organizationId) { __typename ...organizationRequestFragment member(id: \$memberId) { computeInDays memberLeaveBanks { __typename ...memberTimeBankFragment } leaveRequest(id: \$leaveRequestId, leaveRequest: \$leaveRequest) { __typename id ...newEditCommonMyLeaveRequestFragment } } } }  fragment leaveTypeListFragment on LeaveType { id name paid computeInDays(memberId: \$memberId, shiftId: \$shiftId, leaveRequestId: \$leaveRequestId) keepTrackHours workedDaysCount workedDaysType workedWeeksCount defaultVariableLeaveValue icon timeBank { id } }  fragment organizationRequestFragment on Organization { id dayStart dayEnd dayLength weekDayStart leaveDaysNotice leaveTypeSuggestionsEnabled resourcesEnabled leaveTypeRequired allowTimeOffLeaveDeduction timeOffConstraintsMemberEditable timeClockEnabled allowedLeaveTypeSuggestions { __typename ...leaveTypeListFragment } leaveTypes { __typename ...leaveTypeListFragment } }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment memberSiteFragment on MemberSite { site { id name } memberSitePositions { id position { id name color } } jobSites { id name no } }  fragment leaveRequestSummaryFragment on LeaveRequestSummary { daysCount total totalDayRatio daysPerWeek { daysCount weekStartDate } countsPerWeek { weekStartDate weekNumber count } }  fragment newEditCommonMyLeaveRequestFragment on LeaveRequest { organizationId status startAt startDate endAt endDate weekStartDate weekNumber justification memberSitePositionId memberId paid allDay multipleDays pending leaveValue defaultLeaveValue commentsCount computeInDays dayRatio leaveType { __typename ...leaveTypeFragment } suggestedLeaveType { id name computeInDays } timeOffConstraint { __typename ...timeOffConstraintFragment } memberOverlappingTimeOffs(ipp: 100) { items { __typename ...dayConstraintOverlappingTimeOffFragment } } member { __typename ...simpleMemberFragment memberSites { __typename ...memberSiteFragment } memberLeaveBanks { __typename ...memberTimeBankFragment } } summary { __typename ...leaveRequestSummaryFragment } }"
  }
}
