/*
 * Describes, as a tree of Apollo compiled selections, the fields a time-entry query asks for. The
 * path runs from organization (picked by organizationId) to member (picked by memberId) to that
 * member's time entry (picked by entryId), and ends at the entry's site, position, clock job
 * sites, leave type and time bank. Only __root is public, and each private list is the child
 * selection of one field one level up. Properties of a Kotlin object initialize top to bottom, so
 * each child list must be declared above the list that refers to it, or the parent would capture a
 * null.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.Site
import com.zalsato.android.graphql.type.TimeBank
import com.zalsato.android.graphql.type.TimeEntry
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object TimeEntryQuerySelections {
  /**
   * Only the site's name is asked for, and it is declared non-null, but the site field itself is
   * nullable in __timeEntry, so an entry may carry no site at all.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The start and end clock job sites use two separate lists with identical id and name fields,
   * because each nested field gets its own selection list, so editing one does not change the
   * other.
   */
  private val __startAtClockJobSite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __endAtClockJobSite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __leaveType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __timeBank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Nullability follows the schema types: id, length, computeInDays and training are non-null,
   * while the times, breaks, notes, time-off fields and every nested object may be null. For
   * example, a response may hold null for endAt and endAtClockJobSite, but it must still hold
   * length.
   */
  private val __timeEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type
    ).selections(__site).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type
    ).selections(__position).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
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
      name = "startAtClockJobSite",
      type = Resource.type
    ).selections(__startAtClockJobSite).build(),
    CompiledField.Builder(
      name = "endAtClockJobSite",
      type = Resource.type
    ).selections(__endAtClockJobSite).build(),
    CompiledField.Builder(
      name = "startAtClockNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endAtClockNotes",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeOffLength",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "leaveType",
      type = LeaveType.type
    ).selections(__leaveType).build(),
    CompiledField.Builder(
      name = "timeBank",
      type = TimeBank.type
    ).selections(__timeBank).build(),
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
    ).build()
  )

  /**
   * The entry is chosen by the operation variable entryId, which is resolved from the variables at
   * execution time rather than fixed here; Member.__timeEntry_id supplies the argument definition
   * it binds to.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeEntry",
      type = TimeEntry.type
    ).arguments(listOf(
        CompiledArgument.Builder(Member.__timeEntry_id).value(CompiledVariable("entryId")).build()
    )).selections(__timeEntry).build()
  )

  /**
   * member is nullable and looked up with memberId, so a null member ends the tree at this level
   * and no time-entry data comes back beneath it.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
        CompiledArgument.Builder(Organization.__member_id).value(CompiledVariable("memberId")).build()
    )).selections(__member).build()
  )

  /**
   * This is the entry point the operation refers to. The three variables are consumed in order
   * down the path: organizationId here, then memberId, then entryId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(__organization).build()
  )
}
