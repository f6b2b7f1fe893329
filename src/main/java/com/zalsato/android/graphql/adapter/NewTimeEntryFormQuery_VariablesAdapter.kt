/*
 * Writes the two string variables of NewTimeEntryFormQuery, organizationId then memberId, as JSON
 * name/value pairs.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewTimeEntryFormQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object NewTimeEntryFormQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NewTimeEntryFormQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Neither id is wrapped in Optional, so both names appear in every serialized variable set.
    writer.name("organizationId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.memberId)
  }
}
