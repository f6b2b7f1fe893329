/*
 * Writes the query's three variables as named JSON values, with organizationId and memberId as
 * strings and leaveRequest through its generated input adapter.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object PreviousLeaveRequestsForNewLeaveRequestQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PreviousLeaveRequestsForNewLeaveRequestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only names and values are written here; the caller opens and closes the surrounding
    // variables object.
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("leaveRequest")
    // obj() wraps the input adapter so that leaveRequest is emitted as its own nested JSON object.
    LeaveRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.leaveRequest)
  }
}
