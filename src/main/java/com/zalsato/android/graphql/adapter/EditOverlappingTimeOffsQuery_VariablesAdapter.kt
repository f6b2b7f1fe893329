/*
 * Writes the variables of an EditOverlappingTimeOffsQuery as JSON fields through the given
 * JsonWriter, into an object the caller has already opened. The two ids are always written.
 * siteId, positionId and leaveRequest are wrapped in Optional and are written only when Present.
 * An Absent value leaves the field out entirely, while Present(null) writes an explicit JSON null.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditOverlappingTimeOffsQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EditOverlappingTimeOffsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EditOverlappingTimeOffsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("leaveRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)
    if (value.siteId is Optional.Present) {
      writer.name("siteId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.siteId)
    }
    if (value.positionId is Optional.Present) {
      writer.name("positionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.positionId)
    }
    if (value.leaveRequest is Optional.Present) {
      writer.name("leaveRequest")
      // leaveRequest is an input object, so its adapter is made nullable and then unwrapped from
      // Optional; a Present(null) is written as null rather than as a nested object.
      LeaveRequestInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leaveRequest)
    }
  }
}
