/*
 * Writes the query's two string variables, organizationId and then memberId, as name and value
 * pairs.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.OrganizationDashboardQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object OrganizationDashboardQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: OrganizationDashboardQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The writer must already be inside an object, because only names and values are written here.
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
  }
}
