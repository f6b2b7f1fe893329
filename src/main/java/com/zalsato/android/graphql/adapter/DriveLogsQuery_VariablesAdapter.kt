/*
 * Writes the DriveLogsQuery variables as JSON fields. organizationId is always written, while page
 * is written only when it was set explicitly.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.DriveLogsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object DriveLogsQuery_VariablesAdapter {

    fun serializeVariables(
        writer: JsonWriter,
        value: DriveLogsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        // An Optional.Absent page writes no key at all. A Present value is written, even when it
        // holds null, through the nullable int adapter.
        if (value.page is Optional.Present) {
            writer.name("page")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
        }
    }
}
