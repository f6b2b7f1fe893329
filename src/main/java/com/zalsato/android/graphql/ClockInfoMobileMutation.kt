/*
 * Describes the clockInfoMobile GraphQL mutation for the Apollo client: the instance carries the
 * variables, and the nested data classes mirror the response shape. The variables adapter writes
 * those variables into JSON. The response adapter rebuilds a Data tree from the server reply, and
 * rootField exposes the same selections as a compiled tree. The companion holds the query text,
 * its identifier and its name, which id(), document() and name() return. Callers read
 * clockInfoMobile.errors alongside clockInfo, since both are nullable.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ClockInfoMobileMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.ClockInfoMobileMutation_VariablesAdapter
import com.zalsato.android.graphql.fragment.ClockJobSiteFragment
import com.zalsato.android.graphql.fragment.ClockLocationFragment
import com.zalsato.android.graphql.fragment.ClockPositionFragment
import com.zalsato.android.graphql.fragment.ClockShiftFragment
import com.zalsato.android.graphql.fragment.ClockSiteFragment
import com.zalsato.android.graphql.fragment.DayNoteFragment
import com.zalsato.android.graphql.selections.ClockInfoMobileMutationSelections
import com.zalsato.android.graphql.type.ClockFromMobileInput
import com.zalsato.android.graphql.type.TimeEntryClockAction
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import org.joda.time.DateTime

/**
 * withSuperiorsNote defaults to Optional.Absent, so the variable may be left out of the request.
 * In that case the document's own default of true applies, and noteSuperiors stays included in
 * each day note.
 */
