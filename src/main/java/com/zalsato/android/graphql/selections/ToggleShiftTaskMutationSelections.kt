/*
 * Describes the selections for a mutation that toggles tasks on a shift, given the shiftId and
 * tasks variables. The payload returns each task as an id and completed pair, plus a list of
 * errors with short and full messages, so a caller reads both parts to learn the new task states
 * and any failure.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Mutation
import com.zalsato.android.graphql.type.ShiftTask
import com.zalsato.android.graphql.type.Toggle_shift_taskPayload
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object ToggleShiftTaskMutationSelections {
  /**
   * The id and completed fields are non-null, so every task returned in the list has both values.
   */
  private val __tasks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Both messages are nullable, so an error entry may carry either message, both or neither.
   */
  private val __errors: List<CompiledSelection> = listOf(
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
   * tasks and errors are nullable lists of non-null items: either list may be absent, but no
   * element inside may be null. Error is written fully qualified to keep it apart from
   * kotlin.Error, which Kotlin imports by default.
   */
  private val __toggleShiftTask: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tasks",
      type = ShiftTask.type.notNull().list()
    ).selections(__tasks).build(),
    CompiledField.Builder(
      name = "errors",
      type = com.zalsato.android.graphql.type.Error.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * The payload itself is non-null, while its two lists stay nullable; shiftId and tasks are bound
   * by variable name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "toggleShiftTask",
      type = Toggle_shift_taskPayload.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__toggleShiftTask_shiftId).value(CompiledVariable("shiftId")).build(),
        CompiledArgument.Builder(Mutation.__toggleShiftTask_tasks).value(CompiledVariable("tasks")).build()
    )).selections(__toggleShiftTask).build()
  )
}
