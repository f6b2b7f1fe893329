/*
 * Declares, as data, every field that a coworker's shift fragment asks the server for, so the
 * Apollo runtime can walk a response field by field, for example when writing it to or reading it
 * from a normalized cache. The public __root is the entry point. Each object-typed field in it
 * points at one of the private nested lists declared above it, and three of those lists hand off
 * to other fragments' __root lists. Kotlin initializes object properties in textual order, so the
 * nested lists must stay declared before __root; otherwise __root would capture null references.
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
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Holds only read-only lists, built once when the object is first accessed.
 */
object CoworkersShiftFragmentSelections {
    /**
     * Selections under breaks. __typename is requested next to the fragment spread so the runtime
     * can compare the concrete type against possibleTypes. The BreakFragment fields apply only
     * when __typename is ShiftBreak.
     */
    private val __breaks = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "ShiftBreak",
    possibleTypes = listOf("ShiftBreak")
  ).selections(
    selections = BreakFragmentSelections.__root
  ).build()
)

    /**
     * Uses the same __typename-plus-spread pattern as __breaks, with the member fields taken from
     * SimpleMemberProfileFragmentSelections.__root and applied only when __typename is Member.
     */
    private val __member = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "Member",
    possibleTypes = listOf("Member")
  ).selections(
    selections = SimpleMemberProfileFragmentSelections.__root
  ).build()
)

    /**
     * Only the site's name is selected, and it is non-null whenever the site object is returned.
     */
    private val __site = listOf(
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build()
)

    /**
     * The position name is non-null, but color may come back null.
     */
    private val __position = listOf(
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
     * Repeats the two fields of __position as a separate list, so either selection can change
     * without touching the other. The subPosition field that uses this list is itself nullable,
     * unlike position.
     */
    private val __subPosition = listOf(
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
     * Spreads ResourceShiftFragment, whose fields apply only when __typename is Resource.
     */
    private val __resources = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "Resource",
    possibleTypes = listOf("Resource")
  ).selections(
    selections = ResourceShiftFragmentSelections.__root
  ).build()
)

    /**
     * notNull marks a schema non-null type. So paidBreak, unpaidBreak and dayRatio may come back
     * null, while id, date and every Boolean flag here may not. List types read inside out:
     * ShiftBreak.type.notNull().list() means the breaks list itself may be null, but no element
     * inside it may be. member and subPosition are nullable objects, while site and position are
     * required.
     */
    val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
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
    name = "allDay",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "sameDate",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "timeOff",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "open",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "onCall",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "shouldHideEndAt",
    type = GraphQLBoolean.type.notNull()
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
    name = "training",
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
    name = "breaks",
    type = ShiftBreak.type.notNull().list()
  ).selections(
    selections = __breaks
  ).build(),
  CompiledField.Builder(
    name = "resourcesCount",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "member",
    type = Member.type
  ).selections(
    selections = __member
  ).build(),
  CompiledField.Builder(
    name = "site",
    type = Site.type.notNull()
  ).selections(
    selections = __site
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
    name = "resources",
    type = Resource.type.notNull().list()
  ).selections(
    selections = __resources
  ).build()
)
}
