/*
 * Declares the editShiftForm GraphQL query, which loads everything an edit-shift form needs for
 * one organization and one shift in a single request. The two constructor arguments are the query
 * variables: serializeVariables hands them to the variables adapter. The nested data classes
 * mirror the response, which adapter() decodes into Data. Types named only __typename plus a
 * fragment hold each object's fields in a shared fragment type, so the form reuses those types
 * instead of per-query copies. The document text, id and name are fixed constants shared by every
 * instance.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.EditShiftFormQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.EditShiftFormQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.LeaveTypeFragment
import com.zalsato.android.graphql.fragment.MemberTimeBankFragment
import com.zalsato.android.graphql.fragment.NewEditShiftPositionFragment
import com.zalsato.android.graphql.fragment.NewEditShiftSeriesFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ResourceShiftFragment
import com.zalsato.android.graphql.fragment.ShiftTaskFragment
import com.zalsato.android.graphql.fragment.SiteFragment
import com.zalsato.android.graphql.selections.EditShiftFormQuerySelections
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Equality and hashing come from the two ids, so two instances with the same organization and
 * shift describe the same request.
 */
data class EditShiftFormQuery(
  val organizationId: String,
  val shiftId: String,
) : Query<EditShiftFormQuery.Data> {
  /**
   * organization is nullable, so a caller must handle a response with no organization for the
   * given id.
   */
  data class Data(
    val organization: Organization?,
  ) : Query.Data

  /**
   * __typename is read first, and organizationScheduleFragment is then filled from fields spread
   * on the same object, so it is never null here, while breakRules and schedulerEditShiftForm may
   * be.
   */
  data class Organization(
    val __typename: String,
    val breakRules: BreakRules?,
    val leaveTypes: List<LeaveType>,
    val schedulerEditShiftForm: SchedulerEditShiftForm?,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  data class BreakRules(
    val items: List<Item>,
  )

  /**
   * Each break rule gives a length and an optional paid flag; unlike Break below, paid may be null
   * here.
   */
  data class Item(
    val id: String,
    val length: Int,
    val paid: Boolean?,
  )

  data class LeaveType(
    val __typename: String,
    val leaveTypeFragment: LeaveTypeFragment,
  )

  /**
   * Wraps the shift with its optional series and member plus the sites and positions the form can
   * offer.
   */
  data class SchedulerEditShiftForm(
    val shift: Shift,
    val shiftSeries: ShiftSeries?,
    val member: Member?,
    val sites: List<Site>,
    val positions: List<Position>,
  )

  /**
   * Time fields come in pairs: startAt and endAt as DateTime next to startAtTime and endAtTime as
   * String, all nullable apart from the LocalDate date.
   */
  data class Shift(
    val id: String?,
    val date: LocalDate,
    val startAt: DateTime?,
    val startAtTime: String?,
    val startDate: LocalDate?,
    val endAt: DateTime?,
    val endAtTime: String?,
    val endDate: LocalDate?,
    val siteId: String,
    val positionId: String?,
    val subPositionId: String?,
    val reminder: String?,
    val paid: Boolean,
    val onCall: Boolean,
    val singleClock: Boolean,
    val autoClock: Boolean,
    val hideEndAt: Boolean,
    val dayRatio: Double?,
    val computeInDays: Boolean,
    val allDay: Boolean?,
    val training: Boolean,
    val open: Boolean,
    val sameDate: Boolean,
    val openQuantity: Int?,
    val leaveRequestId: String?,
    val leaveTypeId: String?,
    val timeBankId: String?,
    val leaveValue: Int?,
    val leaveValueSetting: LeaveValueSetting?,
    val breaks: List<Break>?,
    val resourceShifts: List<ResourceShift>,
    val timeOffConstraint: TimeOffConstraint?,
    val tasks: List<Task>,
  )

  data class LeaveValueSetting(
    val id: String,
    val intervalStart: LocalDate,
    val intervalEnd: LocalDate,
    val workedDaysType: EntryLeaveValueSettingLengthType,
    val workedDaysCount: Int?,
    val dateToCompute: LocalDate,
  )

  /**
   * Unlike break rule items, paid is non-null here and each break can carry its own start, end,
   * offset and originating breakRuleId.
   */
  data class Break(
    val id: String,
    val length: Int,
    val paid: Boolean,
    val startAt: DateTime?,
    val endAt: DateTime?,
    val offset: Int?,
    val breakRuleId: String?,
  )

  /**
   * resourceId sits beside the nested resource object, whose fields come from
   * resourceShiftFragment.
   */
  data class ResourceShift(
    val id: String,
    val resourceId: String,
    val resource: Resource,
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment,
  )

  /**
   * Both id and weekdays are nullable, so a constraint may arrive with no weekday list.
   */
  data class TimeOffConstraint(
    val id: String?,
    val weekdays: List<Int>?,
  )

  data class Task(
    val __typename: String,
    val shiftTaskFragment: ShiftTaskFragment,
  )

  data class ShiftSeries(
    val __typename: String,
    val newEditShiftSeriesFragment: NewEditShiftSeriesFragment,
  )

  /**
   * Filled from the schedulerMember field under the alias member, so the JSON key and this
   * property share the name member.
   */
  data class Member(
    val id: String,
    val displayName: String,
    val picture: String?,
    val availabilityMin: Int?,
    val availabilityMax: Int?,
    val hoursScheduledTotal: Double,
    val hoursScheduledStatus: WeekTotalStatus,
    val daysScheduledTotal: Double,
    val newHoursScheduledTotal: Double?,
    val newHoursScheduledStatus: WeekTotalStatus?,
    val newDaysScheduledTotal: Double?,
    val computeInDays: Boolean,
    val defaultLeaveValue: Int,
    val memberTimeBanks: List<MemberTimeBank>,
  )

  data class MemberTimeBank(
    val __typename: String,
    val memberTimeBankFragment: MemberTimeBankFragment,
  )

  data class Site(
    val __typename: String,
    val siteFragment: SiteFragment,
  )

  data class Position(
    val __typename: String,
    val newEditShiftPositionFragment: NewEditShiftPositionFragment,
  )

  /**
   * These constants do not depend on the variables, so one copy serves all instances.
   */
  companion object {
    // Returned by id(); the string is used as given and is never computed from the document here.
    const val OPERATION_ID: String =
        "bf63becd5707ea778a3782d50c809c315a74dd3d0d184615997ed01b6a79e63f"

    const val OPERATION_NAME: String = "editShiftForm"

    // ${'$'} yields a literal dollar sign, so the text contains $organizationId and $shiftId. Each
    // fragment definition is appended after the operation so the spreads resolve within the one
    // document. It is a getter, so the string is produced on each access.
    val OPERATION_DOCUMENT: String
      get() = "query editShiftForm(${'$'}organizationId: ID!, ${'$'}shiftId: ID!) { organization(id: ${'$'}organizationId) { __typename ...organizationScheduleFragment breakRules { items { id length paid } } leaveTypes { __typename ...leaveTypeFragment } schedulerEditShiftForm(shiftId: ${'$'}shiftId) { shift { id date startAt startAtTime startDate endAt endAtTime endDate siteId positionId subPositionId reminder paid onCall singleClock autoClock hideEndAt dayRatio computeInDays allDay training open sameDate openQuantity leaveRequestId leaveTypeId timeBankId leaveValue leaveValueSetting { id intervalStart intervalEnd workedDaysType workedDaysCount dateToCompute } breaks { id length paid startAt endAt offset breakRuleId } resourceShifts { id resourceId resource { __typename ...resourceShiftFragment } } timeOffConstraint { id weekdays } tasks { __typename ...shiftTaskFragment } } shiftSeries { __typename ...newEditShiftSeriesFragment } member: schedulerMember { id displayName picture availabilityMin availabilityMax hoursScheduledTotal hoursScheduledStatus daysScheduledTotal newHoursScheduledTotal newHoursScheduledStatus newDaysScheduledTotal computeInDays defaultLeaveValue memberTimeBanks { __typename ...memberTimeBankFragment } } sites { __typename ...siteFragment } positions { __typename ...newEditShiftPositionFragment } } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment newEditShiftSeriesFragment on SchedulerNewOrEditFormShiftSeries { id date endDate endType repeatBy repeatCount repeatFrequency repeatWeekdays repeatInterval summary }  fragment memberTimeBankFragment on MemberTimeBank { id memberId timeBankId name availableTotalMinutes computeInDays availableTotalDayRatio }  fragment siteFragment on Site { id name }  fragment newEditShiftPositionFragment on Position { id name color subPositions { id name color } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed through unchanged; both variables are non-null IDs in the
   * document, so both are always written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter reads organizationId and shiftId from it.
    EditShiftFormQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it is applied to the JSON object under the
   * response's data key.
   */
  override fun adapter(): Adapter<Data> = EditShiftFormQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root field "data" of the schema Query type with the generated selection tree,
   * matching the field structure of OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
    )
      .selections(EditShiftFormQuerySelections.__root)
      .build()
}
