/*
 * Describes for Apollo the shape of a time-off constraint fragment in three levels: the constraint
 * with its excluded dates, a required list of weeks, and inside each week a required list of day
 * constraints. Each level's list is passed to selections() on the field above it, so
 * __dayConstraints must be declared before __weekTimeOffConstraints, and both before __root.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.TimeOffDayConstraint
import com.zalsato.android.graphql.type.WeekTimeOffConstraint
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object TimeOffConstraintFragmentSelections {
  /**
   * Per-day selection; id and timeOffConstraintId are nullable, while date, allDay and
   * excludedMinutes are required. startAt, endAt, dayRatio, leaveValue and _destroy may all come
   * back null.
   */
  private val __dayConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "timeOffConstraintId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = CompiledNotNullType(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "allDay",
      type = CompiledNotNullType(GraphQLBoolean.type)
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
      name = "excludedMinutes",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "dayRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "leaveValue",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "_destroy",
      type = GraphQLBoolean.type
    ).build(),
  )

  /**
   * weekStart is a required date, while weekNumber is read as a nullable string rather than an
   * integer.
   */
  private val __weekTimeOffConstraints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "weekStart",
      type = CompiledNotNullType(Date.type)
    ).build(),
    CompiledField.Builder(
      name = "weekNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "dayConstraints",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(TimeOffDayConstraint.type)))
    ).selections(__dayConstraints).build(),
  )

  /**
   * Even the constraint id is nullable here; excludedDates may be null as a whole but holds no
   * null dates, whereas weekTimeOffConstraints must always be present as a list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "excludedDates",
      type = CompiledListType(CompiledNotNullType(Date.type))
    ).build(),
    CompiledField.Builder(
      name = "weekTimeOffConstraints",
      type = CompiledNotNullType(CompiledListType(CompiledNotNullType(WeekTimeOffConstraint.type)))
    ).selections(__weekTimeOffConstraints).build(),
  )
}
