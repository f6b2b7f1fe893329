/*
 * Writes the three required string variables of MyOpenShiftRequestQuery, organizationId, memberId
 * and requestId, as JSON fields in that order.
 */
package com.zalsato.android.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object MyOpenShiftRequestQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: com.zalsato.android.graphql.MyOpenShiftRequestQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each field uses the non-null StringAdapter with no Optional check, so every call writes all
    // three keys.
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)

    writer.name("requestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.requestId)
  }
}
