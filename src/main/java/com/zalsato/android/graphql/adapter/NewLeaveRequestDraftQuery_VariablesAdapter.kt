/*
 * Writes the variables of NewLeaveRequestDraftQuery as name/value pairs into a JSON object the
 * caller has already opened. organizationId, memberId, leaveRequest and fetchLeaveValueSettingId
 * are written on every call. shiftId and leaveRequestId are Optional, and whether they are written
 * depends on whether they are Present and on withDefaultValues.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewLeaveRequestDraftQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object NewLeaveRequestDraftQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NewLeaveRequestDraftQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("leaveRequest")
    // leaveRequest is serialized as a nested object through its input adapter, with obj() opening
    // and closing that object.
    LeaveRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.leaveRequest)
    writer.name("fetchLeaveValueSettingId")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.fetchLeaveValueSettingId)
    // A Present value is written even when it holds null. For Absent, withDefaultValues false
    // omits the key, while true writes "shiftId": null.
    if (value.shiftId is Optional.Present) {
      writer.name("shiftId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.shiftId)
    } else if (withDefaultValues) {
      writer.name("shiftId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // Same rule as shiftId: Present("x") writes "x", and Absent with withDefaultValues true writes
    // an explicit null.
    if (value.leaveRequestId is Optional.Present) {
      writer.name("leaveRequestId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.leaveRequestId)
    } else if (withDefaultValues) {
      writer.name("leaveRequestId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
