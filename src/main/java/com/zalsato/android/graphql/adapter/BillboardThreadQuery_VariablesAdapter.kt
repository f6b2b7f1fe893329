/*
 * Writes the two required string variables, organizationId and billboardThreadId, as name/value
 * pairs into an object the caller has opened. Both are non-null and are always written in this
 * order.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.BillboardThreadQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object BillboardThreadQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BillboardThreadQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("billboardThreadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.billboardThreadId)
  }
}
