/*
 * Describes, as a tree of Apollo compiled selections, the data for one timesheet day of a member.
 * The root member, picked by organizationId, leads to the organization's leave types and to a
 * timesheet picked by payrollId. That timesheet's row for the date variable carries the day's
 * totals, its time entries and its time-bank transactions. Site and position objects are expanded
 * through the shared SiteFragmentSelections and PositionFragmentSelections. The private lists are
 * nested leaves, each declared above the list that uses it because object properties initialize
 * top to bottom, and __root is the only public entry point.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.PositionFragmentSelections
import com.zalsato.android.graphql.fragment.selections.SiteFragmentSelections
import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.MemberTimeBankTransaction
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeEntry
import com.zalsato.android.graphql.type.Timesheet
import com.zalsato.android.graphql.type.TimesheetRow
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TimeEntriesQuerySelections {
  /**
   * Each leave type carries id, name and paid, all non-null.
   */
  private val __leaveTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * leaveTypes is a non-null list of non-null items: an organization with no leave types gets an
   * empty list, not null and not null entries.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "leaveTypes",
      type = LeaveType.type.notNull().list().notNull()
    ).selections(
      selections = __leaveTypes
    ).build()
  )

  /**
   * Named __member1 because __member already holds the root member's selection; this is the
   * timesheet's own member and asks only for computeInDays.
   */
  private val __member1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * This list and the three below each select only a non-null name; they stay separate lists
   * because each belongs to a different field of a time entry.
   */
  private val __leaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __resource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The clock job site fields are typed Resource, like resource itself, and fetch only its name.
   */
  private val __startAtClockJobSite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __endAtClockJobSite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename is requested beside the spread so the fragment can be matched against
   * possibleTypes; a Site object always qualifies and gets every field of SiteFragmentSelections,
   * and __position below works the same way for Position.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf("Site")
    ).selections(
      selections = SiteFragmentSelections.__root
    ).build()
  )

  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf("Position")
    ).selections(
      selections = PositionFragmentSelections.__root
    ).build()
  )

  /**
   * Of the 22 fields selected per time entry, only id, approved, sameDate, computeInDays, training
   * and length are non-null. Every other scalar and object here, including startAt, endAt, the
   * breaks, leaveType, site and position, may be null and must be handled as absent.
   */
  private val __timeEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sameDate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeOff",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "timeOffLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "timeOffPaid",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "training",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveType",
      type = LeaveType.type
    ).selections(
      selections = __leaveType
    ).build(),
    CompiledField.Builder(
      name = "resource",
      type = Resource.type
    ).selections(
      selections = __resource
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "startAtClockJobSite",
      type = Resource.type
    ).selections(
      selections = __startAtClockJobSite
    ).build(),
    CompiledField.Builder(
      name = "startAtClockNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endAtClockJobSite",
      type = Resource.type
    ).selections(
      selections = __endAtClockJobSite
    ).build(),
    CompiledField.Builder(
      name = "endAtClockNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "unpaidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type
    ).selections(
      selections = __site
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type
    ).selections(
      selections = __position
    ).build()
  )

  /**
   * The transaction's time bank is non-null, so it is always present, and only its name is
   * fetched.
   */
  private val __memberTimeBank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __site1 and __position1 repeat __site and __position field for field; the suffix only keeps
   * property names unique, since each nested field gets its own list even when the contents match.
   */
  private val __site1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf("Site")
    ).selections(
      selections = SiteFragmentSelections.__root
    ).build()
  )

  private val __position1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf("Position")
    ).selections(
      selections = PositionFragmentSelections.__root
    ).build()
  )

  /**
   * minutes and totalMinutes are non-null ints on every transaction. dayRatio is nullable even
   * though computeInDays is not, so a reader cannot count on a ratio being present.
   */
  private val __memberTimeBankTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "action",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberTimeBank",
      type = MemberTimeBank.type.notNull()
    ).selections(
      selections = __memberTimeBank
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type
    ).selections(
      selections = __site1
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type
    ).selections(
      selections = __position1
    ).build(),
    CompiledField.Builder(
      name = "notes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "minutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * date, total and daysTotal are always present, but timeEntries and memberTimeBankTransactions
   * are nullable lists of non-null items. A day may therefore come back with null lists rather
   * than empty ones, so code must handle both null and empty.
   */
  private val __row: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "daysTotal",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timeEntries",
      type = TimeEntry.type.notNull().list()
    ).selections(
      selections = __timeEntries
    ).build(),
    CompiledField.Builder(
      name = "memberTimeBankTransactions",
      type = MemberTimeBankTransaction.type.notNull().list()
    ).selections(
      selections = __memberTimeBankTransactions
    ).build()
  )

  /**
   * row takes its date from the operation variable date and is nullable, so a timesheet without a
   * row for that day yields null here while member and editable are still returned.
   */
  private val __timesheet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type.notNull()
    ).selections(
      selections = __member1
    ).build(),
    CompiledField.Builder(
      name = "editable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "row",
      type = TimesheetRow.type
    ).arguments(listOf(
      CompiledArgument.Builder(Timesheet.__row_date).value(CompiledVariable("date")).build()
    )).selections(
      selections = __row
    ).build()
  )

  /**
   * computeDays is fixed to the literal true rather than a variable, so every request built from
   * these selections sends it as true and only payrollId varies. timesheet is nullable, and when
   * it is null, organization is still readable.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(
      selections = __organization
    ).build(),
    CompiledField.Builder(
      name = "timesheet",
      type = Timesheet.type
    ).arguments(listOf(
      CompiledArgument.Builder(Member.__timesheet_computeDays).value(true).build(),
      CompiledArgument.Builder(Member.__timesheet_payrollId).value(CompiledVariable("payrollId")).build()
    )).selections(
      selections = __timesheet
    ).build()
  )

  /**
   * member is nullable and keyed by organizationId, so when no member matches, everything below,
   * including organization and timesheet, is null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__member_organizationId).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __member
    ).build()
  )
}
