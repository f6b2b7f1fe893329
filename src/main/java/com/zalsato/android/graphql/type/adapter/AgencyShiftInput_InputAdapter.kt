/*
 * Serializes an AgencyShiftInput into the fields of a GraphQL input object and refuses to read
 * one. toJson writes only name/value pairs. The enclosing braces come from a caller that wraps
 * this adapter with obj(), as this file itself does for each extra field.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.AgencyShiftInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object AgencyShiftInput_InputAdapter : Adapter<AgencyShiftInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgencyShiftInput {
    // Input objects are only written into requests, so any attempt to parse one from a response
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgencyShiftInput) {
    // Optional.Absent leaves the key out entirely, while Present(null) still writes agencyName:
    // null, so omitted and cleared stay distinguishable.
    if (value.agencyName is Optional.Present) {
      writer.name("agencyName")
      PlacementAgencyName_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.agencyName)
    }
    if (value.extraFields is Optional.Present) {
      writer.name("extraFields")
      // obj() puts braces around each element and list() puts brackets around them.
      // Present(listOf(a, b)) becomes [{...},{...}], and Present(null) becomes null.
      AgencyShiftExtraField_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.extraFields)
    }
  }
}
