/*
 * Describes one GraphQL query that loads an organization's mobile scheduler view: the customer's
 * grace period end, the day's birthday and hour totals, the day note, a leave request count, one
 * page of shifts and the active site filter. The query object carries the variables and hands its
 * ID, text and name to the Apollo client. It delegates variable writing and response parsing to
 * generated adapters, and rootField exposes the selection tree. Parsed responses become the nested
 * data classes below, where notes and shift items wrap fragment objects.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.SchedulerMobileQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.SchedulerMobileQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.fragment.EmployeeShiftSummaryFragment
import com.zalsato.android.graphql.selections.SchedulerMobileQuerySelections
import com.zalsato.android.graphql.type.SchedulerFiltersInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import org.joda.time.LocalDate

data class SchedulerMobileQuery(val filters: SchedulerFiltersInput, val organizationId: String, val page: Int, val withSuperiorsNote: Optional<Boolean?> = Optional.Absent) : Query<SchedulerMobileQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "1564f08247c1fbe71b7f60d914fb4fd7a51dc143c9351b9c6ab2f3373167ccd3"

    /**
     * The dollar signs are escaped so Kotlin does not read them as string templates. Every
     * fragment reachable from the two top-level spreads is defined here, because GraphQL requires
     * each spread fragment in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query schedulerMobile(\$filters: SchedulerFiltersInput!, \$organizationId: ID!, \$page: Int!, \$withSuperiorsNote: Boolean = true ) { organization(id: \$organizationId) { customer { gracePeriodEndAt } schedulerMobile(filters: \$filters) { date birthdayNames birthdaysCount shiftsChangedCount hoursScheduledTotal hoursScheduledFiltered note { __typename ...dayNoteFragment } leaveRequests { totalCount } shifts(page: \$page) { page hasNextPage items { __typename ...employeeShiftSummaryFragment } } filters { site { id name } } } } }  fragment dayNoteFragment on DayNote { id organizationId siteId day note noteSuperiors @include(if: \$withSuperiorsNote) noteHtml }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment employeeShiftSummaryFragment on SchedulerShift { id startAt endAt open openQuantity isTimeOff isPaidTimeOff isAllDay leaveValue onCall isPublished isReadonly confirmed viewedAt hasReminder commentsCount sameDate shouldHideEndAt paidBreak unpaidBreak training computeInDays dayRatio completedTasksCount tasksCount leaveRequest { __typename ...schedulerLeaveRequestFragment } singleClock autoClock isRecurring premiumEntriesCount leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } breaks { __typename ...breakFragment } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } member { __typename ...simpleMemberProfileFragment } site { name } }"

    const val OPERATION_NAME: String = "schedulerMobile"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The withDefaultValues flag is passed through to the variables adapter unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    SchedulerMobileQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = SchedulerMobileQuery_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the imported Apollo Query interface shares its simple name
   * with the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.zalsato.android.graphql.type.Query.type
  )
    .selections(SchedulerMobileQuerySelections.__root)
    .build()

  data class Data(
    val organization: Organization?
  ) : Query.Data

  data class Organization(
    val customer: Customer,
    val schedulerMobile: SchedulerMobile?
  )

  data class Customer(
    val gracePeriodEndAt: LocalDate?
  )

  /**
   * The birthdayNames list and the note may be null, but the counts and hour totals are always
   * present.
   */
  data class SchedulerMobile(
    val date: LocalDate,
    val birthdayNames: List<String>?,
    val birthdaysCount: Int,
    val shiftsChangedCount: Int,
    val hoursScheduledTotal: Double,
    val hoursScheduledFiltered: Double,
    val note: Note?,
    val leaveRequests: LeaveRequests,
    val shifts: Shifts,
    val filters: Filters
  )

  /**
   * Here __typename is read alongside the fragment data because the document requests it next to
   * the spread.
   */
  data class Note(
    val __typename: String,
    val dayNoteFragment: DayNoteFragment
  )

  data class LeaveRequests(
    val totalCount: Int
  )

  /**
   * This holds only the requested page of shifts; hasNextPage shows whether a call with a later
   * page would return more items.
   */
  data class Shifts(
    val page: Int,
    val hasNextPage: Boolean,
    val items: List<Item>
  )

  /**
   * Here site is null when the response carries no site for the applied filters.
   */
  data class Filters(
    val site: Site?
  )

  data class Item(
    val __typename: String,
    val employeeShiftSummaryFragment: EmployeeShiftSummaryFragment
  )

  data class Site(
    val id: String,
    val name: String
  )
}
