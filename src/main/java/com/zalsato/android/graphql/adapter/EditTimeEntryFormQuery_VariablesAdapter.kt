/*
 * Writes the three required variables of an EditTimeEntryFormQuery (organizationId, memberId and
 * entryId), in that order, as string fields of the JSON object the caller has open; none is
 * optional, so each is always written.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditTimeEntryFormQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EditTimeEntryFormQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EditTimeEntryFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("entryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entryId)
  }
}
