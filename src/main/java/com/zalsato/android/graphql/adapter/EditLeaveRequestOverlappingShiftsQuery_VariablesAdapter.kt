/*
 * Writes the query's variables as named JSON fields. organizationId and leaveRequestId are always
 * written as strings. leaveRequest and page are written only when their Optional is Present.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EditLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object EditLeaveRequestOverlappingShiftsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EditLeaveRequestOverlappingShiftsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("leaveRequestId")
    StringAdapter.toJson(writer, customScalarAdapters, value.leaveRequestId)
    // An Absent leaveRequest leaves the key out entirely, while Present(null) writes an explicit
    // null through the nullable wrapper.
    if (value.leaveRequest is Optional.Present) {
      writer.name("leaveRequest")
      LeaveRequestInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leaveRequest)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      // present() unwraps the Present value, and NullableIntAdapter then writes either the Int or
      // a JSON null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }
  }
}
