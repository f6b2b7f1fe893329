/*
 * Writes the variables of a NewOverlappingTimeOffsQuery as JSON name/value pairs. organizationId
 * and memberId are always written, siteId and positionId only when they are Optional.Present, and
 * leaveRequest goes through its input-type adapter last.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewOverlappingTimeOffsQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object NewOverlappingTimeOffsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NewOverlappingTimeOffsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.memberId)
    // An Optional.Absent siteId is left out of the JSON entirely, while Optional.Present(null)
    // writes an explicit null; present() unwraps the Optional before the nullable string adapter
    // runs.
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.siteId)
    }

    if (value.positionId is Optional.Present) {
      writer.name("positionId")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.positionId)
    }

    writer.name("leaveRequest")
    // obj() wraps the input adapter so that the leaveRequest value is written as a nested JSON
    // object under its name.
    LeaveRequestInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.leaveRequest)
  }
}
