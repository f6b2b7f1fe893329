/*
 * Writes the query's variables as JSON name/value pairs. organizationId and shiftId are always
 * written as strings, while query and page are written only when they are Optional.Present. An
 * absent optional is therefore left out of the JSON entirely.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyTransferRequestAvailableMembersQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object MyTransferRequestAvailableMembersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MyTransferRequestAvailableMembersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("shiftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shiftId)
    // A value wrapped as present but holding null is still written, as an explicit JSON null
    // through NullableStringAdapter, which differs from leaving the name out.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.query as Optional.Present)
    }
    // Same rule for page: Optional.Present(2) writes "page": 2, Optional.Present(null) writes
    // null, and Absent writes nothing.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.page as Optional.Present)
    }
  }
}
