/*
 * Writes the variables of ShiftTasksStatsQuery as JSON keys: organizationId and filters every
 * time, and dayOffset only when it was set.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.ShiftTasksStatsQuery
import com.zalsato.android.graphql.type.adapter.DashboardFiltersInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ShiftTasksStatsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ShiftTasksStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
    writer.name("filters")
    // filters goes through the input adapter wrapped in obj(), which opens and closes the nested
    // JSON object around its fields.
    DashboardFiltersInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.filters)
    // An Optional.Absent dayOffset omits the key entirely, while Optional.Present(null) still
    // writes "dayOffset": null, so the server can tell the two cases apart.
    if (value.dayOffset is Optional.Present<*>) {
      writer.name("dayOffset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.dayOffset as Optional.Present<Int?>)
    }
  }
}
