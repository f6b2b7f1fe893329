/*
 * Serializes a ShiftTaskInput into request JSON by the same rules as ShiftInput: each field is
 * written only when it is Optional.Present, Present(null) becomes an explicit JSON null, and
 * reading is unsupported.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.ShiftTaskInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object ShiftTaskInput_InputAdapter : Adapter<ShiftTaskInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftTaskInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the key/value pairs, so the caller must already have opened the enclosing object,
   * as the obj() wrapper does when ShiftInput writes its tasks list.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftTaskInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.instructions is Optional.Present) {
      writer.name("instructions")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.instructions)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    // _destroy is a nullable boolean like the others. Leaving it Absent omits the key entirely
    // rather than sending false.
    if (value._destroy is Optional.Present) {
      writer.name("_destroy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._destroy)
    }
  }
}
