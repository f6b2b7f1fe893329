/*
 * Writes a DashboardWidgetParamsInput's week offset, day offset and site id as GraphQL input
 * fields, skipping any that are Absent; parsing one from a response always throws.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.DashboardWidgetParamsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object DashboardWidgetParamsInput_InputAdapter : Adapter<DashboardWidgetParamsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DashboardWidgetParamsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DashboardWidgetParamsInput) {
    if (value.weekOffset is Optional.Present) {
      writer.name("weekOffset")
      // NullableIntAdapter writes the Int unchanged. Present(-1) gives weekOffset: -1, and
      // Present(0) still writes 0 instead of dropping the key.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.weekOffset)
    }
    if (value.dayOffset is Optional.Present) {
      writer.name("dayOffset")
      // Independent of weekOffset: either can be present without the other.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.dayOffset)
    }
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      // A present siteId of null is sent as an explicit JSON null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.siteId)
    }
  }
}
