/*
 * Describes the selections for a query that asks an organization for the time-off constraints of a
 * shift: the shifts that overlap time off, and the constraint itself. Both nested objects are read
 * through fragments, so their concrete fields come from
 * DayConstraintOverlappingTimeOffFragmentSelections and TimeOffConstraintFragmentSelections rather
 * than from this object. Each child list sits above its parent, so object initialization has
 * already built it when the parent is built.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.DayConstraintOverlappingTimeOffFragmentSelections
import com.zalsato.android.graphql.fragment.selections.TimeOffConstraintFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.TimeOffConstraint
import com.zalsato.android.graphql.type.TimeOffConstraintForShift
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object TimeOffConstraintsForShiftQuerySelections {
  /**
   * __typename is requested beside the fragment so the type condition can be matched against the
   * response; since possibleTypes holds only Shift, the fragment's fields apply when __typename is
   * Shift.
   */
  private val __overlappingTimeOffs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(DayConstraintOverlappingTimeOffFragmentSelections.__root).build()
  )

  /**
   * The same pattern applies here: the fragment's fields are read only when the returned
   * __typename is TimeOffConstraint.
   */
  private val __timeOffConstraint: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeOffConstraint",
      possibleTypes = listOf("TimeOffConstraint")
    ).selections(TimeOffConstraintFragmentSelections.__root).build()
  )

  /**
   * overlappingTimeOffs is a non-null list of non-null shifts, so an empty list is valid but a
   * null list or a null element is not; timeOffConstraint may be null.
   */
  private val __timeOffConstraintsForShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "overlappingTimeOffs",
      type = Shift.type.notNull().list().notNull()
    ).selections(__overlappingTimeOffs).build(),
    CompiledField.Builder(
      name = "timeOffConstraint",
      type = TimeOffConstraint.type
    ).selections(__timeOffConstraint).build()
  )

  /**
   * Both the shift and shiftId variables are bound as arguments, and each CompiledVariable refers
   * to an operation variable by that exact name.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeOffConstraintsForShift",
      type = TimeOffConstraintForShift.type
    ).arguments(listOf(
        CompiledArgument.Builder(Organization.__timeOffConstraintsForShift_shift).value(CompiledVariable("shift")).build(),
        CompiledArgument.Builder(Organization.__timeOffConstraintsForShift_shiftId).value(CompiledVariable("shiftId")).build()
    )).selections(__timeOffConstraintsForShift).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(__organization).build()
  )
}
