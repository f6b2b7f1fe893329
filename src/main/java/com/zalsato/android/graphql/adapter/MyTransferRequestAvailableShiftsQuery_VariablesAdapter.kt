/*
 * Writes the variables of MyTransferRequestAvailableShiftsQuery as JSON keys. organizationId and
 * shiftId are written on every call, while query, date and page are written only when they are
 * Optional.Present.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.MyTransferRequestAvailableShiftsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object MyTransferRequestAvailableShiftsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: MyTransferRequestAvailableShiftsQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("shiftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shiftId)
    // An Absent value leaves the key out entirely, while Present(null) writes an explicit null
    // through NullableStringAdapter, so the JSON tells an omitted variable apart from a null one.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
      value.query)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
      value.date)
    }
    // page follows the same rule: Present(3) writes "page": 3, and Absent writes nothing.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
      value.page)
    }
  }
}
