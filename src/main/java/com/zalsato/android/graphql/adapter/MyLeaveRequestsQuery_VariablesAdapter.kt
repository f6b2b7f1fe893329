/*
 * Writes the MyLeaveRequestsQuery variables as JSON fields. organizationId and memberId are always
 * written, while query, page, order and status are written only when their Optional is Present.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.type.adapter.RequestOrder_ResponseAdapter
import com.zalsato.android.graphql.type.adapter.RequestStatus_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object MyLeaveRequestsQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: com.zalsato.android.graphql.MyLeaveRequestsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)

    // An Absent value writes neither the name nor a value, so the key is left out. Present(null)
    // writes an explicit null through the nullable adapter.
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }

    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.page)
    }

    if (value.order is Optional.Present) {
      writer.name("order")
      // present() unwraps the Optional, nullable() allows a null, and the enum adapter writes the
      // RequestOrder value.
      RequestOrder_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      RequestStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
