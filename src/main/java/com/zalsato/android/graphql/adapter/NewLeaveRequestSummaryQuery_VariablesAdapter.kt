/*
 * Writes the variables of NewLeaveRequestSummaryQuery as named JSON fields. organizationId,
 * memberId and leaveRequest are always written, then paid, leaveValue, timeOffConstraint and
 * dayRatio, each only when its Optional is Present. Absent optionals are dropped from the JSON,
 * while Present(null) writes an explicit null.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.NewLeaveRequestSummaryQuery
import com.zalsato.android.graphql.type.adapter.LeaveRequestInput_InputAdapter
import com.zalsato.android.graphql.type.adapter.TimeOffConstraintInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object NewLeaveRequestSummaryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: NewLeaveRequestSummaryQuery,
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
    // Each optional variable is checked on its own, so any mix of them can be sent; e.g. paid as
    // Present(true) with the rest Absent writes only the three required fields plus paid.
    if (value.paid is Optional.Present) {
      writer.name("paid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.paid)
    }
    if (value.leaveValue is Optional.Present) {
      writer.name("leaveValue")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.leaveValue)
    }
    if (value.timeOffConstraint is Optional.Present) {
      writer.name("timeOffConstraint")
      // timeOffConstraint is an input object, so obj() builds an adapter for its non-null value,
      // nullable() lets Present(null) write JSON null, and present() unwraps the Optional before
      // writing.
      TimeOffConstraintInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.timeOffConstraint)
    }
    if (value.dayRatio is Optional.Present) {
      writer.name("dayRatio")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.dayRatio)
    }
  }
}
