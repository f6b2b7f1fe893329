/*
 * Writes the operation's variables as JSON: the single timeEntry variable goes through the
 * TimeEntryInput input adapter, wrapped by obj() so it appears as a nested object under the
 * timeEntry name.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.CreateTimeEntryMutation
import com.zalsato.android.graphql.type.adapter.TimeEntryInput_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object CreateTimeEntryMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: CreateTimeEntryMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("timeEntry")
        TimeEntryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.timeEntry)
    }
}
