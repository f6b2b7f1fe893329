/*
 * Writes the variables of the edit-leave-request-draft query as JSON fields. organizationId,
 * memberId, leaveRequestId and leaveRequest are always written, while shiftId is written only when
 * it was set or defaults are requested.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object EditMyLeaveRequestDraftQuery_VariablesAdapter {
  
  fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, value: EditMyLeaveRequestDraftQuery, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)

    writer.name("leaveRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)

    writer.name("leaveRequest")
    // leaveRequest is written as a nested object through its input adapter. It has no nullable()
    // wrapper, so it is always emitted as an object.
    LeaveRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.leaveRequest)
    // shiftId has three outcomes. A Present value, even Present(null), writes that value. An
    // Absent value with withDefaultValues writes an explicit null. Otherwise the key is left out:
    // with Absent and withDefaultValues = false, only the first four fields are written.
    if (value.shiftId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("shiftId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.shiftId as com.apollographql.apollo.api.Optional.Present<String?>)
    } else if (withDefaultValues) {
      writer.name("shiftId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
