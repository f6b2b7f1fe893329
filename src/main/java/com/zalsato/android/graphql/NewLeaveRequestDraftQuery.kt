/*
 * Describes a GraphQL query that asks the server to compute a draft of a new leave request for one
 * member of an organization, together with the organization's leave settings and leave types. The
 * Apollo runtime reads the constructor values as query variables through serializeVariables, sends
 * the document text, and parses the JSON reply with adapter() into the nested Data, Organization,
 * Member and NewLeaveRequest classes. rootField describes the same selection tree that the
 * document text requests.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewLeaveRequestDraftQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewLeaveRequestDraftQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
import com.zalsato.android.graphql.fragment.OrganizationRequestFragment
import com.zalsato.android.graphql.selections.NewLeaveRequestDraftQuerySelections
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class NewLeaveRequestDraftQuery(
  val organizationId: String,
  val memberId: String,
  val leaveRequest: LeaveRequestInput,
  val fetchLeaveValueSettingId: Boolean,
  val shiftId: Optional<String?> = Optional.Absent,
  val leaveRequestId: Optional<String?> = Optional.Absent
) : Query<NewLeaveRequestDraftQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The generated variables adapter writes each constructor value under its variable name;
    // withDefaultValues is passed on unchanged, so this method adds no logic of its own.
    NewLeaveRequestDraftQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the reply's top-level JSON object.
   */
  override fun adapter(): Adapter<Data> = NewLeaveRequestDraftQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, and its selections come from
   * the generated selections object, which must match the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.zalsato.android.graphql.type.Query.type
  )
      .selections(NewLeaveRequestDraftQuerySelections.__root)
      .build()

  /**
   * organization is null when the server returns null for organization(id:), and in that case no
   * member or draft data is present.
   */
  data class Data(
    val organization: Organization?
  ) : Query.Data

  /**
   * __typename is here because the document requests it; organizationRequestFragment holds that
   * fragment's fields, read from the same JSON object rather than from a nested one.
   */
  data class Organization(
    val __typename: String,
    val member: Member?,
    val organizationRequestFragment: OrganizationRequestFragment
  )

  /**
   * newLeaveRequest is nullable, so callers must handle a member with no computed draft as well as
   * a null member.
   */
  data class Member(
    val newLeaveRequest: NewLeaveRequest?
  )

  /**
   * The draft is computed by the server from the leaveRequest input, and its fields are read into
   * newEditCommonLeaveRequestFragment.
   */
  data class NewLeaveRequest(
    val __typename: String,
    val newEditCommonLeaveRequestFragment: NewEditCommonLeaveRequestFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "a2685908c5434db75ea3e9fe832d985bb8f5006deaa0938946e05d5e64666251"

    /**
     * The text contains every fragment that the query spreads, directly or through other
     * fragments. The dollar signs are escaped so that Kotlin keeps them as GraphQL variables
     * instead of reading them as string templates. memberOverlappingTimeOffs and nethrisBanks are
     * requested with ipp: 100.
     */
    val OPERATION_DOCUMENT: String =
        "query newLeaveRequestDraft(\$organizationId: ID!, \$memberId: ID!, \$leaveRequest: LeaveRequestInput!, \$fetchLeaveValueSettingId: Boolean!, \$shiftId: ID = null , \$leaveRequestId: ID = null ) { organization(id: \$organizationId) { __typename ...organizationRequestFragment member(id: \$memberId) { newLeaveRequest(leaveRequest: \$leaveRequest) { __typename ...newEditCommonLeaveRequestFragment } } } }  fragment leaveTypeListFragment on LeaveType { id name paid computeInDays(memberId: \$memberId, shiftId: \$shiftId, leaveRequestId: \$leaveRequestId) keepTrackHours workedDaysCount workedDaysType workedWeeksCount defaultVariableLeaveValue icon timeBank { id } }  fragment organizationRequestFragment on Organization { id dayStart dayEnd dayLength weekDayStart leaveDaysNotice leaveTypeSuggestionsEnabled resourcesEnabled leaveTypeRequired allowTimeOffLeaveDeduction timeOffConstraintsMemberEditable timeClockEnabled allowedLeaveTypeSuggestions { __typename ...leaveTypeListFragment } leaveTypes { __typename ...leaveTypeListFragment } }  fragment siteFragment on Site { id name }  fragment positionFragment on Position { id name }  fragment leaveValueSettingFragment on EntryLeaveValueSetting { id @include(if: \$fetchLeaveValueSettingId) intervalStart intervalEnd workedDaysType workedDaysCount dateToCompute computed }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment simpleMemberFragment on Member { __typename id computeInDays ...simpleMemberProfileFragment }  fragment memberSiteFragment on MemberSite { site { id name } memberSitePositions { id position { id name color } } jobSites { id name no } }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment nethrisBankFragment on NethrisBank { balance yearBank absenceDesc }  fragment leaveRequestSummaryFragment on LeaveRequestSummary { daysCount total totalDayRatio daysPerWeek { daysCount weekStartDate } countsPerWeek { weekStartDate weekNumber count } }  fragment newEditCommonLeaveRequestFragment on LeaveRequest { organizationId startDate startAt endDate endAt allDay multipleDays memberId justification computeInDays dayRatio weekNumber weekStartDate leaveTypeId leaveValue defaultLeaveValue paid pending excludedMinutes overlappingShiftsCount(excludeTimeOffs: true) overlappingTimeOffsCount memberSitePosition { id site { __typename ...siteFragment } position { __typename ...positionFragment } } leaveValueSetting(showComputed: true) { __typename ...leaveValueSettingFragment } resource { id name no } suggestedLeaveType { id name } timeOffConstraint { __typename ...timeOffConstraintFragment } memberOverlappingTimeOffs(ipp: 100) { items { __typename ...dayConstraintOverlappingTimeOffFragment } } member { __typename ...simpleMemberFragment memberSites { __typename ...memberSiteFragment } memberLeaveBanks { __typename ...memberTimeBankFragment } nethrisBanks(ipp: 100, forceRefresh: false) { items { __typename ...nethrisBankFragment } } nethrisBanksLastUpdatedAt } summary { __typename ...leaveRequestSummaryFragment } }"

    /**
     * This value must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "newLeaveRequestDraft"
  }
}
