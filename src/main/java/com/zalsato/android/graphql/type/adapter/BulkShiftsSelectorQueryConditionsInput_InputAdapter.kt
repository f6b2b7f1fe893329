/*
 * Writes a BulkShiftsSelectorQueryConditionsInput as the key/value pairs of a GraphQL input
 * object, in a fixed order: two flags, then day indexes, row ids, and included and excluded shift
 * ids. Every field is Optional and is checked on its own, so only Present fields produce a key.
 * Reading this type always throws, and the surrounding braces come from whoever wraps the adapter
 * with obj().
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.BulkShiftsSelectorQueryConditionsInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object BulkShiftsSelectorQueryConditionsInput_InputAdapter : Adapter<BulkShiftsSelectorQueryConditionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkShiftsSelectorQueryConditionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BulkShiftsSelectorQueryConditionsInput) {
    // Present(false) and Present(null) both write the key, as false or null; only Absent omits it.
    if (value.allOpenShifts is Optional.Present) {
      writer.name("allOpenShifts")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allOpenShifts)
    }
    if (value.allAlerts is Optional.Present) {
      writer.name("allAlerts")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.allAlerts)
    }
    if (value.dayIndexes is Optional.Present) {
      writer.name("dayIndexes")
      // list() forbids null elements while nullable() allows the whole list to be null.
      // Present(listOf(0, 3)) writes [0,3], and Present(null) writes null.
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.dayIndexes)
    }
    if (value.rowIds is Optional.Present) {
      writer.name("rowIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.rowIds)
    }
    // As with rowIds, Present(emptyList()) writes [] rather than dropping the key.
    if (value.includedShiftIds is Optional.Present) {
      writer.name("includedShiftIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.includedShiftIds)
    }
    // Written last, so when present it is the final key of the object.
    if (value.excludedShiftIds is Optional.Present) {
      writer.name("excludedShiftIds")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.excludedShiftIds)
    }
  }
}
