/*
 * Defines a GraphQL query that loads one organization's schedule settings, its leave types and the
 * edit-shift time-off form for one shift, and turns the reply into typed objects. The query object
 * carries the variables. serializeVariables passes them to a variables adapter, adapter() supplies
 * the response adapter that builds Data, and rootField() exposes the selection tree. Data nests
 * Organization, which holds LeaveType items and an optional SchedulerEditShiftForm, each wrapping
 * a fragment type. The operation text, name and identifier are constants in the companion object.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditTimeOffFormQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditTimeOffFormQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.LeaveTypeListFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.TimeOffFormFragment
import com.zalsato.android.graphql.selections.EditTimeOffFormQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Only organizationId and shiftId are required; the three Optional variables default to Absent.
 * When a variable is not sent, GraphQL falls back to the document's declared defaults: true for
 * fetchLeaveValueSettingId and null for memberId and leaveRequestId. shiftId is used twice: it
 * selects the edit form and, with memberId and leaveRequestId, feeds computeInDays on each leave
 * type.
 */
data class EditTimeOffFormQuery(
  val organizationId: String,
  val shiftId: String,
  val fetchLeaveValueSettingId: Optional<Boolean?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val leaveRequestId: Optional<String?> = Optional.Absent,
) : Query<EditTimeOffFormQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All writing is delegated to the variables adapter, which gets this query and both flags
    // unchanged.
    EditTimeOffFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = EditTimeOffFormQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named data, of the schema's Query type, whose nested selections come from
   * EditTimeOffFormQuerySelections.__root rather than from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  )
      .selections(EditTimeOffFormQuerySelections.__root)
      .build()

  /**
   * organization is nullable, so callers must handle a reply without an organization.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * organizationScheduleFragment is non-null because its spread targets Organization itself and so
   * always applies. schedulerEditShiftForm may be null, while leaveTypes is a non-null list.
   */
  data class Organization(
    val __typename: String,
    val leaveTypes: List<LeaveType>,
    val schedulerEditShiftForm: SchedulerEditShiftForm?,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  data class LeaveType(
    val __typename: String,
    val leaveTypeListFragment: LeaveTypeListFragment,
  )

  data class SchedulerEditShiftForm(
    val __typename: String,
    val timeOffFormFragment: TimeOffFormFragment,
  )

  companion object {
    /**
     * Fixed identifier returned by id(). It is stored rather than computed from OPERATION_DOCUMENT
     * here, so editing the document text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "a23042015bd5f7189b9cc06f1502b1729aae1e0f7c885991b531b82e0de9db3e"

    const val OPERATION_NAME: String = "editTimeOffForm"

    val OPERATION_DOCUMENT: String
        get() = "query editTimeOffForm(\$organizationId: ID!, \$shiftId: ID!, \$fetchLeaveValueSettingId: Boolean = true , \$memberId: ID = null , \$leaveRequestId: ID = null ) { organization(id: \$organizationId) { __typename ...organizationScheduleFragment leaveTypes { __typename ...leaveTypeListFragment } schedulerEditShiftForm(shiftId: \$shiftId) { __typename ...timeOffFormFragment } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment leaveTypeListFragment on LeaveType { id name paid computeInDays(memberId: \$memberId, shiftId: \$shiftId, leaveRequestId: \$leaveRequestId) keepTrackHours workedDaysCount workedDaysType workedWeeksCount defaultVariableLeaveValue icon timeBank { id } }  fragment leaveValueSettingFragment on EntryLeaveValueSetting { id @include(if: \$fetchLeaveValueSettingId) intervalStart intervalEnd workedDaysType workedDaysCount dateToCompute computed }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }  fragment timeOffShiftFragment on SchedulerNewOrEditFormShift { id date startAt startAtTime startDate endAt endAtTime endDate siteId positionId reminder paid hideEndAt dayRatio computeInDays allDay open multipleDays leaveRequestId leaveTypeId leaveValue defaultLeaveValue excludedMinutes weekStartDate weekNumber leaveValueSetting(showComputed: true) { __typename ...leaveValueSettingFragment } resourceShifts { id resourceId resource { __typename ...resourceShiftFragment } } timeOffConstraint { __typename ...timeOffConstraintFragment } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment timeOffSchedulerMemberFragment on SchedulerMember { id displayName picture availabilityMin availabilityMax hoursScheduledTotal hoursScheduledStatus daysScheduledTotal newHoursScheduledTotal newHoursScheduledStatus newDaysScheduledTotal computeInDays defaultLeaveValue memberTimeBanks { __typename ...memberTimeBankFragment } }  fragment siteFragment on Site { id name }  fragment newEditShiftPositionFragment on Position { id name color subPositions { id name color } }  fragment timeOffFormFragment on SchedulerNewOrEditForm { shift { __typename ...timeOffShiftFragment memberOverlappingTimeOffs(ipp: 100) { items { __typename ...dayConstraintOverlappingTimeOffFragment } } } member: schedulerMember { __typename ...timeOffSchedulerMemberFragment } sites { __typename ...siteFragment } positions { __typename ...newEditShiftPositionFragment } }"
  }
}
