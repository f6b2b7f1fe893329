/*
 * Writes the two variables of MyTransferRequestQuery, organizationId and then id, as strings.
 * Neither is Optional, so both keys are written on every call.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyTransferRequestQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object MyTransferRequestQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: MyTransferRequestQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
