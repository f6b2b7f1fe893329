/*
 * Serializes a TimeOffDayConstraintInput into the fields of a GraphQL input object, and throws if
 * asked to read one. Each field is written only when it is Optional.Present, so Absent omits the
 * key and Present(null) sends null. startAt and endAt go through the DateTime scalar adapter from
 * customScalarAdapters, and the other fields go through nullable primitive adapters.
 */
package com.zalsato.android.graphql.type.adapter

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.TimeOffDayConstraintInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object TimeOffDayConstraintInput_InputAdapter : Adapter<TimeOffDayConstraintInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOffDayConstraintInput {
    // Reading is unsupported: any call throws, so this type can only be used where it is sent as
    // input.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * As in TimeEntryInput_InputAdapter, only field names and values are written here, so the caller
   * must open and close the surrounding JSON object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeOffDayConstraintInput) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.timeOffConstraintId is Optional.Present) {
      writer.name("timeOffConstraintId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timeOffConstraintId)
    }
    // Here date is a plain string, not the Date scalar, so whatever text the caller supplies is
    // sent unchanged with no LocalDate conversion.
    if (value.date is Optional.Present) {
      writer.name("date")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.allDay is Optional.Present) {
      writer.name("allDay")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allDay)
    }
    if (value.startAt is Optional.Present) {
      writer.name("startAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.startAt)
    }
    if (value.endAt is Optional.Present) {
      writer.name("endAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.endAt)
    }
    if (value.excludedMinutes is Optional.Present) {
      writer.name("excludedMinutes")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.excludedMinutes)
    }
    if (value.leaveValue is Optional.Present) {
      writer.name("leaveValue")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.leaveValue)
    }
    if (value.dayRatio is Optional.Present) {
      writer.name("dayRatio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.dayRatio)
    }
    // The key is written exactly as "_destroy". Present(true) sends true, Present(null) sends
    // null, and leaving the field Absent omits the key entirely.
    if (value._destroy is Optional.Present) {
      writer.name("_destroy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._destroy)
    }
  }
}
