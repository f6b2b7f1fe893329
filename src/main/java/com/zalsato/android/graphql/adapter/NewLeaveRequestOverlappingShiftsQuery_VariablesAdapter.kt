/*
 * Writes the variables of NewLeaveRequestOverlappingShiftsQuery into a JSON object as named
 * fields. organizationId, memberId and the leaveRequest input object are always written, in that
 * order, and page is written only when it was set.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object NewLeaveRequestOverlappingShiftsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NewLeaveRequestOverlappingShiftsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("leaveRequest")
    LeaveRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.leaveRequest)
    // An Absent page is left out of the JSON entirely, while Present(null) writes an explicit null
    // through the nullable adapter.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.page)
    }
  }
}
