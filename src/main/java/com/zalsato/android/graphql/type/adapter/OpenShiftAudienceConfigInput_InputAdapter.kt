/*
 * Serializes an OpenShiftAudienceConfigInput into the JSON sent as a GraphQL variable; the object
 * only writes, because reading throws. toJson checks each Optional field in declaration order and
 * writes a name/value pair only when that field is Optional.Present. An Absent field is left out
 * of the JSON entirely, while Present(null) writes an explicit null. It writes bare pairs without
 * opening or closing an object, so the caller must already have begun a JSON object.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.OpenShiftAudienceConfigInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

public object OpenShiftAudienceConfigInput_InputAdapter : Adapter<OpenShiftAudienceConfigInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalsato.android.graphql.type.OpenShiftAudienceConfigInput {
    // Input types only travel from client to server, so any attempt to parse one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: com.zalsato.android.graphql.type.OpenShiftAudienceConfigInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      
      // present() unwraps the Optional before NullableStringAdapter writes the value, so id =
      // Optional.Present(null) produces "id": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.sendBySeniority is Optional.Present) {
      writer.name("sendBySeniority")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.sendBySeniority)
    }
    if (value.excludeMembersInOvertime is Optional.Present) {
      writer.name("excludeMembersInOvertime")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludeMembersInOvertime)
    }
    if (value.excludeMembersInConflict is Optional.Present) {
      writer.name("excludeMembersInConflict")
      
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.excludeMembersInConflict)
    }
    if (value.excludedMemberIds is Optional.Present) {
      writer.name("excludedMemberIds")
      
      // The inner StringAdapter is not nullable, so the list itself may be null but its elements
      // may not; Present(listOf("a", "b")) writes ["a","b"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.excludedMemberIds)
    }
  }
}
