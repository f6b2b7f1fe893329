/*
 * Describes, as Apollo compiled selections, which fields a shift-template fragment requests and
 * how each is typed, so the runtime can walk a response or cache record field by field. Each
 * private list is the sub-selection for one object-typed field, and __root links them in by
 * passing each one to selections() on its matching field. The lists for automaticBreaks and
 * resources hold only __typename plus a spread that reuses another fragment's __root, so those
 * shapes are defined in that fragment's object. The private lists must stay above __root because
 * object properties are initialised top to bottom and __root reads them.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Premium
import com.zalsato.android.graphql.type.Resource
import com.zalsato.android.graphql.type.ShiftBreak
import com.zalsato.android.graphql.type.ShiftTemplateBreak
import com.zalsato.android.graphql.type.ShiftTemplatePremium
import com.zalsato.android.graphql.type.ShiftTemplateTask
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object ShiftTemplateFragmentSelections {
  /**
   * Sub-selection for the required position object; deletedAt has no CompiledNotNullType wrapper,
   * so a null deletedAt is accepted while id and name must be present.
   */
  private val __position: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
  )

  /**
   * Matches __position field for field but is applied to the nullable subPosition field, so when
   * the server returns null for subPosition none of these fields are read.
   */
  private val __subPosition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
  )

  /**
   * Per-element selection for the breaks list: id, length and paid must be non-null on every
   * element, while startAtTime may be null.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "length",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "startAtTime",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * __typename is selected alongside the spread so the runtime can test the ShiftBreak type
   * condition before applying BreakFragmentSelections.__root; because possibleTypes lists only
   * ShiftBreak, an element of any other type would get no fields from the spread.
   */
  private val __automaticBreaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShiftBreak",
      possibleTypes = listOf("ShiftBreak")
    ).selections(BreakFragmentSelections.__root).build(),
  )

  /**
   * instructions, startAtTime and offset are nullable, so only id and name are guaranteed on each
   * task element.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "instructions",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startAtTime",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * As with __automaticBreaks, each resource is read through
   * ResourceShiftFragmentSelections.__root, gated on __typename matching Resource.
   */
  private val __resources: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Resource",
      possibleTypes = listOf("Resource")
    ).selections(ResourceShiftFragmentSelections.__root).build(),
  )

  /**
   * Fields of the premium object nested in each premium template; multiplier is a required float.
   */
  private val __premium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "multiplier",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
  )

  /**
   * Per-element selection for premiumTemplates; its last entry nests __premium, which therefore
   * has to be initialised above this list.
   */
  private val __premiumTemplates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "premiumId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "hasCustomValue",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "shiftTemplateMinutes",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "premium",
      type = CompiledNotNullType(Premium.type)
    ).selections(__premium).build(),
  )

  /**
   * The only public list; id, startAtTime, endAtTime, position and tasks are the non-null fields,
   * and tasks is a required list, whereas breaks, automaticBreaks, resources and premiumTemplates
   * may be null as a whole but never contain null elements.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startAtTime",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "endAtTime",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = CompiledNotNullType(Position.type)
    ).selections(__position).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = Position.type
    ).selections(__subPosition).build(),
    CompiledField.Builder(
      name = "onCall",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hideEndAt",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "singleClock",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "autoClock",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "reminder",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enforceBreakRules",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "breaks",
      type = CompiledListType(CompiledNotNullType(ShiftTemplateBreak.type))
    ).selections(__breaks).build(),
    CompiledField.Builder(
      name = "automaticBreaks",
      type = CompiledListType(CompiledNotNullType(ShiftBreak.type))
    ).selections(__automaticBreaks).build(),
    CompiledField.Builder(
      name = "tasks",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(ShiftTemplateTask.type)))
    ).selections(__tasks).build(),
    CompiledField.Builder(
      name = "resources",
      type = CompiledListType(CompiledNotNullType(Resource.type))
    ).selections(__resources).build(),
    CompiledField.Builder(
      name = "premiumTemplates",
      type = CompiledListType(CompiledNotNullType(ShiftTemplatePremium.type))
    ).selections(__premiumTemplates).build(),
  )
}
