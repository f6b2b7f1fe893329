/*
 * Describes one GraphQL query that loads the data for a new time-off form, given an organization,
 * a date, a site and a member. Apollo sends the query by its name, its document text or its id,
 * and uses the variables adapter to write the constructor values as variables. The response
 * adapter reads the reply into the nested Data, Organization, LeaveType and SchedulerNewShiftForm
 * classes, and each of these holds a fragment class with its fields. The rootField tree describes
 * the same selections, so that the reply can be matched field by field.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.NewTimeOffFormQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.NewTimeOffFormQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.LeaveTypeListFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.TimeOffFormFragment
import com.zalsato.android.graphql.selections.NewTimeOffFormQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

/**
 * The first four values are required, and the document types them as ID! and Date!. The other
 * three default to Optional.Absent, so the variables adapter decides whether to write them; the
 * document gives them the defaults true, null and null when they are left out.
 */
data class NewTimeOffFormQuery(
  val organizationId: String,
  val date: LocalDate,
  val siteId: String,
  val memberId: String,
  val fetchLeaveValueSettingId: Optional<Boolean?> = Optional.Absent,
  val shiftId: Optional<String?> = Optional.Absent,
  val leaveRequestId: Optional<String?> = Optional.Absent,
) : Query<NewTimeOffFormQuery.Data> {
  /**
   * Returns a fixed hash string from the companion object, which Apollo can send in place of the
   * full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the constructor values as query variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the call on to the variables adapter, including withDefaultValues, so the Absent
    // handling is decided there.
    NewTimeOffFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the object adapter for Data, which reads the organization object and its fragment
   * fields from the JSON reply.
   */
  override fun adapter(): Adapter<Data> = NewTimeOffFormQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree named data of the schema's Query type, with the same selections as the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Query.type
  ).selections(NewTimeOffFormQuerySelections.__root).build()

  /**
   * The organization is nullable, so callers must handle a reply in which the server returns no
   * organization for the given id.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * __typename comes first because each fragment is spread on a typed object;
   * organizationScheduleFragment holds the flat settings selected on Organization.
   */
  data class Organization(
    val __typename: String,
    val leaveTypes: List<LeaveType>,
    val schedulerNewShiftForm: SchedulerNewShiftForm,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  /**
   * Each leave type holds its own leaveTypeListFragment, whose computeInDays field uses the
   * memberId, shiftId and leaveRequestId variables.
   */
  data class LeaveType(
    val __typename: String,
    val leaveTypeListFragment: LeaveTypeListFragment,
  )

  /**
   * Selected with the date, siteId and memberId arguments, and filled in through
   * timeOffFormFragment.
   */
  data class SchedulerNewShiftForm(
    val __typename: String,
    val timeOffFormFragment: TimeOffFormFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "de59c836a2fcbab78c8e29742c41fdcc541ddd5869130c71690230d1e31cd7cc"

    val OPERATION_DOCUMENT: String
      get() = "query newTimeOffForm(\$organizationId: ID!, \$date: Date!, \$siteId: ID!, \$memberId: ID!, \$fetchLeaveValueSettingId: Boolean = true , \$shiftId: ID = null , \$leaveRequestId: ID = null ) { organization(id: \$organizationId) { __typename ...organizationScheduleFragment leaveTypes { __typename ...leaveTypeListFragment } schedulerNewShiftForm(date: \$date, siteId: \$siteId, memberId: \$memberId) { __typename ...timeOffFormFragment } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment leaveTypeListFragment on LeaveType { id name paid computeInDays(memberId: \$memberId, shiftId: \$shiftId, leaveRequestId: \$leaveRequestId) keepTrackHours workedDaysCount workedDaysType workedWeeksCount defaultVariableLeaveValue icon timeBank { id } }  fragment leaveValueSettingFragment on EntryLeaveValueSetting { id @include(if: \$fetchLeaveValueSettingId) intervalStart intervalEnd workedDaysType workedDaysCount dateToCompute computed }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment timeOffConstraintFragment on TimeOffConstraint { id excludedDates weekTimeOffConstraints { weekStart weekNumber dayConstraints { id timeOffConstraintId date allDay startAt endAt excludedMinutes dayRatio leaveValue _destroy } } }  fragment timeOffShiftFragment on SchedulerNewOrEditFormShift { id date startAt startAtTime startDate endAt endAtTime endDate siteId positionId reminder paid hideEndAt dayRatio computeInDays allDay open multipleDays leaveRequestId leaveTypeId leaveValue defaultLeaveValue excludedMinutes weekStartDate weekNumber leaveValueSetting(showComputed: true) { __typename ...leaveValueSettingFragment } resourceShifts { id resourceId resource { __typename ...resourceShiftFragment } } timeOffConstraint { __typename ...timeOffConstraintFragment } }  fragment dayConstraintOverlappingTimeOffFragment on Shift { endDate startDate paid leaveType { name } }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment timeOffSchedulerMemberFragment on SchedulerMember { id displayName picture availabilityMin availabilityMax hoursScheduledTotal hoursScheduledStatus daysScheduledTotal newHoursScheduledTotal newHoursScheduledStatus newDaysScheduledTotal computeInDays defaultLeaveValue memberTimeBanks { __typename ...memberTimeBankFragment } }  fragment siteFragment on Site { id name }  fragment newEditShiftPositionFragment on Position { id name color subPositions { id name color } }  fragment timeOffFormFragment on SchedulerNewOrEditForm { shift { __typename ...timeOffShiftFragment memberOverlappingTimeOffs(ipp: 100) { items { __typename ...dayConstraintOverlappingTimeOffFragment } } } member: schedulerMember { __typename ...timeOffSchedulerMemberFragment } sites { __typename ...siteFragment } positions { __typename ...newEditShiftPositionFragment } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "newTimeOffForm"
  }
}
