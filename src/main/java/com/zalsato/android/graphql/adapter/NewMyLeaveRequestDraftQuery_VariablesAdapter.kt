/*
 * Writes the query's variables as JSON name/value pairs. The two ids and the leave request input
 * are always written, while the two optional ids are written only when set, or as explicit nulls
 * when withDefaultValues is true.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewMyLeaveRequestDraftQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object NewMyLeaveRequestDraftQuery_VariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: NewMyLeaveRequestDraftQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: kotlin.Boolean
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("leaveRequest")
    LeaveRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.leaveRequest)
    // Present includes an explicit null: Optional.Present(null) writes "shiftId": null through the
    // nullable string adapter.
    if (value.shiftId is Optional.Present) {
      writer.name("shiftId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.shiftId as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("shiftId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
    // Same rule as shiftId: Present values are written, null included, and Absent ones become null
    // only when withDefaultValues is true.
    if (value.leaveRequestId is Optional.Present) {
      writer.name("leaveRequestId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.leaveRequestId as Optional.Present)
    } else if (withDefaultValues) {
      writer.name("leaveRequestId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
