/*
 * Writes the query's two variables into a JSON object that the caller has already opened:
 * organizationId as a string, and filters as a nested object through the generated input adapter.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.EmployeesWorkStatusWidgetQuery
import com.zalsato.android.graphql.type.adapter.DashboardFiltersInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object EmployeesWorkStatusWidgetQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: EmployeesWorkStatusWidgetQuery,
                           customScalarAdapters: CustomScalarAdapters,
                           withDefaultValues: kotlin.Boolean) {
        // Both variables are written every time, in this order.
        writer.name("organizationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

        writer.name("filters")
        DashboardFiltersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filters)
    }
}
