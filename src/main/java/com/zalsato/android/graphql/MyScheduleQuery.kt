/*
 * Defines an Apollo GraphQL query that loads a member's schedule for one organization together
 * with the current user's memberships and their upcoming shift counts. The constructor values are
 * the query variables: serializeVariables hands them to the generated variables adapter, adapter()
 * turns the JSON response into the nested Data classes, and rootField() supplies the compiled
 * selection tree starting at the root "data" field. The nested classes mirror the selection shape
 * of OPERATION_DOCUMENT. Fragment spreads are held as typed fragment objects next to a __typename
 * value.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.MyScheduleQuery_ResponseAdapter
import com.zalsato.android.graphql.adapter.MyScheduleQuery_VariablesAdapter
import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.fragment.OrganizationScheduleFragment
import com.zalsato.android.graphql.fragment.ShiftSummaryFragment
import com.zalsato.android.graphql.selections.MyScheduleQuerySelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class MyScheduleQuery(
  val organizationId: String,
  val from: LocalDate,
  val to: LocalDate,
  val fromDateTime: DateTime,
  val toDateTime: DateTime,
  val shiftDatesFrom: Optional<LocalDate?> = Optional.Absent,
  val shiftDatesTo: Optional<LocalDate?> = Optional.Absent,
  val withSuperiorsNote: Optional<Boolean?> = Optional.Absent,
) : Query<MyScheduleQuery.Data> {
  /**
   * Returns the fixed operation identifier constant rather than computing anything from the
   * document text at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues through unchanged, so the adapter decides whether declared
    // defaults, such as withSuperiorsNote = false, are written out.
    MyScheduleQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyScheduleQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema Query type, and its children come from the
   * generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.zalsato.android.graphql.type.Query.type
      )
      .selections(MyScheduleQuerySelections.__root)
      .build()

  /**
   * member is nullable in the selection, so callers must handle a response that has no member for
   * the given organizationId.
   */
  data class Data(
    val me: Me,
    val member: Member?,
  ) : Query.Data

  data class Me(
    val members: Members,
  )

  data class Members(
    val items: List<Item>,
  )

  /**
   * Counts upcoming shifts between fromDateTime and toDateTime for each organization the user
   * belongs to.
   */
  data class Item(
    val upcomingShiftsCount: Int,
    val organization: Organization,
  )

  data class Organization(
    val id: String,
    val name: String,
    val pictureThumbUrl: String?,
  )

  data class Member(
    val id: String,
    val computeInDays: Boolean,
    val organization: Organization1,
    val schedule: Schedule?,
  )

  /**
   * The suffix separates this type from Organization under me, whose fields differ; here the
   * fields arrive through organizationScheduleFragment.
   */
  data class Organization1(
    val __typename: String,
    val organizationScheduleFragment: OrganizationScheduleFragment,
  )

  /**
   * Both the shiftDates list and its elements may be null, and it is filtered only by
   * shiftDatesFrom/shiftDatesTo, not by from/to.
   */
  data class Schedule(
    val shiftDates: List<LocalDate?>?,
    val days: List<Day>,
    val totals: List<Total>,
  )

  /**
   * total is nullable while totalDays always has a value, so per-day totals can be missing when
   * only the day count is reported.
   */
  data class Day(
    val date: LocalDate,
    val openShiftsCount: Int,
    val joinedOpenShiftsCount: Int,
    val dayNotes: List<DayNote>,
    val shifts: List<Shift>,
    val total: Int?,
    val totalDays: Double,
  )

  data class DayNote(
    val __typename: String,
    val dayNoteFragment: DayNoteFragment,
  )

  data class Shift(
    val __typename: String,
    val shiftSummaryFragment: ShiftSummaryFragment,
  )

  /**
   * Unlike Day, here total is required and totalDays is optional.
   */
  data class Total(
    val name: String,
    val total: Int,
    val totalDays: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c339e974b50367f3a62072107713523e755ad71d5e128ce2982f902eb3608977"

    /**
     * As a getter, this rebuilds the string on every access. Besides the three directly used
     * fragments, it carries every fragment that shiftSummaryFragment pulls in, and the schedule
     * field always passes showNotes: true.
     */
    val OPERATION_DOCUMENT: String
      get() = "query mySchedule(${'$'}organizationId: ID!, ${'$'}from: Date!, ${'$'}to: Date!, ${'$'}fromDateTime: DateTime!, ${'$'}toDateTime: DateTime!, ${'$'}shiftDatesFrom: Date, ${'$'}shiftDatesTo: Date, ${'$'}withSuperiorsNote: Boolean = false ) { me { members { items { upcomingShiftsCount(from: ${'$'}fromDateTime, to: ${'$'}toDateTime) organization { id name pictureThumbUrl } } } } member(organizationId: ${'$'}organizationId) { id computeInDays organization { __typename ...organizationScheduleFragment } schedule(from: ${'$'}from, to: ${'$'}to, showNotes: true) { shiftDates(from: ${'$'}shiftDatesFrom, to: ${'$'}shiftDatesTo) days { date openShiftsCount joinedOpenShiftsCount dayNotes { __typename ...dayNoteFragment } shifts { __typename ...shiftSummaryFragment } total totalDays } totals { name total totalDays } } } }  fragment organizationScheduleFragment on Organization { id name dayStart dayEnd dayLength weekDayStart breakRulesCount timeClockEnabled resourcesEnabled leaveTypeRequired hideShiftEndAtEnabled showCoworkerOpenShifts shiftsConfirmationRequired offerRequestsEnabled swapRequestsEnabled allowTimeOffLeaveDeduction }  fragment dayNoteFragment on DayNote { id organizationId siteId day note noteSuperiors @include(if: ${'$'}withSuperiorsNote) noteHtml }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment schedulerLeaveRequestFragment on LeaveRequest { id status index }  fragment profileFragment on Profile { firstName nickname displayFirstName displayName displayNameShort: displayName(short: true) pictureThumbUrl }  fragment simpleMemberProfileFragment on Member { profile { __typename ...profileFragment } }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment leaveTypeFragment on LeaveType { id name paid keepTrackHours defaultVariableLeaveValue icon timeBank { id } }  fragment timeBankFragment on TimeBank { id name }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment shiftSummaryFragment on Shift { id organizationId date startAt endAt allDay onCall sameDate shouldHideEndAt confirmed singleClock paidBreak unpaidBreak training computeInDays dayRatio breaks { __typename ...breakFragment } timeOff leaveValue paid leaveRequest { __typename ...schedulerLeaveRequestFragment } reminder commentsCount resourcesCount premiumEntriesCount autoClock recurring organization { id sitesCount } member { __typename id ...simpleMemberProfileFragment } site { name } position { name color } subPosition { name color } resources { __typename ...resourceShiftFragment } leaveType { __typename ...leaveTypeFragment } timeBank { __typename ...timeBankFragment } open openQuantity viewedAt completedTasksCount tasksCount tasks { __typename ...shiftTaskFragment } }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT ("query mySchedule").
     */
    const val OPERATION_NAME: String = "mySchedule"
  }
}
