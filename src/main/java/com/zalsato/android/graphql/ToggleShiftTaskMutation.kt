/*
 * Describes one GraphQL mutation that sets the completion state of a list of tasks on one shift.
 * The shift id and task inputs are serialized as variables by the variables adapter. The reply is
 * parsed by the response adapter into Data, whose ToggleShiftTask carries the resulting tasks and
 * any errors. rootField binds that parse to the mutation type's selection set, and the companion
 * constants supply the id, text and name.
 */
package com.zalsato.android.graphql

import com.zalsato.android.graphql.adapter.ToggleShiftTaskMutation_ResponseAdapter
import com.zalsato.android.graphql.adapter.ToggleShiftTaskMutation_VariablesAdapter
import com.zalsato.android.graphql.selections.ToggleShiftTaskMutationSelections
import com.zalsato.android.graphql.type.ShiftTaskCompletionToggleInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

data class ToggleShiftTaskMutation(
  val shiftId: String,
  val tasks: List<ShiftTaskCompletionToggleInput>,
) : Mutation<ToggleShiftTaskMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ToggleShiftTaskMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ToggleShiftTaskMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.zalsato.android.graphql.type.Mutation.type
  ).selections(ToggleShiftTaskMutationSelections.__root).build()

  data class Data(
    val toggleShiftTask: ToggleShiftTask,
  ) : Mutation.Data

  /**
   * Either message may be absent in an error entry, so each must be checked on its own.
   */
  data class Error(
    val shortMessage: String?,
    val fullMessage: String?,
  )

  data class Task(
    val id: String,
    val completed: Boolean,
  )

  /**
   * Both lists are nullable, so a reply may carry tasks, errors, both or neither, and callers test
   * each separately.
   */
  data class ToggleShiftTask(
    val tasks: List<Task>?,
    val errors: List<Error>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "df8d7a4b387f58be0cdf4781cbed78cb065d40e1bcb8ccc5af493bdd09eebb50"

    /**
     * The tasks variable is declared as a non-null list of non-null inputs, so the list and every
     * element must be present; an empty list still fits that type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation toggleShiftTask(${'$'}shiftId: ID!, ${'$'}tasks: [ShiftTaskCompletionToggleInput!]!) { toggleShiftTask(shiftId: ${'$'}shiftId, tasks: ${'$'}tasks) { tasks { id completed } errors { shortMessage fullMessage } } }"

    const val OPERATION_NAME: String = "toggleShiftTask"
  }
}
