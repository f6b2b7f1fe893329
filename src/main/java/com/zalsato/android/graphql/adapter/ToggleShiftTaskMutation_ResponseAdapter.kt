/*
 * Converts the toggle-shift-task mutation response between JSON and result objects. Data requires
 * a toggleShiftTask payload, which carries an optional list of tasks and an optional list of
 * errors. Task entries need both an id and a completed flag, while error entries may lack either
 * message. Each fromJson loops over keys with selectName and hands nested values to the adapter
 * for that level, wrapped by obj() for objects and list() for arrays. Each toJson writes the same
 * keys back in a fixed order.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ToggleShiftTaskMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "RedundantVisibilityModifier", "FunctionName",
    "LocalVariableName", "PropertyName", "SimpleRedundantLet", "RedundantNullableReturnType", "ObjectPropertyName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION",
)
object ToggleShiftTaskMutation_ResponseAdapter {
  object Data : Adapter<ToggleShiftTaskMutation.Data> {
    /**
     * selectName returns a position in this list, and the when branches match on that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("toggleShiftTask")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleShiftTaskMutation.Data {
      var toggleShiftTask: ToggleShiftTaskMutation.ToggleShiftTask? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> toggleShiftTask = ToggleShiftTask.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response whose data lacks toggleShiftTask throws through missingField, because the
      // payload is required.
      return ToggleShiftTaskMutation.Data(
        toggleShiftTask = toggleShiftTask ?: throw missingField(reader, "toggleShiftTask")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleShiftTaskMutation.Data) {
      writer.name("toggleShiftTask")
      ToggleShiftTask.obj().toJson(writer, customScalarAdapters, value.toggleShiftTask)
    }
  }

  object ToggleShiftTask : Adapter<ToggleShiftTaskMutation.ToggleShiftTask> {
    val RESPONSE_NAMES: List<String> = listOf("tasks", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleShiftTaskMutation.ToggleShiftTask {
      var tasks: List<ToggleShiftTaskMutation.Task>? = null
      var errors: List<ToggleShiftTaskMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() accepts a JSON null for the whole array, but each element still goes
          // through Task, which requires id and completed.
          0 -> tasks = Task.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // errors is read the same way; both lists may be set at once, and this adapter does not
          // check which one signals success.
          1 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"tasks": [{"id": "a", "completed": true}], "errors": null} gives
      // ToggleShiftTask(tasks = [Task("a", true)], errors = null); an absent key also leaves its
      // list null.
      return ToggleShiftTaskMutation.ToggleShiftTask(
        tasks = tasks,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleShiftTaskMutation.ToggleShiftTask) {
      writer.name("tasks")
      // Both keys are written even when their lists are null, so the output object always has the
      // same shape.
      Task.obj().list().nullable().toJson(writer, customScalarAdapters, value.tasks)
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Task : Adapter<ToggleShiftTaskMutation.Task> {
    val RESPONSE_NAMES: List<String> = listOf("id", "completed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleShiftTaskMutation.Task {
      var id: String? = null
      var completed: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // completed is decoded with BooleanAdapter, so the JSON value must be a boolean, not a
          // string.
          1 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field is missing, missingField throws, and the read of the whole tasks list that
      // called this adapter fails with it.
      return ToggleShiftTaskMutation.Task(
        id = id ?: throw missingField(reader, "id"),
        completed = completed ?: throw missingField(reader, "completed")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleShiftTaskMutation.Task) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
    }
  }

  object Error : Adapter<ToggleShiftTaskMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("shortMessage", "fullMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToggleShiftTaskMutation.Error {
      var shortMessage: String? = null
      var fullMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both messages are optional, so an error object with neither key still builds, with two
          // null messages.
          0 -> shortMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ToggleShiftTaskMutation.Error(
        shortMessage = shortMessage,
        fullMessage = fullMessage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToggleShiftTaskMutation.Error) {
      // toJson writes both keys even when they are null, matching the fixed shape the response
      // side reads.
      writer.name("shortMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortMessage)
      writer.name("fullMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullMessage)
    }
  }
}
