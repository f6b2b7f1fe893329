/*
 * Writes a DriveFileShiftInput's id, shift id, drive file id and _destroy flag as GraphQL input
 * fields. Each is emitted only when Present, in that order, and reading one back always throws.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.DriveFileShiftInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object DriveFileShiftInput_InputAdapter : Adapter<DriveFileShiftInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DriveFileShiftInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DriveFileShiftInput) {
    // An Absent id omits the key, while Present(null) writes null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.shiftId is Optional.Present) {
      writer.name("shiftId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.shiftId)
    }
    if (value.driveFileId is Optional.Present) {
      writer.name("driveFileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.driveFileId)
    }
    // The key is written with its leading underscore exactly as shown. Present(true) writes
    // "_destroy": true, and Absent omits the flag entirely.
    if (value._destroy is Optional.Present) {
      writer.name("_destroy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._destroy)
    }
  }
}
