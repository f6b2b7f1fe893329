/*
 * Writes the mutation's variables into an object the caller has already opened: the shift id as a
 * string, then the task toggles as a JSON array.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ToggleShiftTaskMutation
import com.zalsato.android.graphql.type.adapter.ShiftTaskCompletionToggleInput_InputAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "RedundantVisibilityModifier", "FunctionName",
    "LocalVariableName", "PropertyName", "SimpleRedundantLet", "RedundantNullableReturnType", "ObjectPropertyName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION",
)
object ToggleShiftTaskMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ToggleShiftTaskMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("shiftId")
    // shiftId uses the non-null StringAdapter, so it is always written as a JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.shiftId)

    writer.name("tasks")
    // obj() writes each element of tasks as a JSON object through
    // ShiftTaskCompletionToggleInput_InputAdapter, and list() wraps them in an array; an empty
    // list is written as [], and this path never writes null.
    ShiftTaskCompletionToggleInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.tasks)
  }
}
