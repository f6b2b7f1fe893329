/*
 * Writes the four query variables as name/value pairs into an object the caller has already
 * opened: organization id, date, site id and member id, in that order.
 */
package com.zalsato.android.graphql.adapter

import com.zalsato.android.graphql.TimeOffWeekForDateQuery
import com.zalsato.android.graphql.type.Date
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import org.joda.time.LocalDate

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "RedundantVisibilityModifier", "FunctionName",
    "LocalVariableName", "PropertyName", "SimpleRedundantLet", "RedundantNullableReturnType", "ObjectPropertyName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION",
)
object TimeOffWeekForDateQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TimeOffWeekForDateQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)

    writer.name("date")
    // The date goes through the adapter registered for the Date scalar, so the same LocalDate
    // adapter used for responses must be present in customScalarAdapters.
    customScalarAdapters.responseAdapterFor<LocalDate>(Date.type).toJson(writer, customScalarAdapters, value.date)

    writer.name("siteId")
    // siteId and memberId use the non-null StringAdapter, so each is written as a JSON string and
    // neither is written as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.siteId)

    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
  }
}
