/*
 * Writes the variables of an EmployeeWorkStatusSitesQuery as JSON fields. organizationId, filters
 * and status are written on every call, while page is written only when the caller set it.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EmployeeWorkStatusSitesQuery
import com.zalsato.android.graphql.type.adapter.DashboardFiltersInput_InputAdapter
import com.zalsato.android.graphql.type.adapter.DashboardWidgetEmployeesWorkStatusStatus_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object EmployeeWorkStatusSitesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: EmployeeWorkStatusSitesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("filters")
    // The input object adapter is wrapped in obj(), which writes filters as a nested JSON object.
    DashboardFiltersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filters)

    writer.name("status")
    DashboardWidgetEmployeesWorkStatusStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.status)

    // An Optional.Absent page leaves the key out entirely, while Optional.Present(null) still
    // writes page as a JSON null through NullableIntAdapter.
    if (value.page is Optional.Present) {
      writer.name("page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.page)
    }
  }
}
