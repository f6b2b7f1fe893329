/*
 * Describes, as data for the Apollo runtime, the exact response shape of the clockInfoMobile
 * mutation: which fields are requested, their GraphQL types and nullability, aliases and fragment
 * spreads. Each private list is the selection set of one nested object, and parents attach
 * children through selections(), so the tree is built bottom-up and only __root is exposed. The
 * mutation's single argument, clock, is bound to the operation variable of the same name rather
 * than to a fixed value. Sites, job sites, positions, locations, day notes and shifts take their
 * fields from separate fragment selection objects, so a change there also changes what this
 * mutation requests.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ClockJobSiteFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ClockLocationFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ClockPositionFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ClockShiftFragmentSelections
import com.zalsato.android.graphql.fragment.selections.ClockSiteFragmentSelections
import com.zalsato.android.graphql.fragment.selections.DayNoteFragmentSelections
import com.zalsato.android.graphql.type.ClockForm
import com.zalsato.android.graphql.type.ClockInfo
import com.zalsato.android.graphql.type.ClockInfoLocation
import com.zalsato.android.graphql.type.ClockInfoResource
import com.zalsato.android.graphql.type.ClockInfoSite
import com.zalsato.android.graphql.type.ClockQuestion
import com.zalsato.android.graphql.type.Clock_info_mobilePayload
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.DayNote
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeEntry
import com.zalsato.android.graphql.type.TimeEntryClockAction
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Properties of an object are initialized in declaration order, so each list must come after every
 * list it passes to selections(); moving a parent such as __root above one of its children would
 * hand it a null reference during initialization.
 */
object ClockInfoMobileMutationSelections {
  /**
   * The alias means the value of displayFirstName appears in the response under the key firstName,
   * so anything reading this result must look for firstName.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayFirstName",
      type = GraphQLString.type.notNull()
    ).alias("firstName")
    .build()
  )

  /**
   * Here timeClockClockOutJustifiable is declared non-null, while the member-level field of the
   * same name in __member is nullable, so only the organization value is required to be present.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeClockClockOutJustifiable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeClockClockOutJustifiable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type.notNull()
    ).selections(__profile)
    .build(),
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(__organization)
    .build()
  )

  /**
   * Each list from here through __locations pairs __typename with a fragment spread whose
   * possibleTypes holds one type name; requesting __typename lets the returned type be checked
   * against that list before the fragment's fields, defined in the matching fragment selection
   * object, are applied.
   */
  private val __dayNotes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DayNote",
      possibleTypes = listOf("DayNote")
    ).selections(DayNoteFragmentSelections.__root)
    .build()
  )

  private val __sites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ClockInfoSite",
      possibleTypes = listOf("ClockInfoSite")
    ).selections(ClockSiteFragmentSelections.__root)
    .build()
  )

  private val __jobSites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ClockInfoResource",
      possibleTypes = listOf("ClockInfoResource")
    ).selections(ClockJobSiteFragmentSelections.__root)
    .build()
  )

  private val __positions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf("Position")
    ).selections(ClockPositionFragmentSelections.__root)
    .build()
  )

  private val __locations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ClockInfoLocation",
      possibleTypes = listOf("ClockInfoLocation")
    ).selections(ClockLocationFragmentSelections.__root)
    .build()
  )

  /**
   * All three texts are nullable and clockForm itself is nullable in __clockInfo, so both a
   * missing form and a form whose texts are all null are valid shapes.
   */
  private val __clockForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "introductionText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "blockText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The id, text and rank fields are required on each question, while blockWhen is optional and
   * may be null.
   */
  private val __clockQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blockWhen",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "rank",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The id field is selected directly alongside the Shift fragment spread; the remaining shift
   * fields are merged in from ClockShiftFragmentSelections.__root.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(ClockShiftFragmentSelections.__root)
    .build()
  )

  /**
   * The startAt, endAt and breakStartedAt fields use the DateTime scalar while startAtTime is a
   * plain string, and all four may be null. The wrapping notNull().list().notNull() on
   * availableClockActions reads inside out as [TimeEntryClockAction!]!, so the list itself is
   * always present, though it may be empty, and it holds no null entries.
   */
  private val __timeEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startAtTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "breakStartedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type
    ).selections(__site)
    .build(),
    CompiledField.Builder(
      name = "shift",
      type = Shift.type
    ).selections(__shift)
    .build(),
    CompiledField.Builder(
      name = "availableClockActions",
      type = TimeEntryClockAction.type.notNull().list().notNull()
    ).build()
  )

  /**
   * The list wrappers here read inside out: for example, DayNote.type.notNull().list().notNull()
   * means [DayNote!]!, so dayNotes, sites, jobSites, positions and locations always arrive as
   * lists with no null elements. clockQuestions lacks the outer notNull(), making it
   * [ClockQuestion!], so the list may be null. The three suggested*Id fields are nullable IDs, and
   * timeEntry is required whenever clockInfo is present.
   */
  private val __clockInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakSuggested",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unpaidBreakVisible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidBreakVisible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockOutJustifiable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type.notNull()
    ).selections(__member)
    .build(),
    CompiledField.Builder(
      name = "dayNotes",
      type = DayNote.type.notNull().list().notNull()
    ).selections(__dayNotes)
    .build(),
    CompiledField.Builder(
      name = "sites",
      type = ClockInfoSite.type.notNull().list().notNull()
    ).selections(__sites)
    .build(),
    CompiledField.Builder(
      name = "jobSites",
      type = ClockInfoResource.type.notNull().list().notNull()
    ).selections(__jobSites)
    .build(),
    CompiledField.Builder(
      name = "positions",
      type = Position.type.notNull().list().notNull()
    ).selections(__positions)
    .build(),
    CompiledField.Builder(
      name = "locations",
      type = ClockInfoLocation.type.notNull().list().notNull()
    ).selections(__locations)
    .build(),
    CompiledField.Builder(
      name = "suggestedSiteId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "suggestedPositionId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "suggestedJobSiteId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "showRounding",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockForm",
      type = ClockForm.type
    ).selections(__clockForm)
    .build(),
    CompiledField.Builder(
      name = "clockQuestions",
      type = ClockQuestion.type.notNull().list()
    ).selections(__clockQuestions)
    .build(),
    CompiledField.Builder(
      name = "timeEntry",
      type = TimeEntry.type.notNull()
    ).selections(__timeEntry)
    .build()
  )

  /**
   * Each error carries a required source and optional short and full messages.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shortMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fullMessage",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The clockInfo field is nullable and errors is a nullable list, so a payload may hold either,
   * both or neither of them. Error is written fully qualified because an unqualified Error would
   * resolve to kotlin.Error, which Kotlin imports by default.
   */
  private val __clockInfoMobile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clockInfo",
      type = ClockInfo.type
    ).selections(__clockInfo)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    ).selections(__errors)
    .build()
  )

  /**
   * This is the only public member: one non-null clockInfoMobile field whose clock argument is a
   * CompiledVariable, so its value is looked up among the operation's variables under the name
   * clock when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clockInfoMobile",
      type = Clock_info_mobilePayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__clockInfoMobile_clock)
        .value(CompiledVariable("clock"))
        .build()))
    .selections(__clockInfoMobile)
    .build()
  )
}
