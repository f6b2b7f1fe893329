/*
 * Lays out, for Apollo's runtime, every field that a clock shift fragment reads: shift timing and
 * flag scalars, then nested selections for organization, site, member, position, sub-position,
 * breaks, resources and tasks. Private lists hold the nested shapes and are built before __root,
 * which attaches each one under its object field. Site, breaks, resources and tasks defer their
 * fields to other fragment selection objects behind a __typename check. Organization, member and
 * both positions list their fields inline.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Holds nothing but read-only lists built once when the object is first accessed, so every caller
 * shares the same instances.
 */
object ClockShiftFragmentSelections {
  /**
   * Organization fields are listed inline, and all three are required, so a response without
   * sitesCount does not match this shape.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sitesCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Pairs __typename with a Site-only fragment whose fields come from
   * SiteFragmentSelections.__root. With one possible type equal to the condition, the fragment
   * applies whenever the reported type is Site.
   */
  private val __site: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Site",
      possibleTypes = listOf(
        "Site"
      )
    ).selections(
      selections = SiteFragmentSelections.__root
    ).build()
  )

  /**
   * Only the member's optional color is read. The member field itself is nullable in __root, so a
   * shift with no member still fits.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Position and sub-position read the same three fields in separate lists; id and name are
   * required, and color may be null.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The sub-position object may itself be absent, since __root declares it without notNull(),
   * unlike position.
   */
  private val __subPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each break's fields come from BreakFragmentSelections.__root once its __typename is
   * ShiftBreak.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftBreak",
      possibleTypes = listOf(
        "ShiftBreak"
      )
    ).selections(
      selections = BreakFragmentSelections.__root
    ).build()
  )

  /**
   * Each resource's fields come from ResourceShiftFragmentSelections.__root, guarded the same way
   * by a Resource type condition.
   */
  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf(
        "Resource"
      )
    ).selections(
      selections = ResourceShiftFragmentSelections.__root
    ).build()
  )

  /**
   * Each task's fields come from ShiftTaskFragmentSelections.__root under a ShiftTask type
   * condition.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftTask",
      possibleTypes = listOf(
        "ShiftTask"
      )
    ).selections(
      selections = ShiftTaskFragmentSelections.__root
    ).build()
  )

  /**
   * breaks is [ShiftBreak!], so that list may be null. resources and tasks are [T!]! and must
   * arrive as lists, possibly empty, with no null entries. resourcesCount is a separate required
   * scalar, and nothing here ties it to the length of resources. Bare .type scalars such as color,
   * allDay, dayRatio, paidBreak and unpaidBreak may be null, while date, startAt and endAt are
   * required.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "allDay",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "sameDate",
      type = GraphQLBoolean.type.notNull()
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
      name = "paidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "unpaidBreak",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "resourcesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "onCall",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "singleClock",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldHideEndAt",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "premiumEntriesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "training",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(
      selections = __organization
    ).build(),
    CompiledField.Builder(
      name = "site",
      type = Site.type.notNull()
    ).selections(
      selections = __site
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(
      selections = __member
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = Position.type.notNull()
    ).selections(
      selections = __position
    ).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = Position.type
    ).selections(
      selections = __subPosition
    ).build(),
    CompiledField.Builder(
      name = "breaks",
      type = ShiftBreak.type.notNull().list()
    ).selections(
      selections = __breaks
    ).build(),
    CompiledField.Builder(
      name = "resources",
      type = Resource.type.notNull().list().notNull()
    ).selections(
      selections = __resources
    ).build(),
    CompiledField.Builder(
      name = "tasks",
      type = ShiftTask.type.notNull().list().notNull()
    ).selections(
      selections = __tasks
    ).build()
  )
}