data class ClockInfoMobileMutation(
  val clock: ClockFromMobileInput,
  val withSuperiorsNote: Optional<Boolean?> = Optional.Absent
) : Mutation<ClockInfoMobileMutation.Data> {
  /**
   * Returns the fixed identifier from the companion, so every instance reports the same id
   * whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All JSON writing is handed to the variables adapter, with withDefaultValues passed through
    // unchanged so that it decides how absent optionals are treated.
    ClockInfoMobileMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads a JSON object into the nested data classes
   * below.
   */
  override fun adapter(): Adapter<Data> = ClockInfoMobileMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the schema's Mutation type whose selections come from the
   * generated selection set. Apollo uses it when working with the response as a field tree rather
   * than through adapter().
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.type
  )
    .selections(ClockInfoMobileMutationSelections.__root)
    .build()

  data class Data(
    val clockInfoMobile: ClockInfoMobile
  ) : Mutation.Data

  /**
   * Both members are nullable, so a reply may carry clock info, errors, both or neither.
   */
  data class ClockInfoMobile(
    val clockInfo: ClockInfo?,
    val errors: List<Error>?
  )

  /**
   * The suggested ids are nullable strings, meant to match entries in sites, positions and
   * jobSites. The shown code does not check that they do.
   */
  data class ClockInfo(
    val breakSuggested: Boolean,
    val unpaidBreakVisible: Boolean,
    val paidBreakVisible: Boolean,
    val clockOutJustifiable: Boolean,
    val member: Member,
    val dayNotes: List<DayNote>,
    val sites: List<Site>,
    val jobSites: List<JobSite>,
    val positions: List<Position>,
    val locations: List<Location>,
    val suggestedSiteId: String?,
    val suggestedPositionId: String?,
    val suggestedJobSiteId: String?,
    val showRounding: Boolean,
    val clockForm: ClockForm?,
    val clockQuestions: List<ClockQuestion>?,
    val timeEntry: TimeEntry
  )

  data class Member(
    val computeInDays: Boolean,
    val timeClockClockOutJustifiable: Boolean?,
    val profile: Profile,
    val organization: Organization
  )

  /**
   * firstName is filled from the server field displayFirstName through an alias in the document.
   */
  data class Profile(
    val firstName: String
  )

  data class Organization(
    val id: String,
    val timeClockClockOutJustifiable: Boolean
  )

  /**
   * Each list element keeps __typename next to its fragment data class. The same pattern repeats
   * for sites, job sites, positions and locations.
   */
  data class DayNote(
    val __typename: String,
    val dayNoteFragment: DayNoteFragment
  )

  data class Site(
    val __typename: String,
    val clockSiteFragment: ClockSiteFragment
  )

  data class JobSite(
    val __typename: String,
    val clockJobSiteFragment: ClockJobSiteFragment
  )

  data class Position(
    val __typename: String,
    val clockPositionFragment: ClockPositionFragment
  )

  data class Location(
    val __typename: String,
    val clockLocationFragment: ClockLocationFragment
  )

  data class ClockForm(
    val title: String?,
    val introductionText: String?,
    val blockText: String?
  )

  data class ClockQuestion(
    val id: String,
    val text: String,
    val blockWhen: Boolean?,
    val rank: Int
  )

  /**
   * startAt, endAt and breakStartedAt are DateTime values, so reading them depends on a DateTime
   * adapter being registered in CustomScalarAdapters. startAtTime stays a plain String.
   */
  data class TimeEntry(
    val startAtTime: String?,
    val startAt: DateTime?,
    val endAt: DateTime?,
    val breakStartedAt: DateTime?,
    val site: Site1?,
    val shift: Shift?,
    val availableClockActions: List<TimeEntryClockAction>
  )

  /**
   * Holds only the id selected for the time entry's site. It is separate from Site, which wraps
   * clockSiteFragment.
   */
  data class Site1(
    val id: String
  )

  /**
   * Shift carries id directly as well as the fields from clockShiftFragment.
   */
  data class Shift(
    val __typename: String,
    val id: String,
    val clockShiftFragment: ClockShiftFragment
  )

  data class Error(
    val source: String,
    val shortMessage: String?,
    val fullMessage: String?
  )

  companion object {
    // Holds the full operation text plus every fragment it spreads. siteFragment, breakFragment,
    // resourceShiftFragment and shiftTaskFragment are reached only through clockShiftFragment. The
    // @include on noteSuperiors ties that field to the withSuperiorsNote variable.
    val OPERATION_DOCUMENT: String
      get() = "mutation clockInfoMobile(\$clock: ClockFromMobileInput!, \$withSuperiorsNote: Boolean = true ) { clockInfoMobile(clock: \$clock) { clockInfo { breakSuggested unpaidBreakVisible paidBreakVisible clockOutJustifiable member { computeInDays timeClockClockOutJustifiable profile { firstName: displayFirstName } organization { id timeClockClockOutJustifiable } } dayNotes { __typename ...dayNoteFragment } sites { __typename ...clockSiteFragment } jobSites { __typename ...clockJobSiteFragment } positions { __typename ...clockPositionFragment } locations { __typename ...clockLocationFragment } suggestedSiteId suggestedPositionId suggestedJobSiteId showRounding clockForm { title introductionText blockText } clockQuestions { id text blockWhen rank } timeEntry { startAtTime startAt endAt breakStartedAt site { id } shift { __typename id ...clockShiftFragment } availableClockActions } } errors { source shortMessage fullMessage } } }  fragment dayNoteFragment on DayNote { id organizationId siteId day note noteSuperiors @include(if: \$withSuperiorsNote) noteHtml }  fragment clockSiteFragment on ClockInfoSite { id name positionIds jobSiteIds }  fragment clockJobSiteFragment on ClockInfoResource { id no name siteIds }  fragment clockPositionFragment on Position { id name color }  fragment clockLocationFragment on ClockInfoLocation { id organizationId locatableId locatableType locatableName isWithinRange latitude longitude }  fragment siteFragment on Site { id name }  fragment breakFragment on ShiftBreak { startAt endAt length paid }  fragment resourceShiftFragment on Resource { id no name typeJobSite typeEquipment }  fragment shiftTaskFragment on ShiftTask { id name instructions startAtTime startAt completed canBeCompleted offset }  fragment clockShiftFragment on Shift { date startAt endAt color allDay sameDate computeInDays dayRatio paidBreak unpaidBreak resourcesCount onCall autoClock singleClock shouldHideEndAt premiumEntriesCount training organization { id name sitesCount } site { __typename ...siteFragment } member { color } position { id name color } subPosition { id name color } breaks { __typename ...breakFragment } resources { __typename ...resourceShiftFragment } tasks { __typename ...shiftTaskFragment } }"

    // Returned by id() as the operation identifier. Keep it paired with OPERATION_DOCUMENT
    // whenever the text changes.
    const val OPERATION_ID: String =
        "7411cfd7b0ae6a459b3570ef0addd5c5f7cd263ee251fd80c53fab1fd309605a"

    // Matches the operation name written after the mutation keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "clockInfoMobile"
  }
}
